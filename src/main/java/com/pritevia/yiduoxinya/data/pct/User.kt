package com.pritevia.yiduoxinya.data.pct

/**
 * 用户基本信息
 */
data class User(
    val balance: String,
    val follow: Int,
    val id: Int,
    val name: String,
    val number: Int,
    val phone: String,
    val photo: String,
    val praise: Int,
    val uid: Int
)
