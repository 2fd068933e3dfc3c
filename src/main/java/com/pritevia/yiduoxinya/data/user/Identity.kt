package com.pritevia.yiduoxinya.data.user

/**
 * Same fields as Level, but a distinct type, so the two never compare equal.
 */
data class Identity(
    val day: Int,//天数
    val experience: Int,//经验
    val id: Int,//编号
    val name: String,//名称
    val week: Int//周
)
