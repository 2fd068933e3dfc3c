/*
 * Immutable id, title and thumbnail of an article nested in SystemMsgData.
 */
package com.pritevia.yiduoxinya.data

data class SystemMsgDataArticle(
    val id: Int,
    val title: String,
    val thumbnail: String,
)
