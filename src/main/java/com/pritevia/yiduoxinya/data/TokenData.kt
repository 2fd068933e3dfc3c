/*
 * Token and uid strings; both parameters have defaults, so either may be omitted.
 */
package com.pritevia.yiduoxinya.data

data class TokenData(
    val token: String = "",
    val uid: String = ""
)
