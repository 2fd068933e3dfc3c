/*
 * Loads the paged list of like messages (message type 2) and deletes one or all of them. List
 * pages go to msgListResult and deletion results go to deleteMsgResult for the screen to observe.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class LikeMsgVM : BaseViewModel() {

    /**
     * Page to request next. A refresh resets it to 1 and only a successful load advances it.
     * Example: a refresh loads page 1 and leaves 2 for the next call.
     */
    private var pageNo =0
    /**
     * Index of the long-pressed item, where -1 means none; clearing all messages resets it.
     */
    var clickLongPosition = -1

    //消息列表数据
    val msgListResult = MutableLiveData<ListDataUiState<SystemMsgData>>()
    //删除返回
    val deleteMsgResult = MutableLiveData<ResultState<Any>>()

    /**获取点赞消息列表*/
    fun getLikeMsgList(isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }

        val params = LinkedHashMap<String, Any>()
        params["msgtype"] = 2
        params["page"] = pageNo
        request({ apiService.messageList(params) }, {
            pageNo++
            msgListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = (it.size) == 0,
                isFirstEmpty = isRefresh && (it.size) == 0,  //第一页如果数据为0,则界面显示空布局界面
                listData = it.toMutableList()
            )
        }, {
            // A failed load leaves pageNo unchanged, and a failed refresh sets isFirstEmpty so the
            // error layout is shown.
            msgListResult.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                errMessage = it.errorMsg,
                isFirstEmpty = isRefresh, //如果是第一页，则显示错误界面
                listData = arrayListOf()
            )
        })
    }

    /**
     * 删除点赞消息
     * @param deleteAll 是否全部清空
     * @param msgId 消息id
     */
    fun deleteLikeMsg(deleteAll: Boolean = false, msgId: String = "") {
        val params = LinkedHashMap<String, Any>()
        // Clearing all sends only the message type, while a single delete sends only the message
        // id.
        if (deleteAll) {
            clickLongPosition = -1
            params["msgtype"] = 2
        } else {
            params["mid"] = msgId
        }
        request({ apiService.deleteSystemMsg(params) }, deleteMsgResult, true)
    }

}
