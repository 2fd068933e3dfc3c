/*
 * Loads a paged order list filtered by a tab name and posts each result to orderResult. The tab
 * name picks a set of numeric status codes, which are sent as a JSON array string along with the
 * page number. pageNo resets to 1 on refresh and advances only on success, the same as in
 * ConsultantPersonalHomepageVM.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.OrderListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.getApiService
import com.google.gson.Gson

class ConsultationOrderPageVM :BaseViewModel() {

    /**
     * 页数
     */
    private var pageNo = 0

    val orderResult = MutableLiveData<ListDataUiState<OrderListData>>()


    fun getOrderList(isRefresh: Boolean, typeName: String) {

        if (isRefresh) {
            pageNo = 1
        }
        val orderStatus: ArrayList<Int> = arrayListOf()
        // "全部" and any name not listed here leave the list empty, so Gson sends "[]". "退款" and
        // "退款订单" both map to 3 and 6, so the user and consultant refund tabs request the same
        // statuses.
        when (typeName) {
            "全部" -> {
                //全部
            }
            "待支付" -> {
                orderStatus.add(0)
            }
            "待咨询" -> {
                orderStatus.add(1)
            }
            "待评价" -> {
                orderStatus.add(5)
            }
            "退款" -> {
                orderStatus.add(3)
                orderStatus.add(6)
            }
            "退款订单" -> {
                orderStatus.add(3)
                orderStatus.add(6)
            }
        }
        // For example, "待评价" sends status "[5]". On failure pageNo is not advanced, so a retry
        // requests the same page.
        request(
            block = {
                getApiService().orderList(
                    page = pageNo,
                    status = Gson().toJson(orderStatus)
                )
            },
            onSuccess = {
                //请求成功
                pageNo++
                orderResult.value =
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it.toMutableList()
                    )
            },
            onError = {
                //请求失败
                orderResult.value =
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
            }
        )
    }
}
