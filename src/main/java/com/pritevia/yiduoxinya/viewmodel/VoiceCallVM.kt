/*
 * Uploads the record of a finished voice call to apiService.voice and posts the outcome to
 * uploadVoice. The caller must set inviteID, orderNum and startTime before calling uploadVoice, or
 * their defaults are sent.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.listener.EventVoiceCallSignalingData
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.util.login.LoginUtils

class VoiceCallVM : BaseViewModel() {
    var inviteID: String = ""
    var startTime: Long =0
    var orderNum: String = ""
    var mVoiceCallSignalingData: EventVoiceCallSignalingData? = null
    /**
     * 上传语音聊视频数据
     */
    val uploadVoice = MutableLiveData<ResultState<Any>>()
    fun uploadVoice(callingTimer:Long) {
        request({
            apiService.voice(mutableMapOf("useraccount" to inviteID,
                "account" to LoginUtils.getImid(),
                "duration" to callingTimer/1000,
                "order_num" to orderNum,
            "start_time" to startTime,"end_time" to currentTime))
        },uploadVoice)
    }
}
