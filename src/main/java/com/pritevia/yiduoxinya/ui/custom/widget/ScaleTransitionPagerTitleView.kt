/*
 * Pager tab title that scales with swipe progress, after the parent's own handling. onEnter grows
 * the scale linearly from minScale to 1 as enterPercent goes from 0 to 1, and onLeave shrinks it
 * from 1 back to minScale; at the default 0.75, a half-entered title sits at 0.875. Bold is
 * switched on selection and off on deselection only when selectedTxtIfBold is set.
 */
package com.pritevia.yiduoxinya.ui.custom.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 随滑动在 minScale 与 1 之间缩放、颜色渐变的标题；selectedTxtIfBold 为 true 时选中项加粗
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /** 未选中时的缩放比例 */
    var minScale = 0.75f

    /** 选中时文字是否加粗 */
    var selectedTxtIfBold = false

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        val scale = minScale + (1.0f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        val scale = 1.0f + (minScale - 1.0f) * leavePercent
        scaleX = scale
        scaleY = scale
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (selectedTxtIfBold) setTypeface(null, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (selectedTxtIfBold) setTypeface(null, Typeface.NORMAL)
    }
}
