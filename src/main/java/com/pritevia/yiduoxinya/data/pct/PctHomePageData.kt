/*
 * Bundles home-page counts, an untyped order list and a User into one read-only value.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctHomePageData(
    val consulting_num: Int,
    val consulting_sum: Int,
    val consulting_total: Int,
    val curriculum_sum: Int,
    val count: Int,
    val order: List<Any>,
    val user: User
)
