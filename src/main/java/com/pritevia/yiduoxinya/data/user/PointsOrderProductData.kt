/*
 * Read-only product summary for a points order; prices are String, integral and exchange are Int.
 */
package com.pritevia.yiduoxinya.data.user

data class PointsOrderProductData(
    val courier_money: String,
    val id: Int,
    val integral: Int,
    val money: String,
    val p_image: String,
    val p_name: String,
    val p_type: Int,
    val exchange: Int,
)
