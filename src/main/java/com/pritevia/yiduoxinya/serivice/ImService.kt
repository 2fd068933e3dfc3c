/*
 * A started, unbound Service that, from onCreate, registers one IM message listener and one
 * signaling listener with the Tencent IM SDK and removes them in onDestroy. Text messages and call
 * signaling events are turned into LiveEventBus posts on string channels, which other screens
 * subscribe to. Invitation data arrives as JSON and goes through parsingRoomData before a call
 * event is posted. Rejection, timeout and unparsable invitations all post to the same reject
 * channel.
 */
package com.pritevia.yiduoxinya.serivice

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.pritevia.yiduoxinya.data.listener.EventVoiceCallSignalingData
import com.pritevia.yiduoxinya.data.ui.VoiceCallSignalingData
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.infoLog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSignalingListener

class ImService : Service() {
    /**
     * Both fields keep the exact instances handed to the SDK so onDestroy can remove them; null
     * means nothing is registered.
     */
    private var msgListener: V2TIMAdvancedMsgListener? = null
    private var signalingListener: V2TIMSignalingListener? = null

    override fun onCreate() {
        // Runs once per service instance, so one pair of listeners exists for the service's
        // lifetime.
        v2TimMsgListener()
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Returns the superclass's default start mode; the intent's contents are not read.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Without this removal the SDK would keep calling listeners, and holding the service,
        // after it is destroyed.
        msgListener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        signalingListener?.let { V2TIMManager.getSignalingManager().removeSignalingListener(it) }
        msgListener = null
        signalingListener = null
        super.onDestroy()
    }

    /**
     * Each call adds new listeners and overwrites the fields, so a second call would leave the
     * earlier pair registered with nothing left to remove it.
     */
    private fun v2TimMsgListener() {
        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                // SDK收到新消息回调
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    if (msg != null) {
                        // Only elemType 1 (text, per the comment below) is forwarded; every other
                        // type is passed to IMUtils.removeMsg and never posted.
                        when (msg.elemType) {
                            // 文本消息
                            1 -> {
                                // The whole V2TIMMessage is posted before logging, so subscribers
                                // to "im_message" read all of its fields themselves.
                                LiveEventBus.get<V2TIMMessage>("im_message").post(msg)
                                val timestamp = msg.timestamp
                                val nickName = msg.nickName
                                val textElem = msg.textElem
                                infoLog("${timestamp}时间，接收到${nickName}发来的文本类型的消息：${textElem.text}")
                            }

                            else -> {
                                // 如果是其它类型消息需要删除掉
                                IMUtils.removeMsg(msg)
                            }
                        }
                    }
                }
            }.also { msgListener = it })

        V2TIMManager.getSignalingManager()
            .addSignalingListener(object : V2TIMSignalingListener() {
                override fun onReceiveNewInvitation(
                    inviteID: String?,
                    inviter: String?,
                    groupID: String?,
                    inviteeList: MutableList<String>?,
                    data: String?
                ) {
                    infoLog("收到邀请：inviteID：$inviteID inviter：$inviter groupID：$groupID inviteeList：$inviteeList data:$data")

                    // A parsed invitation posts the call event; inviteID and data fall back to ""
                    // so the event never holds null for them.
                    parsingRoomData(
                        data,
                        {
                            LiveEventBus.get<EventVoiceCallSignalingData>("im_voicecallsignaling")
                                .post(
                                    EventVoiceCallSignalingData(
                                        invite_id = inviteID ?: "",
                                        room_id = it.room_id,
                                        call_name = it.call_name,
                                        call_faceurl = it.call_faceurl,
                                        data = data ?: "",
                                    )
                                )
                        },
                        {
                            // Parse failure posts to the same channel as a rejection, so the UI
                            // handles an unreadable invitation as a rejected call.
                            LiveEventBus.get<Boolean>("im_voicecall_reject").post(true)
                        }
                    )
                }

                override fun onInviteeAccepted(
                    inviteID: String?,
                    invitee: String?,
                    data: String?
                ) {
                    infoLog("被邀请者接收邀请")
                    // This key is upper case, unlike the other channels; subscribers must match it
                    // exactly.
                    LiveEventBus.get<Boolean>("IM_VOICECALL_INVITEE").post(true)
                }

                override fun onInviteeRejected(
                    inviteID: String?,
                    invitee: String?,
                    data: String?
                ) {
                    infoLog("被邀请者拒绝邀请")
                    LiveEventBus.get<Boolean>("im_voicecall_reject").post(true)
                }

                override fun onInvitationCancelled(
                    inviteID: String?,
                    inviter: String?,
                    data: String?
                ) {
                    infoLog("邀请被取消")
                    LiveEventBus.get<Boolean>("im_voicecall_cancel").post(true)
                }

                override fun onInvitationTimeout(
                    inviteID: String?,
                    inviteeList: MutableList<String>?
                ) {
                    infoLog("邀请超时")
                    // Timeout reuses the reject channel, so subscribers cannot tell a timeout from
                    // a rejection.
                    LiveEventBus.get<Boolean>("im_voicecall_reject").post(true)
                }
            }.also { signalingListener = it })
    }

    /**
     * 信令自定义数据解析
     * @param data String
     * @param onSuccess Function1<VoiceCallSignalingData, Unit>  成功回调
     * @param onError Function0<Unit> 失败回调
     */
    private fun parsingRoomData(
        data: String?,
        onSuccess: (data: VoiceCallSignalingData) -> Unit,
        onError: () -> Unit
    ) {
        // The !! turns a null return from gsonToBean into a NullPointerException, so a null result
        // takes the failure path like a parse error.
        val result = kotlin.runCatching {
            GsonUtils.gsonToBean(data, VoiceCallSignalingData::class.java)!!
        }

        // A Result is either success or failure, so exactly one of the two callbacks runs;
        // onSuccess runs outside runCatching, so an exception it throws propagates instead of
        // reaching onError.
        if (result.isSuccess) {
            onSuccess(result.getOrThrow())
        }

        if (result.exceptionOrNull() != null) {
            onError()
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means clients cannot bind; the service only runs when it is started.
        return null
    }
}
