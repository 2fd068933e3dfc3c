/*
 * Groups the hour-slot entries that belong to one day value.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctConfigTimeData(
    val day: Long,
    val time: List<PctConfigHourTimeData>
)
