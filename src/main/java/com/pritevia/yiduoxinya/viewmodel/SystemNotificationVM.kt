/*
 * Backs a system-notification screen. It loads pages of messages of msgtype 1 and deletes either
 * one message or all of them, exposing each result as LiveData. Paging uses a single pageNo
 * counter that a refresh resets to 1 and each successful load advances. clickLongPosition records
 * a list position, and a delete-all clears it back to -1.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class SystemNotificationVM:BaseViewModel() {
    //系统消息列表数据
    val msgListResult = MutableLiveData<ListDataUiState<SystemMsgData>>()
    //删除系统消息的结果
    val deleteMsgResult = MutableLiveData<ResultState<Any>>()
    /**
     * Starts at 0, so a load-more before any refresh sends page 0.
     */
    private var pageNo = 0
    /**
     * -1 means no position is held. It is set by the caller and reset here only on delete-all.
     */
    var clickLongPosition = -1
    /**
     * 获取消息列表
     */
    fun getSystemMsgList(isRefresh:Boolean){
        if (isRefresh){
            pageNo = 1
        }
        val map = mutableMapOf<String, Any>()
        map["msgtype"] = 1
        map["page"] = pageNo

        // pageNo moves on only in onSuccess, so a failed page is requested again on the next call.
        // For example, a refresh sends 1 and success makes it 2. An error posts an empty list with
        // hasMore equal to isRefresh.
        request(
            block = {
                apiService.messageList(map)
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
                msgListResult.value = state

            },
            onError = {
                val state = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    hasMore = isRefresh,
                    listData = arrayListOf<SystemMsgData>()
                )
                msgListResult.value = state
            }
        )

    }

    /**
     * 删除系统消息
     */
    fun deleteSystemMsg(deleteAll:Boolean = false,msgId:String = ""){
        val map = mutableMapOf<String,Any>()
        // Delete-all sends msgtype 1, the same type the list loads, instead of a single message
        // id. Otherwise msgId, empty by default, is sent as mid.
        if (deleteAll){
            clickLongPosition = -1
            map["msgtype"] = 1
        }else{
            map["mid"] = msgId
        }
        request(
            {apiService.deleteSystemMsg(map)},deleteMsgResult,true
        )
    }

}
