/*
 * Runs a security check in a bundled HTML page and returns its result to the launching screen.
 * startForResult launches through the caller's ActivityResultLauncher with the phone number as an
 * extra, and loadData loads the asset page and exposes a bridge object named jsBridge to its
 * script. The page either calls closeVerify to abort or calls getVerifyKey with a key. An empty
 * key shows a toast and finishes; a non-empty one sends the phone and key back through
 * setResultToAct.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction

class WebVerifyAct:BaseActivity<BaseViewModel, ActWebBinding>() {
    override fun createObserver() {
    }

    companion object {
        fun startForResult(context: Context, startAct: ActivityResultLauncher<Intent>,phone:String) {
            val pairs = arrayOf("phone" to phone)
            val intent = Intent()
            intent.setClass(context, WebVerifyAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                // Launching through the supplied launcher is what lets the caller receive the
                // phone and verifyCode result.
                startAct.launch(intent)
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "安全校验"
        }
    }

    override fun loadData() {
        vb.webview.run {
            loadUrl("file:///android_asset/Android.html")
            // Only methods marked @JavascriptInterface can be reached from the page's script
            // through jsBridge.
            addJavascriptInterface(object :WebViewJavaScriptFunction {
                @JavascriptInterface
                fun closeVerify() {
                    showToast("取消验证")
                    finish()
                }

                @JavascriptInterface
                fun getVerifyKey(data: String = "") {
                    // An empty key is treated as a failed check: the toast is shown and no result
                    // is set before finishing.
                    if (data.isEmpty()){
                        showToast("验证失败，请重试")
                        finish()
                    }else{
                        val intent = Intent()
                        // The phone number is echoed from the launch extras, becoming empty if it
                        // was missing, so the caller receives it together with the key.
                        intent.putExtra("phone",bundle?.getString("phone")?:"")
                        intent.putExtra("verifyCode",data)

                        this@WebVerifyAct.setResultToAct(intent)
                    }
                }
            }, "jsBridge")
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy, while the binding is still in use.
     */
    override fun onDestroy() {
        vb.webview.destroy()
        super.onDestroy()
    }
}
