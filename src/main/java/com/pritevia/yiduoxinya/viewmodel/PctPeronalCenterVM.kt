/*
 * Supplies the personal center page with two fixed icon-and-label lists: three order shortcuts and
 * eight other service entries. It also loads agreement content by id into a ResultState LiveData.
 * The class is open, and UserPersonalCenterVM reuses it unchanged.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AgreementData
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**
 * @Description 个人中心页面vm
 */
open class PctPeronalCenterVM : BaseViewModel(){
    val zxddFunData = arrayListOf(
        FunctionDataBean(R.mipmap.dzx_pct, "待咨询"),
        FunctionDataBean(R.mipmap.dpj_pct, "待评价"),
        FunctionDataBean(R.mipmap.tkdd_pct, "退款订单")
    )

    val qtfwFunData = arrayListOf(
        FunctionDataBean(R.mipmap.dt_pct, "我的动态"),
        FunctionDataBean(R.mipmap.cjjl_pct, "成交记录"),
        FunctionDataBean(R.mipmap.kcjl_pct, "课程记录"),
        FunctionDataBean(R.mipmap.lxkf_pct, "联系客服"),
        FunctionDataBean(R.mipmap.gzgzh_pct, "关注公众号"),
        FunctionDataBean(R.mipmap.yjfk_pct, "意见反馈"),
        FunctionDataBean(R.mipmap.lljl_pct, "浏览记录"),
        FunctionDataBean(R.mipmap.gywm_pct, "关于我们")
    )

    //协议内容（7：关注公众号）
    val agreementResult = MutableLiveData<ResultState<AgreementData>>()
    /**
     * Returns whatever request returns. Every call feeds the same agreementResult, so results for
     * different ids can only be told apart by the order they arrive.
     */
    fun getAgreementData(agrid: Int) = request({ apiService.agreement(agrid) }, agreementResult)
}
