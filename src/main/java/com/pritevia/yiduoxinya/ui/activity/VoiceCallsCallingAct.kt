/*
 * Runs the caller's side of a voice call. start packs the callee's name, avatar, order number and
 * invite ID into the intent, and logic copies them into the view model and shows the
 * waiting-for-answer screen. When the invitee event arrives, the activity enters the room with the
 * logged-in IM id, and enterRoomSuccessful then switches to the in-call UI and starts timing.
 * Leaving the room, by hang-up or because the remote user left, ends in onExitRoomSuccessful,
 * which uploads the call. A reject event or a cancelled invite finishes the screen earlier.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.databinding.ActVoicecallBinding
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.VoiceCallVM
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceCallsCallingAct : VoiceCallAct<VoiceCallVM, ActVoicecallBinding>(){

    companion object {
        fun start(
            context: Context,
            userName: String,
            userFaceUrl: String,
            order_num: String,
            inviteID: String
        ) {
            val pairs = arrayOf(
                "userName" to userName,
                "userFaceUrl" to userFaceUrl,
                "order_num" to order_num,
                "inviteID" to inviteID,
            )
            val intent = Intent(context, VoiceCallsCallingAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is one top-level value shared by every screen that imports it, so a
            // launch of any of them blocks the others too; for example, with lastNavTime at 10000
            // a call at 10400 is dropped because 10400 < 10500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun logic() {
        bundle?.run {
            // Missing extras become empty strings, so the view model never holds null IDs.
            vm.inviteID = getString("inviteID") ?: ""
            vm.orderNum = getString("order_num") ?: ""
            showAvatarsOrNickname(
                vb, getString("userFaceUrl") ?: "",
                getString("userName") ?: ""
            )
            showInvitationWaitingAnswerUI(vb)
        }
        // The Boolean payload is ignored: any post on this key enters the room.
        LiveEventBus.get("IM_VOICECALL_INVITEE", Boolean::class.java)
            .observe(context as LifecycleOwner) {
                enterRoom(LoginUtils.getImid())
            }
        LiveEventBus.get("im_voicecall_reject", Boolean::class.java)
            .observe(context as LifecycleOwner) {
                finish()
            }

        vb.run {
            callHangup.setOnClickListener {
                // The button has two roles. While its text is the literal checked here, the call
                // is not yet connected, so the signalling invite is cancelled and the screen
                // finishes in the callback; otherwise exitRoom leads to the duration upload.
                if (callHangup.text == "取消") {
                    IMUtils.cancelVoiceCallSignalingInvite(vm.inviteID) {
                        finish()
                    }
                } else {
                    exitRoom()
                }
            }
            callHandsfree.setOnClickListener { setAudioRoute(vb) }
            callMute.setOnClickListener { muteLocalAudio(vb) }
        }

        // Both the success and the failure branch finish, so the screen closes whatever the upload
        // result is.
        vm.uploadVoice.observe(context as LifecycleOwner) {
            parseState(it, {
                finish()
            }, {
                finish()
            })
        }
    }

    override fun enterRoomSuccessful() {
        showCallingUI(vb)
        callingTiming(vb)
        // The start time is taken when the room is entered, not when the invite was sent.
        vm.startTime = currentTime

        setAudioRoute(vb)
    }

    override fun onExitRoomSuccessful() {
        vm.uploadVoice(callingTimer)
    }

    override fun onRemoteUserLeaveRoom() {
        // Leaving through exitRoom runs the same upload path as a local hang-up.
        exitRoom()
    }

}
