/*
 * WebView on the X5 kernel with JavaScript, DOM storage and file access on, and pages laid out at
 * their viewport width and zoomed out to fit. shouldOverrideUrlLoading loads every link in this
 * same view and returns true, so no link opens an outside browser.
 */
package com.pritevia.yiduoxinya.util

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 腾讯X5内核 WebView：开启JS（页面通过 jsBridge 调用原生），页面内链接在本 WebView 中打开
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    init {
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }
}
