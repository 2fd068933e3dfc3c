/*
 * Holds one shared TRTCCloud and uses it to join and leave an audio-call room. createTRTCCloud
 * must run first, because enterRoom and exitRoom go through the top-level trtccloud, which reads
 * tRTCCloud once on first use; reading the unset lateinit property would throw.
 */
package com.pritevia.yiduoxinya.util

import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.ui.VoiceCallSignalingData
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

class VoiceCallsUtils {

    val called = "Called" // 被呼叫了
    val call = "Call" // 呼叫信令

    lateinit var tRTCCloud: TRTCCloud
        private set

    companion object {
        /**
         * Built on first access under a lock, so every caller gets the same VoiceCallsUtils.
         */
        val INSTANCE: VoiceCallsUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VoiceCallsUtils()
        }
    }

    /**
     * 创建音视频实例
     */
    fun createTRTCCloud() {
        tRTCCloud = TRTCCloud.sharedInstance(App.CONTEXT)
    }

    /**
     * 登录TRTC信令
     */
    fun enterRoom(
        imid: String,
        sig: String,
        voiceCallSignalingData: VoiceCallSignalingData,
    ) {
        val params = TRTCCloudDef.TRTCParams()
        // 房间号，相同的roomId之间可以进行音视频通话
        params.strRoomId = voiceCallSignalingData.room_id
        // 应用标识
        params.sdkAppId = 0
        // 用户标识
        params.userId = imid
        // 用户签名
        params.userSig = sig
        // 以语音通话场景进房
        trtccloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    /**
     * 退出房间
     */
    fun exitRoom() {
        trtccloud.exitRoom()

    }

}
