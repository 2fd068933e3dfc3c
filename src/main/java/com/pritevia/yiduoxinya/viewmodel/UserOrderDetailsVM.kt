/*
 * Backs an order-details screen. Each action builds an apiService call from orderId and hands it
 * to request with its own ResultState LiveData, so the screen observes four separate outcomes. Set
 * orderId before any action, because every lambda reads it.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.user.UserOrderDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**
 * 问诊订单详情
 */
class UserOrderDetailsVM : PayVM() {
    /**
     * Stays 0 until a caller assigns it, and 0 is then sent unchanged.
     */
    var orderId = 0
    var mUserOrderDetailsData: UserOrderDetailsData? = null
    /**
     * Fixed option text for cancelling; the chosen string goes to cancelOrder as is.
     */
    val cancelOrderReason = mutableListOf("重拍", "错拍", "我不想咨询了", "选错支付方式", "其他")
    val complaintReason = mutableListOf("沟通困难", "未准时服务", "服务态度差", "多收取费用", "其他")

    val orderDetailResult = MutableLiveData<ResultState<UserOrderDetailsData>>()
    val cancelOrderResult = MutableLiveData<ResultState<Any>>()
    val complaintPctResult = MutableLiveData<ResultState<Any>>()
    val evaluateResult = MutableLiveData<ResultState<Any>>()

    /**
     * 获取订单详情数据
     */
    fun getOrderDetailsData() {
        request({ apiService.userOrderInfor(orderId) }, orderDetailResult, true)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(reason: String) {
        request({ apiService.cancelOrder(orderId, reason) }, cancelOrderResult, true)
    }

    /**
     *投诉
     */
    fun complaintPct(content: String) {
        // The order id travels under the key "oid", next to the free-text content.
        val map = mapOf("oid" to orderId, "content" to content)
        request({ apiService.complaint(map) }, complaintPctResult, true)
    }

    /**
     * 去评价
     */
    fun evaluate(attitude: Float, major: Float, speed: Float, content: String) {
        // The three ratings go into the map as Float values; nothing here checks their range.
        val map = mapOf(
            "oid" to orderId,
            "attitude" to attitude,
            "major" to major,
            "speed" to speed,
            "content" to content
        )
        request({ apiService.evaluate(map) }, evaluateResult, true)
    }

}
