/*
 * Holds the order id and a LiveData through which a caller fetches and observes one order's
 * details.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctOrderDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class PctOrderDetailsVM : BaseViewModel() {
    /**
     * Set this before calling getOrderDetailsData, because the request lambda reads it; if it is
     * never assigned, 0 is sent.
     */
    var orderId: Int =0
    /**
     * Nothing here assigns it, so reading it before a caller does throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pctOrderDetailsData: PctOrderDetailsData
    val orderDetailResult = MutableLiveData<ResultState<PctOrderDetailsData>>()
    fun getOrderDetailsData(){
        request({apiService.pctOrderInfor(orderId)},orderDetailResult,true)
    }
}
