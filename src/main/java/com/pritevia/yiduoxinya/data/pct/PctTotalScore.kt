/*
 * Groups four Float score fields into one immutable value object.
 */
package com.pritevia.yiduoxinya.data.pct

data class PctTotalScore(
    val attitudeavg: Float,
    val comprehensiveavg: Float,
    val majoravg: Float,
    val speedavg: Float
)
