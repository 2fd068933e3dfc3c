/*
 * Holds a fixed name, method code and icon int, plus a mutable selection flag defaulting false.
 */
package com.pritevia.yiduoxinya.data.ui

data class PaymentMethodDataBean(
    val name: String,
    val paymentMethod: Int,
    val paymentIcon: Int,
    var selector:Boolean = false
)
