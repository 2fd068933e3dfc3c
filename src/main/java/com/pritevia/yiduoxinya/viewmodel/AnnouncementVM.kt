/*
 * Fetches the announcement list one page at a time and posts each outcome as a ListDataUiState on
 * announcementListResult; a refresh restarts at page 1, and only a successful load moves the page
 * counter on.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.user.AnnouncementData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.apiService

open class AnnouncementVM() : BaseViewModel() {

    //页码，从1开始
    private var pageNo = 0

    //公告列表请求结果
    val announcementListResult = MutableLiveData<ListDataUiState<AnnouncementData>>()

    fun getAnnouncementListData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNo = 1
        }
        request({ apiService.announcementList(pageNo) }, {
            // Advanced only on success, so a failed page is requested again with the same number;
            // for example, a refresh loads page 1, then the next non-refresh call asks for page 2.
            pageNo++
            val result = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.size == 0,
                hasMore = isRefresh && it.size == 0,
                listData = it.toMutableList()
            )
            announcementListResult.value = (result)
        }, {
            announcementListResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
        })
    }
}
