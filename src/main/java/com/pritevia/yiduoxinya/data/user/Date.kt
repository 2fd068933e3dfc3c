/*
 * Immutable data class of two Int ids, two Long date values and num.
 */
package com.pritevia.yiduoxinya.data.user

data class Date(val id: Int, val uid: Int, val start_date: Long, val date: Long, val num: Int)
