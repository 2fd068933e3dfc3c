/*
 * Holds a content string alongside the is_con integer field.
 */
package com.pritevia.yiduoxinya.data.user

data class ConsultantAgreeData(
    val content: String,
    val is_con: Int
)
