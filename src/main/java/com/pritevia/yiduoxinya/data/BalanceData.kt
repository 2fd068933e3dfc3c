/*
 * Serializable balance summary; every field defaults, with id starting at -1.
 */
package com.pritevia.yiduoxinya.data

import java.io.Serializable

data class BalanceData(
    val balance: Float = 0f,
    val id: Int = -1,
    val total: Float = 0f,
    val tx: Float = 0f,//已提现
    val sum: Float = 0f,//累计收入
    val integral: Int = 0 //积分
) :Serializable
