package com.pritevia.yiduoxinya.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.util.MagicIndicatorUtils
import com.pritevia.yiduoxinya.util.TabUiAttributes
import com.pritevia.yiduoxinya.util.erroLog
import net.lucode.hackware.magicindicator.MagicIndicator


fun MagicIndicator.bindVpStyle1(viewPager: ViewPager2, mTabData: MutableList<String> = arrayListOf()) {
    MagicIndicatorUtils(
        this, viewPager, mTabData
    ).bindViewPager2(TabUiAttributes())
}

fun MagicIndicator.bindVpStyle2(viewPager: ViewPager2, mTabData: MutableList<String> = arrayListOf()) {
    MagicIndicatorUtils(
        this, viewPager, mTabData
    ).bindViewPager2(TabUiAttributes().apply { adjustMode = true })
}


/****
 * 我的首页展开/折叠的UI变化
 */
fun MagicIndicator.pctPersonalUnfoldOrFoldUiChange(
    activity: AppCompatActivity, viewPager: ViewPager2, mTabData: MutableList<String>, ifUnfold: Boolean
) {
    // This state is top-level and shared. The observer is added only while mMagicIndicatorUtils is
    // null.
    if (null == mMagicIndicatorUtils) {
        // Adding an observer replays missed events, so ON_CREATE runs at once if the activity is
        // already created, before the navigator below is built.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                mMagicIndicatorUtils = MagicIndicatorUtils(
                    this@pctPersonalUnfoldOrFoldUiChange, viewPager, mTabData
                )
                mMagicIndicatorUtils?.viewpagerBindMagicIndicator {
                    erroLog("当前位置：$it")
                    selectedTabPosition = it
                }

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Resetting on destroy makes the next screen register a new observer and start on
                // tab 0.
                selectedTabPosition = 0
                mMagicIndicatorUtils = null
            }
        })
    }
    if (null != this.navigator) {
        this.navigator = null
    }
    if (ifUnfold) {
        stopColorAnimation(this)
        this.setBackgroundColor(covertColor(context, R.color.white))


        this.navigator = mMagicIndicatorUtils?.getTabAdapter(TabUiAttributes().apply { adjustMode = true })
    } else {
        startColorAnimation(this, R.color.white, R.color.color_008aff)

        this.navigator = mMagicIndicatorUtils?.getTabAdapter(
            TabUiAttributes().apply {
                adjustMode = true
                normalTextColor = R.color.white
                selectedTextColor = R.color.white
                lineColor = R.color.color_FF9B76
            }
        )
    }
    // The navigator was just replaced, so the stored tab is selected again to keep it across fold
    // and unfold.
    this.onPageSelected(selectedTabPosition)
}


var selectedTabPosition = 0


var mMagicIndicatorUtils: MagicIndicatorUtils? = null
