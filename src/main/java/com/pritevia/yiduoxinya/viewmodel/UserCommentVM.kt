/*
 * Loads service comment messages one page at a time and posts each result as a ListDataUiState to
 * a LiveData. Both the success callback and the error callback post to that same LiveData, so
 * observers get one state per call.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ServiceMsgData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

class UserCommentVM : BaseViewModel() {
    private val serviceCommentMsgListResult =
        MutableLiveData<ListDataUiState<ServiceMsgData>>()
    /**
     * The page to request next. It moves on only after a successful load, so after a failure a
     * retry asks for the same page.
     */
    private var pageNo = 0

    /**
     * Returns the MutableLiveData itself, so callers can both observe it and post to it.
     */
    fun getServiceCommentMsgListResult(): MutableLiveData<ListDataUiState<ServiceMsgData>> {
        return serviceCommentMsgListResult
    }

    /**
     * A refresh resets the page to 1. Any other call sends the stored page unchanged.
     */
    fun getServiceCommentMsgList(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }

        val params = mutableMapOf<String, Any>()
        params["type"] = "service"
        params["page"] = pageNo
        request(
            {
                apiService.serviceMsgList(params)
            },
            {
                // The page counter moves on before the state is posted. For example, a refresh
                // requests page 1 and leaves pageNo at 2 for the next load.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    hasMore = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
                serviceCommentMsgListResult.value = listDataUiState
            },
            {

                // On failure the page stays the same, and an empty list is posted with the error
                // message.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    hasMore = isRefresh,
                    listData = arrayListOf<ServiceMsgData>()
                )
                serviceCommentMsgListResult.value = listDataUiState
            }
        )

    }
}
