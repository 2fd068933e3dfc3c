/*
 * Extends MainVM with the consultant side's bottom tabs, an empty list of guide images and a
 * LiveData for incoming IM messages. Only the first tab entry passes a fourth argument, true.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.ui.MainTabDataBean
import com.tencent.imsdk.v2.V2TIMMessage

class PctMainVM: MainVM() {
    val newImMsgListener = MutableLiveData<V2TIMMessage>()

    //咨询师端底部导航，顺序同 initPctMain 的页面：前台、消息、我的
    val bTabData: List<MainTabDataBean> = arrayListOf(
        MainTabDataBean("前台", R.mipmap.user_home_c, R.mipmap.user_home_uc, true),
        MainTabDataBean("消息", R.mipmap.user_message_c, R.mipmap.user_message_uc),
        MainTabDataBean("我的", R.mipmap.user_mine_c, R.mipmap.user_mine_uc)
    )

    //引导图（资源中没有咨询师端引导图，为空时直接记为已看过）
    val bGuideList: List<Int> = arrayListOf()
    var guidelPosition = 0
}
