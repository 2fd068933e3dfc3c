/*
 * Every property has a default, so no-argument construction works.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctServiceConfigData(
    val cid: Int = 0,
    val id: Int = 0,
    val service: Int = 0,
    val config: List<PctConfigTimeData> = arrayListOf()
)
