/*
 * One account record: money as text, order number, type and status codes, timestamps.
 */
package com.pritevia.yiduoxinya.data

data class AccountRecordData(
    val create_time: Long,
    val id: Int,
    val money: String,
    val order_num: String,
    val type: Int,
    val u_type: Int,
    val w_type: Int,
    val status: Int,
    val update_time: Long
)
