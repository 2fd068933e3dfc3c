/*
 * Serializable voice-call signaling payload; only invite_id can be reassigned after construction.
 */
package com.pritevia.yiduoxinya.data.listener

import java.io.Serializable

data class EventVoiceCallSignalingData(var invite_id: String, val room_id: String, val call_name: String, val call_faceurl: String, val data: String) : Serializable
