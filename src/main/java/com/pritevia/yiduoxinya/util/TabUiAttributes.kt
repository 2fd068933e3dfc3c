/*
 * Styles one tab strip for MagicIndicatorUtils. The color fields hold color resource IDs, and the
 * line sizes are in dp, converted to pixels when the indicator is built.
 */
package com.pritevia.yiduoxinya.util

import com.pritevia.yiduoxinya.R

data class TabUiAttributes(
    var isAdjustMode: Boolean = false,
    var txtSize: Float = 15F,
    var txtScale: Float = 1.0F,
    var selectedTxtIfBold: Boolean = false,

    var normalTextColor: Int = R.color.color_666666,
    var selectedTextColor: Int = R.color.color_333333,

    var lineColor: Int = R.color.color_008aff,
    var lineH: Double = 4.0,
    var lineW: Double = 16.0,
    var lineRadiu: Double = 2.0,
)
