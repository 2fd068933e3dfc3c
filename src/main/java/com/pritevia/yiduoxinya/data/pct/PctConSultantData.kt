/*
 * Holds consulting and curriculum counts, each zero when not given, plus a required order list.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctConSultantData(
    val consulting_sum: Int = 0,
    val consulting_num: Int = 0,
    val curriculum_sum: Int = 0,
    val curriculum_num: Int = 0,
    val order: List<PctConSultantOrderList>

)
