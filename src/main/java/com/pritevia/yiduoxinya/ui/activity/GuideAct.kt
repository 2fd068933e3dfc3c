/*
 * Shows a swipeable guide of three GuideFm pages with a slider indicator, and records that the
 * guide was seen when the user taps the button. The button appears only on the final page. Tapping
 * it stores the "guide" flag and hands an empty Intent to setResultToAct. Callers open the screen
 * through the companion launcher, which skips any launch within 500 ms of the previous navigation.
 * Pressing back exits the app instead of returning to the caller.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActGuideBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.ui.fragment.GuideFm
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.MmkvUtils

class GuideAct : BaseActivity<BaseViewModel, ActGuideBinding>() {

    /**
     * Three pages, indexed 0 to 2. The list size also decides which page counts as the last one in
     * onPageSelected.
     */
    private val fragments = arrayListOf<Fragment>(
        GuideFm(0),
        GuideFm(1),
        GuideFm(2)
    )

    override fun initView(savedInstanceState: Bundle?) {
        val vb = vb
        //初始化ViewPager
        vb.vpGuide.init(context as FragmentActivity, fragments)
        //初始化Indicator
        vb.indictorview.apply {
            setIndicatorStyle(4)
            setSlideMode(3)
            setSliderColor(
                this@GuideAct.covertColor(R.color.color_999999),
                this@GuideAct.covertColor(R.color.color_008aff)
            )
            setSliderWidth(PriteviaUtils.dip2px(this@GuideAct, 17f))
            setSliderHeight(PriteviaUtils.dip2px(this@GuideAct, 5f))
            setupWithViewPager(vb.vpGuide)
        }

        // The finish button only shows on the last page
        vb.vpGuide.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three fragments only position 2 passes, so the button stays hidden on pages
                // 0 and 1 and reappears if the user swipes back to page 2.
                vb.btn.visib(position == fragments.size - 1)
            }
        })

        vb.btn.setOnClickListener {
            // The flag is written before the result is set, so it is already stored when the
            // caller gets the result.
            MmkvUtils.saveBoolean("guide", true)
            setResultToAct(Intent())
        }
    }

    override fun createObserver() {

    }

    /**
     * Back does not cancel the guide and return to the caller; it calls exitApp, so the guide can
     * only be left through the button.
     */
    override fun onBackPressed() {
        exitApp(this)
    }

    override fun isStatusBarDarkFont(): Boolean = true

    override fun statusBarColor(): Int = R.color.white

    override fun loadData() {

    }

    companion object{
        fun startForResunlt(context: Context,startChatAct:ActivityResultLauncher<Intent>) {
            val intent = Intent()
            intent.setClass(context, GuideAct::class.java)
            val currentTime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with other screens such as IdentitySwitchingAct. For example,
            // with lastNavTime at 1000, a call at 1400 is ignored, while a call at 1500 launches
            // and moves lastNavTime to 1500.
            if (currentTime >= lastNavTime + 500) {
                lastNavTime = currentTime
                startChatAct.launch(intent)
            }
        }
    }

}
