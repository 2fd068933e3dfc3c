/*
 * Immutable record of sixteen fields, none defaulted, implementing java.io.Serializable so
 * instances work with Java object serialization; create_time is a Long, update_time a String.
 */
package com.pritevia.yiduoxinya.data

import java.io.Serializable

data class Con(
    val attitude: String,
    val ceid: Int,
    val cid: Int,
    val comprehensive: String,
    val content: String,
    val create_time: Long,
    val del: Int,
    val id: Int,
    val major: String,
    val name: String,
    val pid: Int,
    val speed: String,
    val status: Int,
    val thumbnail: String,
    val uid: Int,
    val update_time: String
) : Serializable
