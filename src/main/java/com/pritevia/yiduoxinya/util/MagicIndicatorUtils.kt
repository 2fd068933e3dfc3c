/*
 * Links a MagicIndicator tab strip to a ViewPager2 in both directions. bindViewPager2 installs the
 * CommonNavigator that getTabAdapter builds from a TabUiAttributes style, selects the start tab,
 * then registers a pager callback through viewpagerBindMagicIndicator. Tab clicks set the pager's
 * current item. Pager selection, scroll and scroll-state events are forwarded to the tab strip, so
 * the titles and the line follow a swipe.
 */
package com.pritevia.yiduoxinya.util

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.toHtml
import com.pritevia.yiduoxinya.ui.custom.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The tab count is tabNameData.size, so the default empty list gives no titles; the pager's own
 * page count is never read.
 */
class MagicIndicatorUtils constructor(
    private val tab: MagicIndicator,
    private val viewPager: ViewPager2,
    private val tabNameData: List<String> = mutableListOf()
) {
    fun bindViewPager2(
        tabUiAttributes: TabUiAttributes,
        position: Int = 0,
        action: (Int) -> Unit = {}
    ) {
        tab.apply {
            navigator = getTabAdapter(tabUiAttributes)
            navigator.notifyDataSetChanged()
            // Only the indicator moves to position here; the pager's current item is left
            // unchanged.
            onPageSelected(position)
        }
        // This is registered after the initial selection, so action is not called for the start
        // position, only for later page changes.
        viewpagerBindMagicIndicator(action)
    }

    fun getTabAdapter(tabUiAttributes: TabUiAttributes): CommonNavigator {
        val commonNavigator = CommonNavigator(App.CONTEXT)
        commonNavigator.isAdjustMode = tabUiAttributes.isAdjustMode
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNameData.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    // index runs from 0 to tabNameData.size - 1, the range set by getCount.
                    text = tabNameData[index].toHtml()
                    minScale = tabUiAttributes.txtScale
                    textSize = tabUiAttributes.txtSize
                    selectedTxtIfBold = tabUiAttributes.selectedTxtIfBold
                    normalColor = context.covertColor(tabUiAttributes.normalTextColor)
                    selectedColor = context.covertColor(tabUiAttributes.selectedTextColor)
                    // Changing the pager item then fires onPageSelected below, which updates the
                    // strip and calls action.
                    setOnClickListener { viewPager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY keeps the line at lineWidth instead of the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // These sizes are in dp and are converted to pixels, for example lineH 4.0 at
                    // density 2 gives 8 px.
                    lineHeight = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineH).toFloat()
                    lineWidth = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineW).toFloat()
                    roundRadius = UIUtil.dip2px(App.CONTEXT, tabUiAttributes.lineRadiu).toFloat()
                    // With these interpolators the line's two ends move at different rates, so it
                    // stretches and shrinks while sliding between tabs.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(context.covertColor(tabUiAttributes.lineColor))
                }
            }
        }
        return commonNavigator
    }

    fun viewpagerBindMagicIndicator(action: (Int) -> Unit = {}){
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Without these forwards the strip would not track a swipe.
                tab.onPageSelected(position)
                action.invoke(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                tab.onPageScrollStateChanged(state)
            }
        })
    }
}
