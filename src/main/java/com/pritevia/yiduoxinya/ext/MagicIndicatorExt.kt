/*
 * Binds MagicIndicator tab strips to ViewPager2 pages. The two style functions delegate to
 * MagicIndicatorUtils with default or adjust-mode attributes. bindMessageViewPager2 builds its own
 * CommonNavigator with icon-and-title tabs. pctPersonalUnfoldOrFoldUiChange rebuilds the navigator
 * with different colours for the unfolded and folded states. Its state lives in the top-level vars
 * mMagicIndicatorUtils and selectedTabPosition. These are shared across the process, created on
 * the activity's ON_CREATE and cleared on its ON_DESTROY.
 */
package com.pritevia.yiduoxinya.ext

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.LayoutPctmessageMagicindicatorBinding
import com.pritevia.yiduoxinya.util.MagicIndicatorUtils
import com.pritevia.yiduoxinya.util.TabUiAttributes
import com.pritevia.yiduoxinya.util.erroLog
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView


fun MagicIndicator.bindVpStyle1(viewPager: ViewPager2, mTabData: MutableList<String> = arrayListOf()) {
    MagicIndicatorUtils(
        this, viewPager, mTabData
    ).bindViewPager2(TabUiAttributes())
}

fun MagicIndicator.bindVpStyle2(viewPager: ViewPager2, mTabData: MutableList<String> = arrayListOf()) {
    MagicIndicatorUtils(
        this, viewPager, mTabData
    ).bindViewPager2(TabUiAttributes().apply { isAdjustMode = true })
}


/**
 * 消息页的 tab：每项为图标 + 名称（layout_pctmessage_magicindicator），与 viewPager 双向联动。
 * isUser 为 true 时是白底深色字、蓝色指示线，否则（咨询师渐变背景）为白色字和白色指示线。
 */
fun MagicIndicator.bindMessageViewPager2(viewPager: ViewPager2, tabs: MutableList<FunctionDataBean>, isUser: Boolean) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int = tabs.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // A fresh binding is inflated for each index from 0 to tabs.size - 1.
            val itemVb = LayoutPctmessageMagicindicatorBinding.inflate(LayoutInflater.from(context))
            itemVb.iv.setImageResource(tabs[index].icon)
            itemVb.tvTitle.text = tabs[index].functionName
            itemVb.tvTitle.setTextColor(context.covertColor(if (isUser) R.color.color_333333 else R.color.white))
            return CommonPagerTitleView(context).apply {
                setContentView(itemVb.root)
                // A click moves the pager. The opposite direction, pager to indicator, is wired by
                // viewpagerBindMagicIndicator below.
                setOnClickListener { viewPager.currentItem = index }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                setColors(context.covertColor(if (isUser) R.color.color_008aff else R.color.white))
            }
        }
    }
    // The navigator is attached first. The following call then links page scrolling and selection
    // from viewPager to this indicator.
    navigator = commonNavigator
    MagicIndicatorUtils(this, viewPager).viewpagerBindMagicIndicator()
}

/****
 * 我的首页展开/折叠的UI变化
 */
fun MagicIndicator.pctPersonalUnfoldOrFoldUiChange(
    activity: AppCompatActivity, viewPager: ViewPager2, mTabData: MutableList<String>, ifUnfold: Boolean
) {
    // The observer is registered only while mMagicIndicatorUtils is null. Later calls reuse the
    // existing helper. An observer added after the activity is created still gets ON_CREATE at
    // once, so the helper exists before the navigator is built below.
    if (null == mMagicIndicatorUtils) {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                mMagicIndicatorUtils = MagicIndicatorUtils(
                    this@pctPersonalUnfoldOrFoldUiChange, viewPager, mTabData
                )
                // The callback records each selected page so that a rebuilt navigator can restore
                // it at the end of this function.
                mMagicIndicatorUtils?.viewpagerBindMagicIndicator {
                    erroLog("当前位置：$it")
                    selectedTabPosition = it
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Resetting both values makes the next activity start on tab 0 and register a
                // fresh observer.
                selectedTabPosition = 0
                mMagicIndicatorUtils = null
            }
        })
    }
    // Any old navigator is detached before the new one is assigned.
    if (null != this.navigator) {
        this.navigator = null
    }
    if (ifUnfold) {
        stopColorAnimation()
        this.setBackgroundColor(context.covertColor(R.color.white))


        // In the unfolded state, any colour animation is stopped, the background is plain white
        // and the default tab colours are used.
        this.navigator = mMagicIndicatorUtils?.getTabAdapter(TabUiAttributes().apply { isAdjustMode = true })
    } else {
        // In the folded state, the background animates from white to color_008aff. Titles are
        // white whether selected or not, and the line uses color_FF9B76.
        startColorAnimation(R.color.white, R.color.color_008aff)

        this.navigator = mMagicIndicatorUtils?.getTabAdapter(
            TabUiAttributes().apply {
                isAdjustMode = true
                normalTextColor = R.color.white
                selectedTextColor = R.color.white
                lineColor = R.color.color_FF9B76
            }
        )
    }
    // The new navigator is built on its own, so the saved position is pushed back into it. For
    // example, if the user is on tab 2 and folds, onPageSelected(2) puts the indicator back on tab
    // 2.
    this.onPageSelected(selectedTabPosition)
}


/**
 * The last page index reported by the pager callback. It is reset to 0 on ON_DESTROY.
 */
var selectedTabPosition = 0


/**
 * The helper is created by the lifecycle observer. A non-null value also means an observer is
 * already registered.
 */
var mMagicIndicatorUtils: MagicIndicatorUtils? = null
