// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator, not
// served): a tab title whose text colour moves from normalColor to selectedColor as its page enters.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

open class ColorTransitionPagerTitleView(context: Context) : TextView(context), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = UIUtil.dip2px(context, 10.0)
        setPadding(padding, 0, padding, 0)
        // No end ellipsis is set here, unlike SimplePagerTitleView, which cuts a long title short
        // with one.
        setSingleLine()
    }

    override fun onSelected(index: Int, totalCount: Int) {}

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(ColorUtils.blendARGB(selectedColor, normalColor, leavePercent))
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(ColorUtils.blendARGB(normalColor, selectedColor, enterPercent))
    }
}
