/*
 * Loads account records page by page for a given type and publishes each page, or the failure, as
 * a list UI state on accountRecordResult. A refresh resets the page counter, and each successful
 * load moves it forward for the next call.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.AccountRecordData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

class AccountDetailsVM : BaseViewModel() {

    /**
     * The page number the next request sends. It stays 0 until the first refresh sets it to 1.
     */
    private var pageNo = 0

    val accountRecordResult = MutableLiveData<ListDataUiState<AccountRecordData>>()

    fun getAccountRecord(isRefresh: Boolean, type: Int) {
        if (isRefresh) {
            pageNo = 1
        }
        val params = mutableMapOf<String, Any>()
        params["page"] = pageNo
        params["type"] = type
        request(
            { apiService.accountRecord(params) },
            {
                // The counter advances only on success, so after a failure a retry asks for the
                // same page again.
                pageNo++
                val listDataUiState: ListDataUiState<AccountRecordData>
                listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
                accountRecordResult.value = listDataUiState
            },
            {
                val listDataUiState: ListDataUiState<AccountRecordData>
                // A failure carries the error message and an empty list, and it keeps isRefresh.
                listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                accountRecordResult.value = listDataUiState
            }
        )
    }

}
