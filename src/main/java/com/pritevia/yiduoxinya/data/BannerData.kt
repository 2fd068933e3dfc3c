/*
 * Immutable value holding a banner's id, image, url and jump type strings.
 */
package com.pritevia.yiduoxinya.data

data class BannerData(
    val id: String,
    val img: String,
    val url: String,
    val jump_type: String
)
