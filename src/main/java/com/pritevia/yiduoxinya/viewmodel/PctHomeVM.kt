/*
 * Supplies the consultant home screen with three fixed groups of icon-and-label entries and loads
 * the home page data into pctHomePageData as a ResultState.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctHomePageData
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class PctHomeVM: BaseViewModel() {

    /**
     * Each entry pairs a mipmap icon with a label. These lists are built once per ViewModel and
     * are never changed here.
     */
    val funData  = arrayListOf(
        FunctionDataBean(R.mipmap.config_timer_icon,"配置咨询时间"),
        FunctionDataBean(R.mipmap.relea_service_icon,"发布咨询服务")
    )
    val zxddFunData  = arrayListOf(
        FunctionDataBean(R.mipmap.pcthome_daizixun_icon,"待咨询订单"),
        FunctionDataBean(R.mipmap.pcthome_zixun_icon,"已咨询订单"),
        FunctionDataBean(R.mipmap.pcthome_tuikuan_icon,"异常订单"),
        FunctionDataBean(R.mipmap.pcthome_kecheng_icon,"课程订单")
    )
    val cygnFunData  = arrayListOf(
        FunctionDataBean(R.mipmap.pcthome_wenzhangdongtai_icon,"文章动态"),
        FunctionDataBean(R.mipmap.pcthome_liulanjilu_icon,"浏览记录")
    )
    /**
     * This is a plain field rather than LiveData, so observers are not notified when it changes.
     */
    var unReadCount: Long = 0 // 未读个数
    //咨询师主页
    val pctHomePageData = MutableLiveData<ResultState<PctHomePageData>>()

    fun requestHomePageData(){
        // The result is posted to pctHomePageData. The third argument, false, goes to the request
        // extension, whose handling of it is not shown here.
        request(
            { apiService.consultantHomePage() },
            pctHomePageData,
            false
        )
    }
}
