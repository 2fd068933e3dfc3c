// Stand-in for zhpan's IndicatorView (com.zhpan.indicator, JitPack only, not served): a row of
// sliders, one per page of a ViewPager2, the current page's drawn in the checked colour.
// It draws one look (rounded bars); the style and slide mode are accepted but not drawn differently.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Draws one rounded bar per adapter page, each spaced from the next by the slider height, and
 * shifts the checked colour and width only when a page is selected; the library's indicator also
 * follows scroll offsets between pages.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.WHITE
    private var normalWidth = 0f
    private var checkedWidth = 0f
    private var sliderHeight = 0f
    private var pager: ViewPager2? = null
    private var current = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pageCount: Int get() = pager?.adapter?.itemCount ?: 0

    fun setIndicatorStyle(style: Int) {}

    fun setSlideMode(mode: Int) {}

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    fun setSliderWidth(width: Float) = setSliderWidth(width, width)

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        this.normalWidth = normalWidth
        this.checkedWidth = checkedWidth
        requestLayout()
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
        requestLayout()
    }

    fun setupWithViewPager(pager: ViewPager2) {
        this.pager = pager
        current = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                requestLayout()
                invalidate()
            }
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = if (count == 0) 0f else checkedWidth + (count - 1) * (normalWidth + sliderHeight)
        setMeasuredDimension(width.toInt() + 1, sliderHeight.toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        for (i in 0 until pageCount) {
            val width = if (i == current) checkedWidth else normalWidth
            paint.color = if (i == current) checkedColor else normalColor
            canvas.drawRoundRect(left, 0f, left + width, sliderHeight, sliderHeight / 2, sliderHeight / 2, paint)
            left += width + sliderHeight
        }
    }
}
