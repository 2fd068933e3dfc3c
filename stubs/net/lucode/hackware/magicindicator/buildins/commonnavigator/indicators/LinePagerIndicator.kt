// Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, not served): a
// line at the bottom under the current tab that slides (and stretches, through the two interpolators)
// as the pager scrolls. MODE_EXACTLY draws it lineWidth wide, centred; otherwise as wide as the tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
    var lineWidth = 0f
    var roundRadius = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors: List<Int> = emptyList()
    private var positions: List<PositionData> = emptyList()
    private var selected = 0
    private var lineLeft = 0f
    private var lineRight = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val from = positions[position.coerceIn(0, positions.size - 1)]
        val to = positions[(position + 1).coerceIn(0, positions.size - 1)]
        lineLeft = left(from) + (left(to) - left(from)) * startInterpolator.getInterpolation(positionOffset)
        lineRight = right(from) + (right(to) - right(from)) * endInterpolator.getInterpolation(positionOffset)
        if (colors.isNotEmpty()) {
            paint.color = ColorUtils.blendARGB(
                colors[position % colors.size], colors[(position + 1) % colors.size], positionOffset
            )
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        selected = position
        onPageScrolled(position, 0f, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        onPageScrolled(selected, 0f, 0)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(lineLeft, height - lineHeight, lineRight, height.toFloat(), roundRadius, roundRadius, paint)
    }

    /**
     * Any mode other than MODE_EXACTLY uses the tab's own edges, so the library's
     * MODE_WRAP_CONTENT (1), which spans only the title's content, has no constant here and falls
     * to the edge case.
     */
    private fun left(p: PositionData) =
        if (mode == MODE_EXACTLY) (p.left + p.right) / 2f - lineWidth / 2 else p.left.toFloat()

    private fun right(p: PositionData) =
        if (mode == MODE_EXACTLY) (p.left + p.right) / 2f + lineWidth / 2 else p.right.toFloat()

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2
    }
}
