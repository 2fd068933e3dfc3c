/*
 * Shows the registration agreement in the shared web layout, with a back button that finishes the
 * activity, and launches itself through the same 500 ms debounced start pattern.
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

class RegistrationAct : BaseActivity<BaseViewModel, ActWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.tvTitle.text = "注册协议"
            layoutTitle.ivBack.setOnClickListener { finish() }
        }
    }

    override fun loadData() {
        // loginIdentityType is read from the view model and appended as the type query parameter,
        // so the page requested depends on that value at load time.
        vb.webview.loadUrl(WebUrl.registration + "?type=${vm.loginIdentityType}")
    }

    override fun createObserver() {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RegistrationAct::class.java)
            val now = SystemClock.elapsedRealtime()
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
