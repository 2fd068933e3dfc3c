/*
 * Loads course transaction records page by page: getRecord sends the current page number to
 * curriculumDealRecord and posts a ListDataUiState to curriculumDealRecordResult, holding the
 * page's list on success, or the error message and an empty list on failure.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

/**
 * description: 课程交易记录
 */
class CurriculumDealRecordVM : BaseViewModel() {

    /**
     * Starts at 0 until a refresh sets it to 1; it advances only after a successful response, so a
     * failed request retries the same page.
     */
    private var pageNo = 0

    val curriculumDealRecordResult = MutableLiveData<ListDataUiState<CurriculumRecordData>>()

    fun getRecord(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request({ apiService.curriculumDealRecord(pageNo.toString()) }, {
            pageNo++
            val state =ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = it.size == 0,
                hasMore = isRefresh && it.size == 0,
                listData = it.toMutableList()
            )

            curriculumDealRecordResult.value=state
        }, {
            val state =ListDataUiState(
                false,
                it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<CurriculumRecordData>()
            )
            curriculumDealRecordResult.value=state
        })
    }
}
