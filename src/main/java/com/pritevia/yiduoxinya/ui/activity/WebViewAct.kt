/*
 * Shows any URL in a WebView under a title bar. start passes the url and title as extras, and the
 * title defaults to the literal given there. loadData reads both back from the bundle. The back
 * arrow finishes the screen, and the WebView is destroyed before super.onDestroy.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.IntentUtils

class WebViewAct:BaseActivity<BaseViewModel, ActWebBinding>(){

    companion object{
        /**
         * The launch is skipped if any screen sharing lastNavTime navigated less than 500 ms
         * earlier.
         */
        fun start(context: Context, url: String, title:String = "详情") {
            val pairs = arrayOf("url" to url, "title" to title)
            val intent = Intent(context, WebViewAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        // With no extras, nothing is loaded and the title keeps its layout value.
        bundle?.run {
            vb.webview.run {
                loadUrl(getString("url"))
            }
            vb.layoutTitle.tvTitle.text = getString("title")
        }
    }

    /**
     * The WebView is destroyed first, while the binding is still valid.
     */
    override fun onDestroy() {
        vb.webview.destroy()
        super.onDestroy()
    }

    override fun createObserver() {

    }
}
