/*
 * Login result holder where every field defaults, so it builds with no arguments; only is_vip is
 * mutable.
 */
package com.pritevia.yiduoxinya.data

data class LoginData(
    val ctoken: TokenData=TokenData(),
    val utoken: TokenData=TokenData(),
    val alipay: AlipayData=AlipayData(),
    val partner: String="",
    val phone: String="",
    var is_vip: Int=0,
    val imid: String="",
    val pushid: String="",
    val sig: String="",
    val is_parent: Int=0
)
