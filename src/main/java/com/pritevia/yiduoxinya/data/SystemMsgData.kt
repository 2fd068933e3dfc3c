/*
 * Immutable system message record; the nested article may be null.
 */
package com.pritevia.yiduoxinya.data

data class SystemMsgData(
    val content: String,
    val create_time: String,
    val id: Int,
    val jump_type: Int,
    val status: Int,
    val thumbnail: String,
    val time: Long,
    val title: String,
    val type: Int,
    val url: String,
    val user_id: Int,
    val user_type: Int,
    val article: SystemMsgDataArticle?,
)
