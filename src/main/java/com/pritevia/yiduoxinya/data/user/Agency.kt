/*
 * Serializable holder of an agency's id, code, name and type.
 */
package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

data class Agency(
    val id: Int,
    val code: String,
    val name: String,
    val type: Int
):Serializable {
}
