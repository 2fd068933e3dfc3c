// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not served): a row
// of tab titles built from the adapter with its indicator behind them, following the pager's events.
// In adjust mode the titles share the width; otherwise the row scrolls to keep the current tab seen.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    var isAdjustMode = false
    /**
     * Setting the adapter builds nothing here; the row is built only by onAttachToMagicIndicator
     * or notifyDataSetChanged, whereas CommonNavigator rebuilds at once when an adapter is set
     * after it is attached.
     */
    var adapter: CommonNavigatorAdapter? = null

    private val titleContainer = LinearLayout(context)
    private var scrollView: HorizontalScrollView? = null
    private var indicator: IPagerIndicator? = null
    private var titles: List<IPagerTitleView> = emptyList()
    private var selected = 0

    override fun onAttachToMagicIndicator() = build()

    override fun notifyDataSetChanged() = build()

    private fun build() {
        removeAllViews()
        titleContainer.removeAllViews()
        (titleContainer.parent as? android.view.ViewGroup)?.removeView(titleContainer)
        scrollView = null
        val adapter = adapter ?: return
        titles = List(adapter.getCount()) { adapter.getTitleView(context, it) }
        for (title in titles) {
            val params = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, MATCH)
            titleContainer.addView(title as View, params)
        }
        val content = FrameLayout(context)
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(MATCH, MATCH)) }
        content.addView(titleContainer, LayoutParams(if (isAdjustMode) MATCH else LayoutParams.WRAP_CONTENT, MATCH))
        if (isAdjustMode) {
            addView(content, LayoutParams(MATCH, MATCH))
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, MATCH))
            }
            addView(scrollView, LayoutParams(MATCH, MATCH))
        }
        if (titles.isNotEmpty()) onPageSelected(selected.coerceAtMost(titles.size - 1))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        indicator?.onPositionDataProvide(titles.map {
            val view = it as View
            PositionData(view.left, view.top, view.right, view.bottom)
        })
        scrollToSelected()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Titles always get leftToRight = true here, whichever way the pager moves, unlike
        // CommonNavigator, which works out the scroll direction.
        if (positionOffset > 0f && position + 1 < titles.size) {
            titles[position].onLeave(position, titles.size, positionOffset, true)
            titles[position + 1].onEnter(position + 1, titles.size, positionOffset, true)
        }
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        titles.forEachIndexed { index, title ->
            if (index == position) {
                title.onSelected(index, titles.size)
                title.onEnter(index, titles.size, 1f, false)
            } else {
                title.onDeselected(index, titles.size)
                title.onLeave(index, titles.size, 1f, false)
            }
        }
        indicator?.onPageSelected(position)
        scrollToSelected()
    }

    override fun onPageScrollStateChanged(state: Int) {
        indicator?.onPageScrollStateChanged(state)
    }

    private fun scrollToSelected() {
        val scrollView = scrollView ?: return
        val title = titles.getOrNull(selected) as? View ?: return
        scrollView.smoothScrollTo(title.left + title.width / 2 - scrollView.width / 2, 0)
    }

    private companion object {
        const val MATCH = LayoutParams.MATCH_PARENT
    }
}
