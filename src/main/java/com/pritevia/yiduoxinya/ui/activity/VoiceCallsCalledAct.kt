/*
 * Incoming-call screen: it reads the caller's signaling data from the launching intent, shows the
 * caller, and joins the room only after the user accepts. Room events handled by VoiceCallAct then
 * switch it to the in-call UI, and any reported room exit closes it.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.data.listener.EventVoiceCallSignalingData
import com.pritevia.yiduoxinya.databinding.ActVoicecallBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.VoiceCallVM
import com.jeremyliao.liveeventbus.LiveEventBus

class VoiceCallsCalledAct : VoiceCallAct<VoiceCallVM, ActVoicecallBinding>() {

    companion object {
        fun start(context: Context, data: EventVoiceCallSignalingData) {
            val intent = Intent(context, VoiceCallsCalledAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("signaling_data" to data))
            )
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared: if it was set at 10000, a call at 10300 is dropped and a call
            // at 10500 opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun logic() {
        // If the extra is missing the data stays null, so no caller info is shown, reject only
        // finishes and answer does nothing.
        vm.mVoiceCallSignalingData = bundle?.getSerializable("signaling_data") as EventVoiceCallSignalingData?
        vm.mVoiceCallSignalingData?.apply {
            showAvatarsOrNickname(vb, call_faceurl, call_name)
        }
        showIncomingCallUI(vb)

        // Bound to this activity's lifecycle; any cancel event closes the screen, whatever its
        // payload.
        LiveEventBus.get("im_voicecall_cancel", Boolean::class.java).observe(this) {
            finish()
        }

        vb.apply {
            //拒绝接听
            calledHangup.setOnClickListener {
                vm.mVoiceCallSignalingData?.apply {
                    IMUtils.rejectVoiceCall(invite_id, data)
                }
                finish()
            }
            //确认接听
            calledAnswer.setOnClickListener {
                vm.mVoiceCallSignalingData?.apply {
                    // Joining the room waits for the callback passed to acceptVoiceCall.
                    IMUtils.acceptVoiceCall(invite_id, data) {
                        enterRoom(room_id)
                    }
                }
            }

            callMute.setOnClickListener {
                muteLocalAudio(vb)
            }

            callHangup.setOnClickListener {
                // This does not finish directly; the screen closes once onExitRoom reports reason
                // 0, 1 or 2.
                exitRoom()
            }

            callHandsfree.setOnClickListener {
                setAudioRoute(vb)
            }

        }

    }

    override fun enterRoomSuccessful() {
        showCallingUI(vb)
        callingTiming(vb)
        // Runs on each successful entry and flips the route from the speaker to the earpiece.
        setAudioRoute(vb)
    }

    override fun onExitRoomSuccessful() {
        finish()
    }

    override fun onRemoteUserLeaveRoom() {
        // A remote leave causes a local exit, and its onExitRoom callback then finishes the
        // screen.
        exitRoom()
    }

}
