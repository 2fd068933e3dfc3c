/*
 * Mutable path, name, sex and Long birthDay, defaulting to empty strings and zero.
 */
package com.pritevia.yiduoxinya.data.ui

data class UserInforChangeCompared(
    var path: String = "",
    var name: String = "",
    var sex: String = "",
    var birthDay: Long = 0L
)
