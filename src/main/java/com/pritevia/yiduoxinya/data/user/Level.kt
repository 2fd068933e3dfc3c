package com.pritevia.yiduoxinya.data.user

/**
 * Same fields as Identity; IntegralHomeData holds one Level beside the Identity list.
 */
data class Level(
    val day: Int,//标准验证天数
    val experience: Int,//所需经验
    val id: Int,//编号
    val name: String,//名称
    val week: Int //标准周数
)
