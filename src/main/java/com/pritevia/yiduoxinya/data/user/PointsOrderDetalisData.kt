/*
 * Carries one points order's details as read-only values; money amounts are kept as String, while
 * integral, type and status codes are Int.
 */
package com.pritevia.yiduoxinya.data.user

/**
 * Equality, hashing and copy() cover all twenty-one constructor properties.
 */
data class PointsOrderDetalisData(
    val add_id: Int,
    val address: String,
    val area: String,
    val card_num: String,
    val card_pwd: String,
    val courier_company: String,
    val courier_money: String,
    val courier_num: String,
    val create_time: Long,
    val id: Int,
    val integral: Int,
    val money: String,
    val name: String,
    val order_num: String,
    val p_image: String,
    val p_name: String,
    val p_type: Int,
    val pay_type: Int,
    val phone: String,
    val status: Int,
    val exchange : Int,
)
