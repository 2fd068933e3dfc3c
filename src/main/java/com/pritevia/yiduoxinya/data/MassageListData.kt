/*
 * Holds one message list entry; only status is var, so it can change in place.
 */
package com.pritevia.yiduoxinya.data

data class MassageListData(
    val content: String,
    val time: Long,
    val id: Int,
    var status: Int,
    val title: String,
    val type: Int,
    val url: String,
    val thumbnail: String
)
