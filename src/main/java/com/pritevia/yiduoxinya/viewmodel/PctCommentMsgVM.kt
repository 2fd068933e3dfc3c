/*
 * Loads paged lists of course and article comment messages from the API and publishes each page to
 * its own LiveData as a ListDataUiState. Both loaders share one page counter. A refresh resets it
 * to 1, and only a successful response advances it, so a page that fails is requested again on the
 * next call.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.CurriculumOrArticleMsgData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.getApiService

class PctCommentMsgVM : BaseViewModel() {
    /**
     * Both loaders share this counter. It starts at 0, so a load-more before any refresh sends
     * page 0.
     */
    private var pageNo = 0
    val tabs = mutableListOf("咨询","课程","文章")

    val courseCommentMsgResult = MutableLiveData<ListDataUiState<CurriculumOrArticleMsgData>>()
    val articleCommentMsgResult = MutableLiveData<ListDataUiState<CurriculumOrArticleMsgData>>()

    /**
     * Requests the page held in pageNo with type curriculum. For example, a refresh sends page 1
     * and, on success, leaves pageNo at 2 for the next load-more.
     */
    fun getCourseCommentMsgList(isRefresh :Boolean){
        if(isRefresh){
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["type"] = "curriculum"
        map["page"] = pageNo
        // hasMore is true only when a refresh returns an empty list. On error it equals isRefresh,
        // and the error state always carries an empty list.
        request(
            { getApiService().curriculumMsgList(map) },
            onSuccess = {it->
                pageNo++
                courseCommentMsgResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size==0,
                    hasMore = isRefresh&&it.size==0,
                    listData = it.toMutableList(),
                )
            },
            onError = {
                courseCommentMsgResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    hasMore = isRefresh,
                    listData = arrayListOf(),
                )
            }
        )
    }

    /**
     * Follows the same flow as the course loader with type article. Because pageNo is shared,
     * loading one list moves the page that the other will request next.
     */
    fun getArticleCommentMsgList(isRefresh :Boolean){
        if(isRefresh){
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["type"] = "article"
        map["page"] = pageNo
        request(
            { getApiService().articleMsgList(map) },
            onSuccess = {it->
                pageNo++
                articleCommentMsgResult.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size==0,
                    hasMore = isRefresh&&it.size==0,
                    listData = it.toMutableList(),
                )
            },
            onError = {
                articleCommentMsgResult.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    hasMore = isRefresh,
                    listData = arrayListOf(),
                )
            }
        )
    }

}
