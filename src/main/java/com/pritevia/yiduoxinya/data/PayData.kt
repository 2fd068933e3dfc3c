/*
 * Nine required payment strings with no defaults, so every one must be supplied at construction.
 */
package com.pritevia.yiduoxinya.data

data class PayData(
    val appid: String,
    val mch_id: String,
    val prepay_id: String,
    val timeStamp: String,
    val nonceStr: String,
    val pack: String,
    val paySign: String,
    val pay_type:String,
    val ali:String
)
