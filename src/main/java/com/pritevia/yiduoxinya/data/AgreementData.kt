/*
 * Holds an agreement's name and its content as plain strings.
 */
package com.pritevia.yiduoxinya.data

data class AgreementData(
    val content: String,
    val name: String
)
