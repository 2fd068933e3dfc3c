// Stand-in for BannerViewPager (com.zhpan.bannerview, JitPack only, not served): pages the adapter's
// items in a ViewPager2 with an indicator below them and reports clicks on a page. Pages move by
// swiping only (no auto-play), so there is nothing to pause with the lifecycle.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

/**
 * Pages stop at the first and last item in this stub, unlike BannerViewPager, which loops them by
 * default.
 */
class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewPager = ViewPager2(context)
    private val indicator = IndicatorView(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var pageClickListener: OnPageClickListener? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val indicatorParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        )
        indicatorParams.bottomMargin = (8 * resources.displayMetrics.density).toInt()
        addView(indicator, indicatorParams)
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply { this.adapter = adapter }

    fun setIndicatorSliderRadius(normalRadius: Int, checkedRadius: Int): BannerViewPager<T> = apply {
        indicator.setSliderWidth(normalRadius * 2f, checkedRadius * 2f)
        indicator.setSliderHeight(normalRadius * 2f)
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = this

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> =
        apply { pageClickListener = listener }

    fun create() {
        // With no adapter set, create returns quietly here, unlike BannerViewPager, which throws a
        // NullPointerException.
        val adapter = adapter ?: return
        adapter.onPageClick = { view, position -> pageClickListener?.onPageClick(view, position) }
        viewPager.adapter = adapter
        indicator.setupWithViewPager(viewPager)
    }

    fun refreshData(list: List<T>) {
        adapter?.run {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
        indicator.requestLayout()
        indicator.invalidate()
    }

    interface OnPageClickListener {
        fun onPageClick(view: View?, position: Int)
    }
}
