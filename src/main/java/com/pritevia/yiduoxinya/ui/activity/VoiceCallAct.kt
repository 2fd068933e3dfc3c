/*
 * Base activity for one-to-one voice calls on the TRTCCloud SDK. initView gets the shared
 * TRTCCloud instance. createObserver registers a listener that turns room events into the abstract
 * hooks enterRoomSuccessful, onExitRoomSuccessful and onRemoteUserLeaveRoom. Subclasses start
 * their own flow from logic, which loadData calls; they join with enterRoom, leave with exitRoom
 * and drive an ActVoicecallBinding through the show*UI helpers and the mute and route toggles. The
 * mute flag, route flag and call timer are activity state that each toggle or tick changes.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActVoicecallBinding
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.requestRecordAudioPermissions
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.infoLog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VoiceCallAct<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    /**
     * Stays null until initView runs; every use is a null-safe call, so any call made earlier is
     * silently skipped.
     */
    private var mTRTCCloud: TRTCCloud? = null
    private var muteLocalAudio: Boolean = false
    /**
     * True means the speaker route; setAudioRoute flips it before applying, so the first call
     * switches to the earpiece.
     */
    private var audioRoutePhone = true
    /**
     * Elapsed call time in milliseconds, grown by callingTiming in steps of 1000.
     */
    var callingTimer = 0L

    override fun isStatusBarDarkFont() = true

    override fun statusBarColor() = R.color.color_F4F5F9

    override fun initView(savedInstanceState: Bundle?) {
        requestRecordAudioPermissions()
        mTRTCCloud = TRTCCloud.sharedInstance(context)
    }

    override fun createObserver() {
        // This only registers if initView has already set mTRTCCloud; otherwise the null-safe call
        // skips it and none of the hooks below ever fire.
        mTRTCCloud?.setListener(object : TRTCCloudListener() {
            override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                infoLog("实时音视频错误码 Code:$errCode  errMsg:$errMsg")
            }

            override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
                infoLog("实时音视频警告码 Code:$warningCode  errMsg:$warningMsg")
            }

            override fun onEnterRoom(result: Long) {
                // A positive result counts as success; zero or a negative value takes the failure
                // branch, which closes the screen.
                if (result > 0) {
                    infoLog("进入语音通话房间成功")
                    mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
                    enterRoomSuccessful()
                } else {
                    finish()
                    showToast("语音通话失败!")
                    infoLog("进入语音通话房间失败")
                }
            }

            override fun onExitRoom(reason: Int) {
                // Any reason other than 0, 1 or 2 is ignored, so the subclass is not told.
                when (reason) {
                    // Reasons 0, 1 and 2 all reach onExitRoomSuccessful.
                    0 -> {
                        onExitRoomSuccessful()
                        infoLog("自己主动退出房间")
                    }
                    1 -> {
                        onExitRoomSuccessful()
                        infoLog("被服务器踢出当前房间")
                    }
                    2 -> {
                        onExitRoomSuccessful()
                        infoLog("当前房间整个被解散。")
                    }
                }
            }

            override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
                when (reason) {
                    // Reasons 0 and 1 trigger the hook. Kicks are only logged.
                    0 -> {
                        this@VoiceCallAct.onRemoteUserLeaveRoom()
                        infoLog("表示有用户主动退出房间")
                    }
                    1 -> {
                        this@VoiceCallAct.onRemoteUserLeaveRoom()
                        infoLog("表示用户超时退出")
                    }
                    2 -> infoLog("表示被踢出房间。")
                }

            }

            // A remote join is only logged; the switch to the in-call UI comes from onEnterRoom.
            override fun onRemoteUserEnterRoom(userId: String?) {
                infoLog("用户${userId}加入了房间")
            }
        })
    }

    override fun loadData() {
        logic()
    }

    abstract fun logic()

    fun showAvatarsOrNickname(vb: ActVoicecallBinding, avatarsUrl: String, name: String) {
        vb.ivHeader.loadUrl(context, avatarsUrl)
        vb.tvName.text = name

    }

    fun showInvitationWaitingAnswerUI(vb: ActVoicecallBinding) {
        vb.clCalling.visib(true)
        vb.tvInvite.visib(true)
        vb.callHangup.text = "取消"
    }

    fun showIncomingCallUI(vb: ActVoicecallBinding) {
        vb.clCalled.visib(true)
    }

    fun showCallingUI(vb: ActVoicecallBinding) {
        vb.clCalled.visib(false)
        vb.clCalling.visib(true)
        vb.tvInvite.visib(false)
        vb.callHangup.text = "挂断"
    }

    fun setAudioRoute(vb: ActVoicecallBinding) {
        // The flag is flipped and then applied. Starting from true, the first call picks the
        // earpiece and the un_hands_free icon, and the second goes back to the speaker.
        audioRoutePhone = !audioRoutePhone
        val route =
            if (audioRoutePhone) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE
        mTRTCCloud?.setAudioRoute(route)
        vb.callHandsfree.setDrawablesTop(
            covertDraw(
                if (audioRoutePhone) R.mipmap.hands_free else R.mipmap.un_hands_free
            )
        )
    }

    fun muteLocalAudio(vb: ActVoicecallBinding) {
        // Starts false, so the first toggle mutes and shows the mute icon; the flag matches the
        // SDK only while every change goes through here.
        muteLocalAudio = !muteLocalAudio
        mTRTCCloud?.muteLocalAudio(muteLocalAudio)
        vb.callMute.setDrawablesTop(
            covertDraw(
                if (muteLocalAudio) R.mipmap.mute else R.mipmap.un_mute
            )
        )
    }

    fun callingTiming(vb: ActVoicecallBinding) {
        // Runs on Default and switches to Main only for the text update. The loop has no exit and
        // ends when lifecycleScope is cancelled. Each call starts another loop that adds to the
        // same callingTimer.
        lifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                // The timer grows before it is displayed, so the first value formatted is 1000 and
                // the third is 3000.
                callingTimer += 1000
                withContext(Dispatchers.Main) {
                    vb.tvCallDuration.text = callingTimer.longToString("mm:ss")
                }
                delay(1000)
            }
        }
    }

    /**
     * 建立通话
     */
    fun enterRoom(roomId: String) {
        // The room id is the only input from the caller, and the outcome arrives later through
        // onEnterRoom.
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.strRoomId = roomId
        trtcParams.sdkAppId = 1400581308
        trtcParams.userId = LoginUtils.getImid()
        trtcParams.userSig = LoginUtils.getSig()
        mTRTCCloud?.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    fun exitRoom() {
        mTRTCCloud?.exitRoom()
    }

    override fun onDestroy() {
        // The listener is cleared first, so the exit that follows reaches no onExitRoom hook and
        // onExitRoomSuccessful does not run during destruction.
        mTRTCCloud?.setListener(null)
        exitRoom()
        super.onDestroy()
    }

    abstract fun enterRoomSuccessful()
    abstract fun onExitRoomSuccessful()
    abstract fun onRemoteUserLeaveRoom()
}
