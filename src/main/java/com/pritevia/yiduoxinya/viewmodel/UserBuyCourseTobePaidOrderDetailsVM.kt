/*
 * Backs the unpaid course-order screen. It loads order details by id and cancels the order with a
 * reason, and each call publishes a ResultState through request.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.data.user.CourseOrderDetailsData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.network.ResultState

/**
 * @Description 用户 待付款订单
 */
class UserBuyCourseTobePaidOrderDetailsVM : PayVM() {
    /**
     * cancelOrder sends this field, not the oid given to getCourseOrderDetalis, so it must be set
     * first; it defaults to 0.
     */
    var orderId: Int = 0
    var curId: Int = 0
    val cancelOrderReason: MutableList<String> = arrayListOf<String>().apply {
        add("重拍")
        add("错拍")
        add("我不想购买了")
        add("选错支付方式")
        add("其他")
    }
    val courseOrderDetalisResult = MutableLiveData<ResultState<CourseOrderDetailsData>>()
    val cancelOrderResult = MutableLiveData<ResultState<Any>>()

    //获取待支付订单详情
    fun getCourseOrderDetalis(oid: Int) {
        request({ apiService.courseOrderDetails(oid) }, courseOrderDetalisResult, true)
    }

    //取消订单
    fun cancelOrder(reason: String) {
        request({ apiService.cancelcur(orderId, reason) }, cancelOrderResult, true)
    }

}
