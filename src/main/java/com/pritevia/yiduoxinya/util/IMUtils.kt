/*
 * Wraps the V2TIM SDK singletons (V2TIMManager and its message, conversation, friendship,
 * signaling and offline-push managers) in one object that turns each asynchronous SDK callback
 * into log output plus optional Kotlin lambdas. initImSdk sets the SDK up, and imIfLogin logs in
 * only when the SDK does not already report a completed login. Most failure callbacks log the
 * error and hand the method name, code and message to uploadImErrorLog, which posts them to the
 * backend from an IO coroutine. Some methods chain calls: removeMsg marks the peer conversation
 * read before deleting, checkImNameOrFaceImg reads a profile before writing one, and doBackground
 * fetches the unread total before reporting it.
 */
package com.pritevia.yiduoxinya.util

import android.content.Context
import com.pritevia.yiduoxinya.data.ui.VoiceCallSignalingData
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds no fields of its own, so all state these methods depend on lives inside the SDK's
 * V2TIMManager instance.
 */
object IMUtils {

    /**
     * The listener only logs connection, kick-off, ticket-expiry and profile events, so nothing
     * here logs in again after onKickedOffline or onUserSigExpired; these events are not uploaded
     * through uploadImErrorLog either.
     */
    fun initImSdk(context: Context, sdkAppid: Int) {
        val v2TIMSDKConfig = V2TIMSDKConfig().apply {
            logLevel = 4
        }
        V2TIMManager.getInstance()
            .initSDK(context, sdkAppid, v2TIMSDKConfig, object : V2TIMSDKListener() {
                override fun onConnecting() {
                    super.onConnecting()
                    infoLog("正在连接腾讯云服务器。。。")
                }

                override fun onConnectSuccess() {
                    super.onConnectSuccess()
                    infoLog("连接腾讯云服务器成功")
                }

                override fun onConnectFailed(code: Int, error: String?) {
                    super.onConnectFailed(code, error)
                    infoLog("连接腾讯云服务器失败 Code:$code  Msg:$error")
                }

                override fun onKickedOffline() {
                    super.onKickedOffline()
                    infoLog("当前im账号在其他地方登录，当前已掉线")
                }

                override fun onUserSigExpired() {
                    super.onUserSigExpired()
                    infoLog("登录票据已经过期了，需要重新调用login")
                }

                override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                    super.onSelfInfoUpdated(info)
                    infoLog("当前用户的信息资料发生了更改")
                }
            })
    }

    /**
     * Both callbacks are optional and take no arguments; on failure the error is logged and
     * uploaded before loginError runs, so the caller never sees the code or message.
     */
    fun imUserLogin(
        userId: String,
        userSig: String,
        loginSuccessful: (() -> Unit)? = null,
        loginError: (() -> Unit)? = null
    ) {
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onError(code: Int, msg: String?) {
                infoLog("腾讯IM登录失败 Code:$code  Msg:$msg")
                uploadImErrorLog("imUserLogin", code, msg)
                loginError?.invoke()
            }

            override fun onSuccess() {
                erroLog("腾讯IM登录成功")
                loginSuccessful?.invoke()
            }
        })
    }

    /**
     * The caller gets no callback; the logout result is only logged, and failures are uploaded.
     */
    fun imUserLoginOut() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                infoLog("腾讯IM退出成功")
            }

            override fun onError(code: Int, msg: String) {
                infoLog("腾讯IM退出失败 Code:$code  Msg:$msg")
                uploadImErrorLog("imUserLoginOut", code, msg)
            }
        })
    }

    /**
     * Queries a single user by wrapping userImId in a one-element list and delivers the first
     * profile of the result.
     */
    fun getUsersInfo(
        userImId: String,
        successful: (v2TIMUserFullInfo: V2TIMUserFullInfo) -> Unit,
        error: (code: Int, desc: String?) -> Unit
    ) {
        V2TIMManager.getInstance().getUsersInfo(ArrayList<String>().apply {
            add(userImId)
        }, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onError(code: Int, msg: String?) {
                infoLog("腾讯IM获取个人信息失败： Code:$code  Msg:$msg ")
                uploadImErrorLog("getUsersInfo", code, msg)
                error(code, msg)
            }

            override fun onSuccess(userInfo: List<V2TIMUserFullInfo>?) {
                // If the SDK returns null or an empty list, neither successful nor error runs, so
                // a caller waiting on one of them gets no signal.
                userInfo?.let {
                    if (it.isNotEmpty()) {
                        successful(it[0])
                    }
                }
            }

        })
    }

    /**
     * Compares the profile fetched for imid with url and nickName, then writes only the differing
     * fields to the current user's own profile through setSelfInfo; fetch errors are dropped by
     * the empty lambda because getUsersInfo already logs and uploads them.
     */
    fun checkImNameOrFaceImg(imid: String, url: String, nickName: String) {
        getUsersInfo(imid,
            {
                // A fresh object is filled only with changed fields, so fields that already match
                // are left out of the update; setSelfInfo is still called when both match.
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                if (it.faceUrl != url) {
                    v2TIMUserFullInfo.faceUrl = url
                }
                if (it.nickName != nickName) {
                    v2TIMUserFullInfo.setNickname(nickName)
                }
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onError(code: Int, desc: String) {
                        infoLog("腾讯IM修改信息失败 Code:$code Msg:$desc")
                        uploadImErrorLog("checkImNameOrFaceImg", code, desc)
                    }

                    override fun onSuccess() {
                        infoLog("腾讯IM修改信息成功")
                    }

                })
            }, { _, _ ->

            })
    }

    /**
     * Only creates the message object; nothing is sent until it is passed to sendMsg.
     */
    fun buildTextMessage(message: String): V2TIMMessage =
        V2TIMManager.getMessageManager().createTextMessage(message)

    /**
     * 向某个人发送消息
     *
     * @param message Imsdk的消息类
     * @param toUserImId 接受消息的人
     * @param sendSuccessful 发送成功回调,返回imsdk的消息类
     * @param sendProcess 消息发送进度
     * @param sendError 消息发送失败（code,msg）
     */
    fun sendMsg(
        message: V2TIMMessage,
        toUserImId: String,
        sendSuccessful: (message: V2TIMMessage) -> Unit,
        sendProcess: (progress: Int) -> Unit,
        sendError: (code: Int, error: String?) -> Unit
    ) {
        // Fixed title and description attached to every message sent through sendMsg.
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo().apply {
            title = "一朵心芽"
            desc = "您收到一条新的消息"
        }
        // A null group id makes this a one-to-one message to toUserImId, and false for online-only
        // lets offline receivers get it with the push info above.
        V2TIMManager.getMessageManager()
            .sendMessage(
                message,
                toUserImId,
                null,
                0,
                false,
                v2TIMOfflinePushInfo,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onError(code: Int, desc: String?) {
                        infoLog("IM消息发送失败 Code：$code  Msg：$desc")
                        uploadImErrorLog("sendMsg", code, desc)
                        sendError(code, desc)
                    }

                    // The SDK's delivered message object is passed on, not the one the caller
                    // built.
                    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                        infoLog("消息发送成功")
                        sendSuccessful(v2TIMMessage)
                    }

                    /**
                     * 消息进度
                     */
                    override fun onProgress(progress: Int) {
                        infoLog("发送进度：$progress")
                        sendProcess(progress)
                    }
                })
    }

    /**
     * Loads up to 20 messages with toUserImId before lastMsg; passing null starts from the newest
     * message, and passing a message from the previous page continues further back.
     */
    fun getC2CHistoryMessageList(
        toUserImId: String,
        lastMsg: V2TIMMessage?,
        loadSuccessful: (v2TIMMessages: MutableList<V2TIMMessage>) -> Unit,
        loadError: () -> Unit
    ) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(toUserImId, 20,
            lastMsg, object : V2TIMValueCallback<MutableList<V2TIMMessage>> {
                override fun onError(code: Int, msg: String?) {
                    infoLog("拉取IM历史消息失败 Code：$code  Msg：$msg")
                    uploadImErrorLog("getC2CHistoryMessageList", code, msg)
                    loadError()
                }

                override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage>?) {
                    v2TIMMessages?.let {
                        // An empty page goes to loadError just like a failure, so "no more
                        // history" and errors look the same to the caller; a null list calls
                        // neither callback.
                        if (it.isNotEmpty()) {
                            loadSuccessful(it)
                        } else {
                            loadError()
                        }
                    }
                }
            })
    }

    /**
     * Receives the outcome of getChatList; onError gets the SDK code and message unchanged.
     */
    interface ChatListListener {
        fun chatFirstObtion(data: V2TIMConversationResult?)
        fun chatListLoad(data: V2TIMConversationResult?)
        fun chatListLoadFinish()
        fun onError(code: Int, msg: String?)
    }

    /**
     * page is handed to the SDK as its nextSeq cursor, not a page index: 0 starts from the top,
     * and later calls should pass the previous result's nextSeq. Each call asks for up to 50
     * conversations.
     */
    fun getChatList(page: Long, listener: ChatListListener) {
        V2TIMManager.getConversationManager().getConversationList(page, 50,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onError(code: Int, msg: String?) {
                    infoLog("拉取IM消息列表失败 Code：$code  Msg：$msg")
                    uploadImErrorLog("getChatList", code, msg)
                    listener.onError(code, msg)
                }

                // Page 0 goes to chatFirstObtion, every later page to chatListLoad; after the
                // last page chatListLoadFinish follows.
                override fun onSuccess(data: V2TIMConversationResult?) {
                    infoLog("拉取IM消息列表成功")
                    if (page == 0L) {
                        listener.chatFirstObtion(data)
                    } else {
                        listener.chatListLoad(data)
                    }
                    // A null result skips the finish notification, while a first page that is
                    // already finished triggers both chatFirstObtion and chatListLoadFinish.
                    if (data != null && data.isFinished) {
                        listener.chatListLoadFinish()
                    }
                }
            })
    }

    /**
     * Marks the whole one-to-one conversation with msg.userID as read, then deletes the message;
     * both calls are issued without waiting on each other, so the delete does not depend on the
     * read-mark succeeding.
     */
    fun removeMsg(msg: V2TIMMessage) {
        imMsgAsRead(msg.userID)
        V2TIMManager.getMessageManager().deleteMessages(ArrayList<V2TIMMessage>().apply {
            add(msg)
        }, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                infoLog("消息删除失败 Code：$code Msg：$desc")
                uploadImErrorLog("removeMsg", code, desc)
            }

            override fun onSuccess() {
                infoLog("消息删除成功")
            }
        })
    }

    /**
     * The outcome is only logged; the caller is not told whether pinning or unpinning took effect.
     */
    fun pinConversation(conversationID: String, isPinned: Boolean) {
        V2TIMManager.getConversationManager().pinConversation(
            conversationID, isPinned,
            object : V2TIMCallback {
                override fun onError(code: Int, msg: String?) {
                    infoLog("消息置顶失败 Code：$code Msg：$msg")
                    uploadImErrorLog("pinConversation", code, msg)
                }


                override fun onSuccess() {
                    infoLog("消息置顶成功")
                }
            })
    }

    /**
     * deleteSuccessful runs only on success, before the log line; a failure is logged and uploaded
     * but never reported to the caller.
     */
    fun deleteConversation(conversationID: String, deleteSuccessful: () -> Unit) {
        V2TIMManager.getConversationManager().deleteConversation(conversationID,
            object : V2TIMCallback {
                override fun onError(code: Int, msg: String?) {
                    infoLog("会话删除失败 Code：$code Msg：$msg")
                    uploadImErrorLog("deleteConversation", code, msg)
                }

                override fun onSuccess() {
                    deleteSuccessful()
                    infoLog("会话删除成功")
                }
            })
    }


    /**
     * A null list reaches no callback, and errors are only logged and uploaded, so the caller
     * hears back only on a successful, non-null fetch.
     */
    fun getBlackList(getBlackListSuccessful: (mutableList: MutableList<V2TIMFriendInfo>) -> Unit) {
        V2TIMManager.getFriendshipManager().getBlackList(object :
            V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
            override fun onSuccess(friendInfoList: MutableList<V2TIMFriendInfo>?) {
                infoLog("拉取黑名单列表成功")
                friendInfoList?.let { getBlackListSuccessful(it) }
            }

            override fun onError(code: Int, msg: String?) {
                infoLog("拉取黑名单失败")
                uploadImErrorLog("getBlackList", code, msg)
            }
        })
    }

    fun deleteFromBlackList(
        userImId: String,
        deleteFromBlackListSuccessful: () -> Unit
    ) {
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(mutableListOf<String>(userImId), object :
                V2TIMValueCallback<MutableList<V2TIMFriendOperationResult>> {
                // The per-user results list is ignored, so success here means the request
                // completed, not necessarily that userImId was removed.
                override fun onSuccess(results: MutableList<V2TIMFriendOperationResult>?) {
                    infoLog("取消拉黑成功")
                    deleteFromBlackListSuccessful()
                }

                override fun onError(code: Int, msg: String?) {
                    infoLog("取消拉黑失败")
                    uploadImErrorLog("deleteFromBlackList", code, msg)
                }
            })
    }

    /**
     * A null count is skipped, and errors are not passed on, so the callback runs only with a real
     * total.
     */
    fun getTotalUnreadMessageCount(sccessful: (Long) -> Unit) {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(count: Long?) {
                    infoLog("获取未读总数成功$count")
                    count?.let {
                        sccessful(it)
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    infoLog("获取未读总数失败")
                    uploadImErrorLog("getTotalUnreadMessageCount", code, desc)
                }
            })
    }

    fun addToBlackList(userImId: String, addToBlackList: () -> Unit) {
        V2TIMManager.getFriendshipManager().addToBlackList(mutableListOf<String>(userImId), object :
            V2TIMValueCallback<MutableList<V2TIMFriendOperationResult>> {
            // As in deleteFromBlackList, the per-user results are not inspected before
            // addToBlackList runs.
            override fun onSuccess(results: MutableList<V2TIMFriendOperationResult>?) {
                infoLog("拉黑成功")
                addToBlackList()
            }

            override fun onError(code: Int, msg: String?) {
                infoLog("拉黑失败")
                uploadImErrorLog("addToBlackList", code, msg)
            }
        })
    }

    /**
     * successful runs only after the SDK confirms; a failure only logs and uploads.
     */
    fun markAllMessageAsRead(successful: () -> Unit) {
        V2TIMManager.getMessageManager().markAllMessageAsRead(object : V2TIMCallback {
            override fun onSuccess() {
                infoLog("标记全部消息已读成功")
                successful()
            }

            override fun onError(code: Int, msg: String?) {
                infoLog("标记全部消息已读失败")
                uploadImErrorLog("markAllMessageAsRead", code, msg)
            }

        })
    }

    /**
     * Marks all one-to-one messages with toUserImId as read, not a single message; the result is
     * only logged.
     */
    fun imMsgAsRead(toUserImId: String) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(toUserImId, object : V2TIMCallback {
            override fun onError(code: Int, msg: String?) {
                infoLog("标记消息已读失败 Code：$code  Msg：$msg")
                uploadImErrorLog("imMsgAsRead", code, msg)
            }

            override fun onSuccess() {
                infoLog("标记消息已读成功")
            }
        })
    }

    fun imIfLogin(
        imid: String, userSig: String, loginSuccessful: (() -> Unit)? = null,
        loginError: (() -> Unit)? = null
    ) {
        // Only a completed login counts as logged in, and loginSuccessful then runs at once;
        // otherwise login is called and its callbacks are awaited.
        val v2TIMManager = V2TIMManager.getInstance()
        // 1: logged in
        if (v2TIMManager.loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            // Every status other than logged in reaches this branch, including a login still in
            // progress.
            imUserLogin(imid, userSig, loginSuccessful, loginError)
        } else {
            loginSuccessful?.invoke()
        }
    }

    /**
     * data is the custom payload carried with the rejection; the outcome is only logged.
     */
    fun rejectVoiceCall(inviteID: String, data: String) {
        V2TIMManager.getSignalingManager().reject(inviteID, data, object : V2TIMCallback {
            override fun onError(code: Int, msg: String?) {
                infoLog("拒绝语音通话失败 Code：$code  Msg：$msg")
                uploadImErrorLog("rejectVoiceCall", code, msg)
            }

            override fun onSuccess() {
                infoLog("拒绝语音通话成功")
            }
        })
    }

    /**
     * successful runs only after the SDK confirms the accept.
     */
    fun acceptVoiceCall(inviteID: String, data: String, successful: () -> Unit) {
        V2TIMManager.getSignalingManager().accept(inviteID, data, object : V2TIMCallback {
            override fun onError(code: Int, msg: String?) {
                infoLog("接受语音通话失败 Code：$code  Msg：$msg")
                uploadImErrorLog("acceptVoiceCall", code, msg)
            }

            override fun onSuccess() {
                infoLog("接受语音通话成功")
                successful()
            }
        })
    }

    /**
     * 发送语音信令
     */
    fun sendVoiceCallSignaling(inviteID: String, successful: (inviteID: String) -> Unit) {
        // The payload carries the current user's IM id, nickname and photo from LoginUtils,
        // serialized to JSON, so the invitee receives who is calling.
        val data = GsonUtils.toJsonString(
            VoiceCallSignalingData(
                LoginUtils.getImid(), LoginUtils.getNickName(), LoginUtils.getPhoto()
            )
        )
        // inviteID is passed in the invitee position of invite(), with 30 as the timeout in
        // seconds; successful receives the invite id that invite() returns, is skipped when it
        // returns null, and with a null callback the send result itself is not observed.
        V2TIMManager.getSignalingManager().invite(inviteID, data, false, null, 30, null)
            ?.let { successful(it) }
    }

    fun cancelVoiceCallSignalingInvite(inviteID: String, successful: () -> Unit) {
        // Rebuilds the same caller payload sent with the invite; inviteID here must be the id
        // returned through sendVoiceCallSignaling.
        val data = GsonUtils.toJsonString(
            VoiceCallSignalingData(
                LoginUtils.getImid(), LoginUtils.getNickName(), LoginUtils.getPhoto()
            )
        )
        V2TIMManager.getSignalingManager().cancel(inviteID, data, object : V2TIMCallback {
            override fun onError(code: Int, msg: String?) {
                infoLog("信令消息取消失败 Code：$code  Msg：$msg")
                uploadImErrorLog("cancelVoiceCallSignalingInvite", code, msg)
            }

            override fun onSuccess() {
                infoLog("信令消息取消成功")
                successful()
            }
        })
    }

    /**
     * app切到后台时调用
     */
    fun doBackground() {
        // Fetches the unread total first and passes it to the offline-push doBackground; a null
        // count becomes 0, and a total above Int.MAX_VALUE, such as 2147483648, wraps to a
        // negative number when narrowed by toInt. If the fetch fails, doBackground is never
        // called.
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(count: Long?) {
                    V2TIMManager.getOfflinePushManager().doBackground(count?.toInt() ?: 0, null)
                }

                override fun onError(code: Int, msg: String?) {
                    infoLog("应用切到后台失败 Code：$code  Msg：$msg")
                    uploadImErrorLog("doBackground", code, msg)
                }

            })
    }

    /**
     * app切换到前台时调用
     */
    fun doForeground() {
        // The result is only logged; failures are uploaded.
        V2TIMManager.getOfflinePushManager().doForeground(object : V2TIMCallback {
            override fun onError(code: Int, msg: String) {
                infoLog("应用切换到前台调用接口失败 Code：$code Msg：$msg")
                uploadImErrorLog("doForeground", code, msg)
            }

            override fun onSuccess() {
                infoLog("应用切换到前台调用接口成功")
            }

        })
    }

    /**
     * 设置离线推送
     */
    fun setOfflinePushConfig(regId: String) {
        // The first matching brand check wins and pairs a fixed per-brand id with regId; on any
        // other brand the config is null and is still passed to setOfflinePushConfig.
        val v2TIMOfflinePushConfig = when {
            BrandUtil.isBrandXiaoMi() -> V2TIMOfflinePushConfig(21305, regId)
            BrandUtil.isBrandHuawei() -> V2TIMOfflinePushConfig(21310, regId)
            BrandUtil.isBrandMeizu() -> V2TIMOfflinePushConfig(21306, regId)
            BrandUtil.isBrandOppo() -> V2TIMOfflinePushConfig(21309, regId)
            BrandUtil.isBrandVivo() -> V2TIMOfflinePushConfig(21307, regId)
            else -> null
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig,
            object : V2TIMCallback {
                override fun onError(code: Int, msg: String?) {
                    infoLog("设置离线推送失败 Code：$code  Msg：$msg")
                    uploadImErrorLog("setOfflinePushConfig", code, msg)
                }

                override fun onSuccess() {
                    infoLog("设置离线推送成功")
                }

            })
    }

    /**
     * 上传im错误日志
     * @param code：错误码
     * @param msg：错误信息
     */
    fun uploadImErrorLog(type: String, code: Int, msg: String?) {
        // A LinkedHashMap keeps the keys in insertion order; "msg" is left out when msg is null,
        // and "from" is always "Android".
        LinkedHashMap<String, Any>().apply {
            put("type", type)
            put("code", code)
            msg?.let {
                put("msg", it)
            }
            put("from", "Android")
        }.apply {
            // Runs fire-and-forget on the IO dispatcher: runCatching swallows any exception from
            // the upload so it never reaches the caller, this@apply refers to the map, and
            // cancel() then cancels the coroutine's own scope once the call returns.
            GlobalScope.launch(Dispatchers.IO) {
                runCatching { apiService.uploadImErrorLog(this@apply) }
                cancel()
            }
        }
    }
}
