/*
 * Shows the platform rules page in the web view of a shared web layout: start debounces the
 * launch, initView sets the title bar and back button, and loadData loads the page.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime

class PlatformRulesAct : BaseActivity<BaseViewModel, ActWebBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PlatformRulesAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Uses the same 500 ms guard on the shared lastNavTime as the other start functions,
            // so a second tap right after a navigation is ignored.
            if (now < lastNavTime + 500L) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "平台规则"
        }


    }

    override fun createObserver() {

    }

    override fun loadData() {
        vb.webview.loadUrl(WebUrl.platformRules)
    }
}
