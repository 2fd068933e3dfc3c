/*
 * Data holder where only id is required; content, count and time default.
 */
package com.pritevia.yiduoxinya.data

data class Dgmag(
    val content: String? = null,
    val count: Int = 0,
    val time: Long = 0,
    val id: String
)
