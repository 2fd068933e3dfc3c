/*
 * Immutable popup entry record whose five fields, including title, picture, url and jump_type, are
 * all required.
 */
package com.pritevia.yiduoxinya.data

data class PopupWindowData(
    val id: Int,
    val title: String,
    val jump_type: String,
    val url: String,
    val picture: String
)
