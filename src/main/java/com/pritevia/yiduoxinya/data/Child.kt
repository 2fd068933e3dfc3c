/*
 * Immutable record in which comprehensive defaults to empty and id and pid default to zero, so
 * callers may omit those three.
 */
package com.pritevia.yiduoxinya.data

data class Child(
    val cname: String,
    val comprehensive: String = "",
    val content: String,
    val create_time: Long,
    val cthumbnail: String,
    val id: Int = 0,
    val pid: Int = 0,
    val status: Int,
    val uname: String,
    val uthumbnail: String
)
