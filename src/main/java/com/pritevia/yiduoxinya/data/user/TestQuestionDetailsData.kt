/*
 * Holds one questionnaire's details as a data class, so its equality, hashCode and copy cover
 * every field.
 */
package com.pritevia.yiduoxinya.data.user

/**
 * Only is_buy is a var and can be changed on an existing instance; every other field is fixed once
 * built.
 */
data class TestQuestionDetailsData(
    val apply_peoples: String,
    val banner: String,
    val content: String,
    val count: Int,
    val description: String,
    val guidance:String,
    val id: Int, // 问卷id
    var is_buy: Int, // 是否购买
    val is_coll: Int, // 是否收藏
    val is_free: Int, // 是否免费
    val name: String,
    val retail_price:Float, // 零售价
    val sub_num:Int,
    val survey_code:String,
    val type: String,
    val type_id: Int,
    val vip_price:Float,
    val oid:Int // 订单id
)
