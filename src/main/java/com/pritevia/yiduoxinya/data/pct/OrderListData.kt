/*
 * Carries one order as a Java-serializable value; status is the only property that can be
 * reassigned after construction.
 */
package com.pritevia.yiduoxinya.data.pct

import java.io.Serializable

/**
 * order_num is the only parameter with a default, so callers may omit just that one.
 */
data class OrderListData(
    val cid: Int,
    val del: Int,
    val duration: Int,
    val id: Int,
    val number: Int,
    val sid: Int,
    var status: Int,
    val type: Int,
    val uid: Int,
    val payment_time: Long,
    val phone: Long,
    val real_time: Long,
    val start_time: Long,
    val update_time: Long,
    val create_time: Long,
    val end_time: Long,
    val money: String,
    val name: String,
    val order_num: String = "",
    val relationship: String,
    val service: String,
    val thumbnail: String,
    val urgent_name: String,
    val urgent_phone: String, //电话
    val content:String
):Serializable
