/*
 * Immutable message record with nested Child entries and separate avatar strings for the service
 * side and the user.
 */
package com.pritevia.yiduoxinya.data

data class ServiceMsgData(
    val child: MutableList<Child>,
    val cname: String,
    val comprehensive: String,
    val content: String,
    val create_time: Long,
    val cthumbnail: String,//客服頭像
    val id: Int,
    val pid: Int,
    val status: Int,
    val uname: String,
    val uthumbnail: String,//用戶頭像
    val thrm: String,
)
