/*
 * Holds input checks; isPhoneNum requires exactly 11 digits beginning with 13 through 19.
 */
package com.pritevia.yiduoxinya.util

object RegexUtils {
    val passwordRegular = Regex("^[0-9]*$")          // 密码正则表达式

    /*
        检查是不是电话号码
    */
    fun isPhoneNum(phone: String): Boolean {
        val pat = "^(13|14|15|16|17|18|19)\\d{9}$".toPattern()
        return pat.matcher(phone).matches()
    }
}
