/*
 * Pages through the user's course list, filtered by a status string, and posts each loaded page or
 * failure as a ListDataUiState to a single LiveData that observers read.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.UserCourseListData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

class UserCourseListVM : BaseViewModel() {
    private val courseListResult =
        MutableLiveData<ListDataUiState<UserCourseListData>>()
    /**
     * Moves on only after a successful load, so a failed page is requested again on the next call.
     */
    private var pageNo = 0

    fun getCourseListResult(): MutableLiveData<ListDataUiState<UserCourseListData>> {
        return courseListResult
    }

    /**
     * The status is passed straight to userCurrlist. A refresh starts again from page 1.
     */
    fun getCourseList(isRefresh: Boolean, status: String) {
        if (isRefresh) {
            pageNo = 1
        }
        // On success the page counter moves on before the state is posted, so the next non-refresh
        // call fetches the following page. On error, an empty list is posted with the error
        // message.
        request(
            {
                apiService.userCurrlist(pageNo, status)
            },
            onSuccess = {
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    hasMore = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
                courseListResult.value = listDataUiState
            },
            onError = {

                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<UserCourseListData>()
                )
                courseListResult.value = listDataUiState
            }
        )


    }
}
