/*
 * Withdrawal holder name and account; every field has a default value.
 */
package com.pritevia.yiduoxinya.data

data class AlipayData(
    val id: Int = 0,
    //提现姓名
    val name: String = "",
    //提现账号
    val account:String=""
)
