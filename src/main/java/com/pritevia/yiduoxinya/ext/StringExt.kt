/*
 * String helpers for HTML parsing, phone masking and a payment-type label.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * 转成 Html 格式
 */
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    // Below API 24 the one-argument overload runs and flag is ignored.
    return if (Build.VERSION.SDK_INT >= 24)
        Html.fromHtml(this, flag)
    else
        Html.fromHtml(this)
}

/**
 * 隐藏手机中间4位
 */
fun String.phoneHideFour(): String {
    // Only the first 11 characters count, e.g. "138123456789" becomes "138****5678".
    return if (this.length >= 11) {
        val start = this?.substring(0, 3)
        val end = this?.substring(7, 11)
        "${start}****${end}"
    } else this
}


/**
 * 获取支付方式
 * @param payType 支付类型
 *        1 支付宝支付
 *        2 微信支付
 *        其他 余额支付
 */
fun Activity.getPayWay(payType: Int): String {
    // Any other value, such as 0 or -1, falls to the balance label.
    return when (payType) {
        1 -> "支付方式：支付宝支付"
        2 -> "支付方式：微信支付"
        else -> "支付方式：余额支付"
    }
}
