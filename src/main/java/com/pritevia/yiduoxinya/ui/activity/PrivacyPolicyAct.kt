/*
 * Shows the privacy policy web page under a title bar whose back button finishes the activity,
 * loading the URL in loadData; there is nothing to observe.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime

class PrivacyPolicyAct : BaseActivity<BaseViewModel, ActWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.tvTitle.text = "隐私条款"
            layoutTitle.ivBack.setOnClickListener { finish() }
        }
    }

    override fun loadData() {
        vb.webview.loadUrl(WebUrl.privacyPolicy)
    }

    override fun createObserver() {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PrivacyPolicyAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Debounce: lastNavTime is shared with the other start methods that import it, so a
            // second launch of any of them within 500 ms of elapsed realtime is dropped.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
