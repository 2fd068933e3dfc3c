/*
 * Loads course records page by page with status 1. Each result, success or failure, is posted as a
 * ListDataUiState in curriculumRecordResult. pageNo is the only state kept between calls: a
 * refresh resets it to 1, and each success moves it forward, so the next non-refresh call asks for
 * the following page.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

class CourseRecordVM:BaseViewModel() {

    /**
     * 当前页码
     */
    private var pageNo: Int = 0

    val curriculumRecordResult = MutableLiveData<ListDataUiState<CurriculumRecordData>>()

    fun getRecord(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["page"] = pageNo
        map["status"] = 1

        request({ apiService.curriculumRecord(map) },
            {
                // This runs only on success, so after a failure a retry asks for the same page.
                // For example, a refresh loads page 1 and the next load-more asks for page 2.
                pageNo++
                val uiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = isRefresh && it.isEmpty(),
                    listData = it.toMutableList()
                )
                curriculumRecordResult.value = uiState


            },
            {
                val uiState = ListDataUiState<CurriculumRecordData>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf()
                )
                curriculumRecordResult.value = uiState
            })

    }

}
