/*
 * Holds one message's details as read-only fields, including user_id and user_type.
 */
package com.pritevia.yiduoxinya.data

data class MsgDetailsData(
    val content: String,
    val id: Int,
    val thumbnail: String,
    val time: Long,
    val title: String,
    val type: Int,
    val user_id: Int,
    val user_type: Int
)
