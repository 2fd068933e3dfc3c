/*
 * Immutable room_id, call_name and call_faceurl strings with no defaults, so each must be
 * supplied.
 */
package com.pritevia.yiduoxinya.data.ui

data class VoiceCallSignalingData(
    val room_id: String,
    val call_name: String,
    val call_faceurl:String
)
