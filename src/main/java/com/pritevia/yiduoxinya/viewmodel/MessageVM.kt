/*
 * Holds the data for the message screens. Each method calls apiService through request and posts
 * the outcome to a LiveData that the UI observes. The home summary, clear-unread and detail calls
 * hand their LiveData straight to request. getMsgList handles success and failure itself, paging
 * with page.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.MassageListData
import com.pritevia.yiduoxinya.data.MsgDetailsData
import com.pritevia.yiduoxinya.data.MsgHomeData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

/**描述：消息首页 */
class MessageVM : BaseViewModel() {


    /**
     * Page of getMsgList: a refresh restarts at 1, and it advances only on success.
     */
    var page = 0L
    val msgHomeData = MutableLiveData<ResultState<MsgHomeData>>()
    val clearUnRead = MutableLiveData<ResultState<Any>>()
    var longClickPosition = 0
    fun requestMsgHomeData(){

        request({apiService.msgHomeData()},msgHomeData)
    }

    fun clearUnRead(){
        request({apiService.clearUnRead()},clearUnRead,true)
    }

    //系统消息列表
    val msgListResult = MutableLiveData<ListDataUiState<MassageListData>>()
    fun getMsgList(isRefresh: Boolean, params: MutableMap<String, Any>) {
        if (isRefresh) page = 1
        // This writes into the caller's map and replaces any page key already in it. Until a
        // refresh sets page to 1, a non-refresh call sends page 0.
        params["page"] = page
        request({ apiService.messageList(params) }, {
            // The returned items are copied field by field into MassageListData. isEmpty describes
            // only this page, not the whole list.
            page++
            msgListResult.value = ListDataUiState(true, isRefresh = isRefresh, isEmpty = it.isEmpty(),
                listData = it.map { m -> MassageListData(m.content, m.time, m.id, m.status, m.title, m.type, m.url, m.thumbnail) }.toMutableList())
        }, {
            // A failure posts an empty list with the error message and the same isRefresh flag,
            // and leaves page unchanged so the same page can be requested again.
            msgListResult.value = ListDataUiState(false, it.errorMsg, isRefresh, listData = arrayListOf())
        })
    }

    //消息详情
    val msgDetailsResult = MutableLiveData<ResultState<MsgDetailsData>>()
    fun getMsgDetailsData(id: Int) {
        request({ apiService.msgDetails(id) }, msgDetailsResult)
    }
}
