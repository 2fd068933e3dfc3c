/*
 * Shows a screen titled 评论 whose tab strip is bound to a ViewPager2 of three comment-list pages
 * (service, course, article), with tab labels from the view model. Other screens open it through
 * start, which drops launches that come too quickly after the last one.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ui.fragment.pct.PctArticleCommentMsgFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctCourseCommentMsgFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctServiceCommentMsgFm
import com.pritevia.yiduoxinya.viewmodel.PctCommentMsgVM

/**
 * 评论信息
 */
class PctCommentMsgAct : BaseActivity<PctCommentMsgVM, ActTabVpBinding>() {

    /**
     * The pages are created once per activity instance, and their order here sets the page order
     * in the pager.
     */
    private val childFragments: List<Fragment> = arrayListOf<Fragment>(
        PctServiceCommentMsgFm(),
        PctCourseCommentMsgFm(),
        PctArticleCommentMsgFm()
    )

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "评论"
    }

    override fun loadData() {
        // The pager is set up in loadData rather than initView.
        vb.vp2.init(context as FragmentActivity, childFragments)
        vb.miTab.bindVpStyle2(vb.vp2, vm.tabs)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctCommentMsgAct::class.java)
            /* 防重复点击 */
            val currentNavTime = SystemClock.elapsedRealtime()
            // Launches are at least 500 ms apart: if lastNavTime is 1000, a call at 1400 is
            // ignored, while one at 1500 starts the activity and stores 1500.
            if (currentNavTime >= (lastNavTime + 500)) {
                lastNavTime = currentNavTime
                context.startActivity(intent)
            }
        }
    }


}
