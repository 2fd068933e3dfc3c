/*
 * Holds a consultant's service list and the outcome of saving a service, each as LiveData for the
 * screen to observe. getServiceList sends an empty parameter map. The request helper then calls
 * either the success or the error lambda, and each posts a ListDataUiState marked as a refresh.
 * editService builds its map from its arguments and hands editServiceResult to the request helper,
 * which posts the ResultState itself.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class ConsultingServicesActVm : BaseViewModel() {

    //用户服务列表回调
    val serviceListResult = MutableLiveData<ListDataUiState<PctServiceListData>>()

    /**
     * 编辑服务回调
     */
    val editServiceResult = MutableLiveData<ResultState<PctServiceListData>>()

    /**
     * 获取服务列表
     */
    fun getServiceList() {
        val map = mutableMapOf<String, Any>()
        // On success isEmpty is true only for a zero-item reply, and the returned list is copied
        // into a new mutable list.
        request({ apiService.serviceList(map) }, {
            serviceListResult.value =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.size == 0,
                    hasMore = it.size == 0,
                    listData = it.toMutableList()
                )
        }, {
            // A failure posts an empty list, flagged empty, together with the error message.
            serviceListResult.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isEmpty = true,
                    isRefresh = true,
                    listData = arrayListOf()
                )
        })
    }


    /**
     * 编辑服务
     * @param sid 服务id
     * @param name 服务名称
     * @param price 服务价格
     */
    fun editService(sid: Int = -1, name: String, price: String) {
        val map = mutableMapOf<String, Any>()
        // With the default sid of -1 no sid key is sent, so editService(name = "A", price = "9")
        // sends only name and price. Any other id is added to the map.
        if (sid != -1) {
            map["sid"]=sid
        }
        map["name"] =name
        map["price"] =price
        // The outcome of the call is posted into editServiceResult by the request helper.
        request({ apiService.editServie(map) }, editServiceResult, true)
    }

}
