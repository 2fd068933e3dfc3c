/*
 * Holds one order entry: a string id and its start_time as a Long.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctConSultantOrderList(
    val id: String,
    val start_time: Long
)
