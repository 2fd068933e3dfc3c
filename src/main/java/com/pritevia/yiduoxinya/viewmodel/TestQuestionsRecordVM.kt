/*
 * Loads test answer records from apiService through BaseViewModel's request helper and exposes
 * them as LiveData. One call posts a single ResultState. The two paging calls share the pageNo
 * counter and both post a ListDataUiState to testQuestionRecordResult, so observers cannot tell
 * which call produced a page.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.TestQuestionRecordData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class TestQuestionsRecordVM: BaseViewModel() {

    val mechanismUserTestQuestionRecordResult = MutableLiveData<ResultState<List<TestQuestionRecordData>>>()

    /**
     * The caller's params go to the API unchanged, with no page key added.
     */
    fun getMechanismTestQuestionRecord(params: MutableMap<String, Any>) {
        request({ apiService.testQuestionRecord(params) }, mechanismUserTestQuestionRecordResult, true)
    }

    /**
     * 答卷记录列表
     */
    private var pageNo: Int = 0
    val testQuestionRecordResult = MutableLiveData<ListDataUiState<TestQuestionRecordData>>()
    fun getTestQuestionRecord(isRefresh: Boolean, params: MutableMap<String, Any>) {
        // pageNo starts at 0, so a first call with isRefresh false requests page 0.
        if (isRefresh) pageNo = 1
        // This writes into the caller's own map, so the page key stays in it after the call.
        params["page"] = pageNo
        request(
            {
                apiService.testQuestionRecord(params)
            },
            {
                // The counter advances only on success, so a failed load asks for the same page
                // again; e.g. a refresh sends page 1, and the next load sends page 2.
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    hasMore = isRefresh && (it.size == 0),
                    listData = it.toMutableList()
                )
                testQuestionRecordResult.value = listDataUiState
            },
            {
                // On failure the list is empty but isEmpty stays false, and errMessage carries the
                // reason.
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<TestQuestionRecordData>()
                )
                testQuestionRecordResult.value = listDataUiState
            }
        )
    }

    fun getTestQuestionReportList(isRefresh: Boolean) {
        // This uses the same pageNo as getTestQuestionRecord, so alternating the two calls
        // continues each other's page count.
        if (isRefresh) pageNo = 1
        request(
            {
                // Here the page number goes straight to the API call instead of into a params map.
                apiService.testQuestionReprotList(pageNo)
            },
            {
                pageNo++
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    hasMore = isRefresh && (it.size == 0),
                    listData = it.toMutableList()
                )
                testQuestionRecordResult.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<TestQuestionRecordData>()
                )
                testQuestionRecordResult.value = listDataUiState
            }
        )
    }
}
