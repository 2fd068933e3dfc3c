/*
 * Carries two string fields, randstr and ticket, with data-class value equality.
 */
package com.pritevia.yiduoxinya.data

data class TxVerifyData(
    val randstr: String,
    val ticket: String
)
