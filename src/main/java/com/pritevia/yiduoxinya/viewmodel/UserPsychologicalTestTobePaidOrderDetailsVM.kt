/*
 * Handles an unpaid assessment order. getOrderDetails and cancelOrder each pass request a call
 * built from oid, together with that call's own LiveData. Set oid before calling either method.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.user.TestQuestionOrderDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class UserPsychologicalTestTobePaidOrderDetailsVM : PayVM() {

    /**
     * 测评题订单id
     */
    var oid = 0

    /**
     * 测评题code
     */
    var surveyCode = ""

    val orderDetailsDataResult = MutableLiveData<ResultState<TestQuestionOrderDetailsData>>()
    /**
     * Option text for cancelling; the chosen string goes to cancelOrder unchanged.
     */
    val cancelOrderReason = mutableListOf("重拍", "错拍", "我不想购买了", "选错支付方式", "其他")
    val cancelOrderResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取订单资料
     */
    fun getOrderDetails() {
        // The lambda reads oid, so the value used is the one current when request runs the block.
        request({ apiService.testQuestionOrderDetails(oid) }, orderDetailsDataResult, true)

    }

    /**
     * 取消订单
     */
    fun cancelOrder(reason: String) {
        request({ apiService.cancelTextQuestionOrder(oid, reason) }, cancelOrderResult, true)

    }
}
