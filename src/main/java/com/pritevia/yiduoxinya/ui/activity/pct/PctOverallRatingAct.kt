/*
 * Opens a screen whose only behaviour is a title bar with a back button that finishes it; its
 * observer and data-loading hooks do nothing.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActPctOverallRatingBinding
import com.pritevia.yiduoxinya.ext.lastNavTime

/**
 * 综合评分
 */
class PctOverallRatingAct : BaseActivity<BaseViewModel, ActPctOverallRatingBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctOverallRatingAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Drops the launch when under 500 ms have passed since the navigation time shared in
            // lastNavTime; for example, last at 10000 and now 10300 gives 10300 < 10500, so
            // nothing starts.
            if (now < lastNavTime + 500L) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "综合评分"
        }


    }

    override fun createObserver() {

    }

    override fun loadData() {
    }
}
