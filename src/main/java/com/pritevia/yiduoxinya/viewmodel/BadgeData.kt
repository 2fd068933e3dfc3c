/*
 * Pairs a badge name with an Int image value.
 */
package com.pritevia.yiduoxinya.viewmodel

data class BadgeData(val name: String, val img: Int)
