/*
 * Holds the five bottom-tab entries of the main screen and the index of the last clicked tab.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ui.MainTabDataBean

open class MainVM : BaseViewModel() {

    //记录点击的position
    var oldPositon = 0

    /**
     * Each entry pairs a title with two icons. Only the first (home) entry passes the extra true
     * flag, and oldPositon also starts at 0.
     */
    val cTabData: List<MainTabDataBean> = arrayListOf(
        MainTabDataBean("首页",R.mipmap.user_home_c,R.mipmap.user_home_uc,true),
        MainTabDataBean("课程",R.mipmap.user_class_c,R.mipmap.user_class_uc),
        MainTabDataBean("评测",R.mipmap.user_test_c,R.mipmap.user_test_uc),
        MainTabDataBean("消息",R.mipmap.user_message_c,R.mipmap.user_message_uc),
        MainTabDataBean("我的",R.mipmap.user_mine_c,R.mipmap.user_mine_uc)
    )

}
