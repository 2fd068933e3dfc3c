/*
 * Holds the data for the consultant front page: a fixed grid of six function icons with labels,
 * and the consultant summary fetched through the shared request helper into a ResultState
 * LiveData. The two parts are independent. Nothing fills the grid at construction, so the page
 * must call setFunctionData itself.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctConSultantData
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**
 * @Description 前台页面vm
 */
class PctFrontPageVM : BaseViewModel() {
    val cygnFunData = MutableLiveData<ArrayList<FunctionDataBean>>()
    val pctConSultantDataResult = MutableLiveData<ResultState<PctConSultantData>>()

    fun setFunctionData() {
        // This assigns through value, so it must run on the main thread. Each call replaces the
        // list with a new one holding the same six entries.
        cygnFunData.value = arrayListOf(
            FunctionDataBean(R.mipmap.zixundongtai, "资讯动态"),
            FunctionDataBean(R.mipmap.zixundingdan, "咨询订单"),
            FunctionDataBean(R.mipmap.zixunfuwu, "咨询服务"),
            FunctionDataBean(R.mipmap.zhanghumingxi, "账户明细"),
            FunctionDataBean(R.mipmap.wodepingjia, "我的评价"),
            FunctionDataBean(R.mipmap.pingtaiguize, "平台规则"),
        )
    }

    /**
     * 前台主界面信息
     */
    fun requestPageData() {
        request({ apiService.consultant() }, pctConSultantDataResult, true)
    }
}
