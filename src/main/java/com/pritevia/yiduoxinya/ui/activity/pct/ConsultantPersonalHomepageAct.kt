/*
 * Shows the professional's own homepage: a collapsing header filled from the app-wide profile
 * data, above a tab strip bound to a ViewPager2. initView wires the pager, the click listeners and
 * an AppBarLayout offset listener; createObserver subscribes to appViewModel.pctInforResult, so
 * each new profile value is written into the header by setPctInfo. The offset listener turns the
 * scroll position into a fraction, and toolbarStyle switches between the expanded and collapsed
 * toolbar looks. The isEx field records the last look applied, so views change only when the 0.8
 * threshold is crossed. loadData does nothing here.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.storage.PctInfoStorageBean
import com.pritevia.yiduoxinya.databinding.ActConsultantPersonalHomepageBinding
import com.pritevia.yiduoxinya.ext.addLabel
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.setViewLayoutParams
import com.pritevia.yiduoxinya.ext.transparentStatusBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.ConsultantPersonalHomepageVM
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 *
 * describe:  P端心理师自己的个人主页
 *
 */
class ConsultantPersonalHomepageAct :
    BaseActivity<ConsultantPersonalHomepageVM, ActConsultantPersonalHomepageBinding>() {

    //判断当前collapsingToolbarLayout是否完全展开
    private var isEx = false


    override fun initView(savedInstanceState: Bundle?) {
        transparentStatusBar(true)
        // Pushes rlFold down by the cached status bar height, matching the transparent status bar
        // set on the line above.
        vb.rlFold.setMargin(top = CacheUtils.statusHeight)
        vb.vp2.init(context, vm.fragments)
        vb.mib.bindVpStyle2(vb.vp2, vm.tabData)
        //页面退出
        vb.ivBack.setOnClickListener { finish() }
        // verticalOffset runs from 0 (fully expanded) to -totalScrollRange (fully collapsed). With
        // a range of 600 and an offset of -540, percent is 0.9 and the collapsed style applies. If
        // the range is 0, 0f/0 gives NaN, which fails the > 0.8 test, so the expanded style is
        // used.
        vb.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percent = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            toolbarStyle(percent)
        })
        //编辑信息
        vb.ivEditinfo.setOnClickListener {
            PctEditInformationAct.start(context)
        }
        //综合评分
        vb.layoutConsultanExpandView.rlScore.setOnClickListener {
            PctOverallRatingAct.start(context)
        }
    }

    override fun createObserver() {
        // Observed with this activity as lifecycle owner, so the header is refilled on each new
        // profile value while the screen is active.
        appViewModel.pctInforResult.observe(this) {
            setPctInfo(it)
        }
    }

    //赋值
    private fun setPctInfo(pctInfo: PctInfoStorageBean) {
        vb.tvTitleName.text = pctInfo.name
        val expandView = vb.layoutConsultanExpandView
        expandView.ivPctbg.loadUrl(context, pctInfo.photo)
        expandView.pctName.text = pctInfo.name
        // Clears old labels first, so a repeated emission does not stack duplicate tags.
        expandView.llTag.removeAllViews()
        //标签
        pctInfo.tag.forEach {
            expandView.llTag.addLabel(it.name, 13f, R.drawable.shape_solid_cccccc_corners2, R.color.color_666666)
        }
        expandView.tvScore.text = pctInfo.score.toString()
        // The same score feeds both the text and the rating bar, converted to Float for the bar.
        expandView.mrbZonghe.rating = pctInfo.score.toFloat()
        expandView.tvEvaluationNumbers.text = "${pctInfo.evacount}人评价"
        expandView.tvHuozan.text = pctInfo.praise.toString()
        expandView.tvFensi.text = pctInfo.follow.toString()
        expandView.tvBangzhurenshu.text = pctInfo.number.toString()
        expandView.tvZixunshichang.text = pctInfo.duration.toString()
    }


    /**
     * 根据AppBarLayout的偏移比例来改变toolbar的样式
     */
    private fun toolbarStyle(percent: Float) {

        // isEx starts false. A first call at or below 0.8 applies the expanded look; a first call
        // above 0.8 changes nothing and leaves the layout defaults. After that, each branch runs
        // once per crossing of the threshold.
        if (percent > 0.8f) {
            if (isEx) {
                isEx = false
                vb.ivBack.setViewLayoutParams(10f, 17f)
                vb.ivBack.setImageResource(R.mipmap.left_black_arrow)
                vb.ivEditinfo.visib(false)
                vb.tvTitleName.visib(true)
            }
        } else {
            if (!isEx) {
                isEx = true
                vb.ivBack.setViewLayoutParams(26f, 26f)
                vb.ivBack.setImageResource(R.mipmap.round_back_icon)
                vb.ivEditinfo.visib(true)
                vb.tvTitleName.visib(false)
            }
        }
    }

    override fun loadData() {

    }

    companion object {
        /**
         * Shared debounce: lastNavTime is the same imported variable other start methods use. With
         * lastNavTime 1000, a call at 1300 is dropped, while one at 1500 opens the page and stores
         * 1500.
         */
        fun start(context: Context) {
            val intent = Intent(context, ConsultantPersonalHomepageAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }
        }
    }

}
