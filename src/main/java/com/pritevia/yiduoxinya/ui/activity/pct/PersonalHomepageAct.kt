/*
 * Builds the personal homepage: a collapsing header over a tabbed pager whose fragments and tab
 * data come from PersonalHomepageVM. Profile fields are not fetched here but observed from the
 * shared appViewModel.pctInforResult and written into three header layouts by setPctInfo. An
 * AppBarLayout offset listener switches between an expanded and a collapsed tab style, showing the
 * compact info bar only while collapsed. loadData asks the view model for the service list.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.databinding.ActPersonalHomepageBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.addLabel
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.pctPersonalUnfoldOrFoldUiChange
import com.pritevia.yiduoxinya.ext.transparentStatusBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.custom.listener.AppBarStateChangeListener
import com.pritevia.yiduoxinya.viewmodel.PersonalHomepageVM
import com.google.android.material.appbar.AppBarLayout

/**
 * 个人主页
 */
class PersonalHomepageAct : BaseActivity<PersonalHomepageVM, ActPersonalHomepageBinding>() {

    override fun isForbidUseImBar(): Boolean = true

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PersonalHomepageAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            // Same 500 ms throttle as the other start helper: lastNavTime is a shared value, so a
            // recent navigation from any screen that uses it also suppresses this one.
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }
        }
    }

    override fun loadData() {
        vm.getServiceList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        transparentStatusBar()
        vb.run {
            ivBack.setOnClickListener { finish() }
            tvEditprofile.run {
                visib(true)
                setOnClickListener {
                    PctEditInformationAct.start(this@PersonalHomepageAct)
                }
            }

            vpPage.run {
                init(this@PersonalHomepageAct, vm.fragments)
                // Setting the limit to the fragment count keeps every page retained off screen
                // once created, so switching tabs does not rebuild them.
                offscreenPageLimit = vm.fragments.size
            }

            appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State?) {
                    // EXPANDED and every other state, including null and any intermediate state,
                    // apply the expanded style; only COLLAPSED applies the folded style.
                    when (state) {
                        AppBarStateChangeListener.State.EXPANDED ->
                            unfoldTabLayoutStyle()
                        AppBarStateChangeListener.State.COLLAPSED ->
                            foldTabLayoutStyle()
                        else ->{
                            unfoldTabLayoutStyle()
                        }
                    }
                }

            })


        }
    }

    override fun createObserver() {
        // Each emitted value rewrites the whole header, so the screen stays in step with the
        // shared profile data.
        appViewModel.pctInforResult.observe(this) { pctInfo ->
            setPctInfo(pctInfo)
        }
    }

    private fun setPctInfo(pctInfo: PctInfoStorageBean) {
        vb.run {
            layoutPctBaseinfo.run {
                tvName.text = pctInfo.name
            }
            ivPctbg.loadUrl(this@PersonalHomepageAct, pctInfo.photo)
            layoutPctBaseinfo.run {
                // Cleared first so a repeated emission replaces the tags instead of appending
                // duplicates.
                llTag.removeAllViews()
                pctInfo.tag.forEach { tag ->
                    llTag.addLabel(tag.name, 10f, R.drawable.shape_solid_cccccc_corners2, R.color.white)
                }
            }

            layZhediePctinfo.run {
                tvName.text = pctInfo.name
                ivHeader.loadUrl(this@PersonalHomepageAct, pctInfo.photo)
                // The same score drives both the text and the rating bar.
                val score = pctInfo.score
                tvScore.text = score.toString()
                rbNumber.rating = score
            }


            layoutPctServicenumber.run {
                tvPingfen.text = pctInfo.score.toString()
                tvBzrs.text = pctInfo.number.toString()
                tvFwsc.text = pctInfo.duration.toString()
            }
        }
    }

    private fun unfoldTabLayoutStyle() {
        // Toolbar展开时TabLayout样式
        val toolbar = vb.layZhediePctinfo.clPctBaseinfo
        // Expanded: the compact info bar is hidden because the full header is visible, and mib
        // gets the unfolded style (true).
        toolbar.visib(false)
        vb.mib.pctPersonalUnfoldOrFoldUiChange(this, vb.vpPage, vm.tabData, true)
    }

    private fun foldTabLayoutStyle() {
        // Toolbar折叠时TabLayout样式
        val toolbar = vb.layZhediePctinfo.clPctBaseinfo
        // Collapsed: the compact info bar is shown in place of the scrolled-away header, and mib
        // gets the folded style (false).
        toolbar.visib(true)
        vb.mib.pctPersonalUnfoldOrFoldUiChange(this, vb.vpPage, vm.tabData, false)
    }
}
