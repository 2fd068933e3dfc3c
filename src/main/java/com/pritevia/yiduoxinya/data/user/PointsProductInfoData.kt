/*
 * Holds one points product as a value object, and implementing java.io.Serializable lets Java
 * serialization write it whole.
 */
package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

/**
 * Money fields such as price, courier_fee and total_money are strings, not numbers.
 */
data class PointsProductInfoData(val banner:String,
                            val content:String,
                            val courier_fee:String,
                            val exchange:Int,
                            val id:Int,
                            val integral:Int,
                            val name:String,
                            val price:String,
                            val stock:Int,
                            val type:Int,
    val total_money:String,
):Serializable
