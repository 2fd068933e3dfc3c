/*
 * Holds one order record as an immutable value whose equality, hashing and copy come from all its
 * properties.
 */
package com.pritevia.yiduoxinya.data.pct

/**
 * All twenty-six properties are non-null with no defaults, so each must be supplied.
 */
data class PctOrderDetailsData(
    val cid: Int,
    val content: String,
    val create_time: Long,
    val del: Int,
    val duration: Int,
    val end_time: Long,
    val id: Int,
    val money: String,
    val name: String,
    val username: String,
    val number: Int,
    val order_num: String,
    val payment_time: Long,
    val phone: String,
    val phone_duration: Int,
    val real_time: Long,
    val relationship: String,
    val sid: Int,
    val start_time: Long,
    val useraccount: String,
    val status: Int,
    val thumbnail: String,
    val uid: Int,
    val reason: String,
    val tsreason: String,
    val update_time: Long
)
