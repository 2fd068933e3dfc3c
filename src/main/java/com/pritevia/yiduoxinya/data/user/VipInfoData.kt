/*
 * Holds one VIP offer record; price is kept as a string.
 */
package com.pritevia.yiduoxinya.data.user

/**
 * Every field is required, since none has a default value.
 */
data class VipInfoData  (
        val content: String,
        val id: Int,
        val price: String ,
        val type: String
)
