/*
 * Holds one course's details; only is_buy and is_eva can change after construction, and
 * Serializable lets Java serialization carry the whole record.
 */
package com.pritevia.yiduoxinya.data

import java.io.Serializable

data class CourseDetailsData(
    val chanum: Int,
    val cid: Int,
    val collection: Int,
    val consultant: String,
    val content: String,
    val id: Int,
    var is_buy: Int,
    val price: Float,
    val thumbnail: String,
    val title: String,
    val vip_price: Float,
    var is_eva: Int,
    val chaid: Int,
    val duration: Int,
    val free: Int,
    val task_sum: Int,
) : Serializable
