/*
 * Holds the state for a service-message screen. It loads pages of service messages, posts a
 * comment on one message and fetches a total score, and each result is published through its own
 * LiveData field. Paging shares one counter, pageNo: a refresh resets it and each successful load
 * advances it. The comment call reads commnetMsgId, so the caller must set that id first.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.ServiceMsgData
import com.pritevia.yiduoxinya.data.pct.PctTotalScore
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class ServiceCommentMsgVM:BaseViewModel() {
    //服务消息列表数据
    val serviceCommentMsgListResult = MutableLiveData<ListDataUiState<ServiceMsgData>>()
    //评论服务消息结果
    val commentServiceMsgResult = MutableLiveData<ResultState<Any>>()
    /**
     * Starts at 0, so a first load with isRefresh false asks for page 0. A refresh sends page 1,
     * and pageNo becomes 2 once that page succeeds.
     */
    private var pageNo = 0
    /**
     * Read only when commentServiceMsg builds its request, so it must hold the target message id
     * before that call.
     */
    var commnetMsgId = ""
    var replyComment = ""
    var clickServiceAdpPosition = 0
    val pctTotalScoreResult = MutableLiveData<ResultState<PctTotalScore>>()

    /**
     * The score comes back through pctTotalScoreResult instead of being returned.
     */
    fun getPctTotalScore(){
        request(
            {apiService.pctTotalScore()},pctTotalScoreResult,true
        )
    }

    /**
     * 获取消息列表
     */
    fun getServiceCommentMsgList(isRefresh:Boolean){
        if (isRefresh){
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["type"] = "service"
        map["page"] = pageNo

        // Only onSuccess advances pageNo, so after an error the next call asks for the same page
        // again. For example, a refresh sends 1, success moves pageNo to 2, and a failed load-more
        // leaves it at 2. isEmpty is true when the page has no items, and an error posts an empty
        // list with hasMore equal to isRefresh.
        request(
            block = {
                apiService.serviceMsgList(map)
            },
            onSuccess = {
                pageNo ++
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.size == 0,
                    hasMore = isRefresh && it.size == 0,
                    listData = it.toMutableList()
                )
                serviceCommentMsgListResult.value = state

            },
            onError = {
                val state = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    hasMore = isRefresh,
                    listData = arrayListOf<ServiceMsgData>()
                )
                serviceCommentMsgListResult.value = state
            }
        )

    }

    /**
     * 评论服务消息
     */
    fun commentServiceMsg(content:String){
        // The body pairs the id held in commnetMsgId with the given content, and the outcome is
        // posted to commentServiceMsgResult.
        val map = mutableMapOf<String,Any>()
        map["id"] = commnetMsgId
        map["content"] = content
        request(
            {apiService.commentServiceMsg(map)},commentServiceMsgResult,true
        )
    }

}
