/*
 * Read-only points product; price is a String, integral and type are Int.
 */
package com.pritevia.yiduoxinya.data.user

data class PointsProductData(
    val banner: String,
    val exchange: Int,
    val id: Int,
    val integral: Int,
    val name: String,
    val price: String,
    val type: Int
)
