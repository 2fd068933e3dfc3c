/*
 * Immutable record of one evaluation: numeric scores, text, author ids and a timestamp. It
 * implements Serializable, which also requires a non-null con to be serializable at runtime.
 */
package com.pritevia.yiduoxinya.data

import java.io.Serializable

data class PctEvaluateListData(
    val attitude: Float,
    val ceid: Int,
    val cid: Int,
    val comprehensive: Float,
    val con: Con?,
    val content: String,
    val create_time: Long,
    val id: Int,
    val major: Float,
    val name: String,
    val speed: Float,
    val thumbnail: String,
    val uid: Int,
    val service: String
) : Serializable
