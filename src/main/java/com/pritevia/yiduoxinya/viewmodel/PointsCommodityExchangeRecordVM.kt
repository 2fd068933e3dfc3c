/*
 * Backs a three-tab points exchange record screen and loads one order's details. Each tab loads
 * paged product-order lists by type through getPointsOrderProductData. Every outcome is posted to
 * the one list LiveData as a ListDataUiState. A single pageNo is shared by all types, so a refresh
 * on one tab also resets paging for the others.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.PointsOrderDetalisData
import com.pritevia.yiduoxinya.data.user.PointsOrderProductData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.fragment.user.PointsCommodityExchangeRecordFm

class PointsCommodityExchangeRecordVM : BaseViewModel() {
    /**
     * Starts at 0, so a first call with isRefresh false requests page 0; a refresh sets it to 1.
     */
    private var pageNo: Int=0
    /**
     * Titles match tabFragments by index, and each fragment is built with that same index, 0 to 2.
     */
    val tabData = mutableListOf("待发货","已完成","已退款")
    val tabFragments =
        mutableListOf<Fragment>(
            PointsCommodityExchangeRecordFm(0),
            PointsCommodityExchangeRecordFm(1),
            PointsCommodityExchangeRecordFm(2),
               )
    val mPointsOrderProductDataResult = MutableLiveData<ListDataUiState<PointsOrderProductData>>()
    val mPointsOrderDetalisDataResult = MutableLiveData<ResultState<PointsOrderDetalisData>>()


    fun getPointsOrderProductData(isRefresh: Boolean,type:Int) {
        if (isRefresh) {
            pageNo = 1
        }

        request({ apiService.pointsOrderProductList(pageNo,type) }, {
            // This advances only on success. After a refresh loads page 1, the next non-refresh
            // call asks for page 2, and a failure leaves it unchanged so the same page is
            // requested again.
            pageNo++
            //请求成功
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.size == 0,
                isFirstEmpty = isRefresh && it.size == 0,
                listData = it.toMutableList()
            )
            mPointsOrderProductDataResult.value = listDataUiState
        }, {
            //请求失败
            val listDataUiState = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                listData = arrayListOf<PointsOrderProductData>()
            )
            mPointsOrderProductDataResult.value = listDataUiState
        })
    }

    fun getPointsOrderDetalisData(orderId:Int) {
        request({ apiService.pointsOrderDetalis(orderId) }, mPointsOrderDetalisDataResult,true)
    }
}
