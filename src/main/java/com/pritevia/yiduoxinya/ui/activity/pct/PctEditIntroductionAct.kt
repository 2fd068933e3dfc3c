/*
 * Lets the user edit an introduction text and hands it back to the launching screen as a result. A
 * caller starts it through startForResult with the current text under the "content" key, and
 * loadData copies that text into etIntroduce. The title bar's right button runs save, which
 * returns the trimmed text under the same "content" key.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActPctEditIntroducitionBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils

class PctEditIntroductionAct:BaseActivity<BaseViewModel,ActPctEditIntroducitionBinding>() {

    companion object{
        fun startForResult(context: Context, startChatAct: ActivityResultLauncher<Intent>, content:String) {
            val intent = Intent()
            intent.setClass(context, PctEditIntroductionAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("content" to content)))
            // ignore a new navigation within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with the other start functions, so a launch is dropped if any
            // of them navigated within the last 500 ms. For example, with the last navigation at
            // 1000 ms, a call at 1400 is ignored and a call at 1500 launches.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                startChatAct.launch(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) = vb.run {
        layoutTitle.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "个人介绍"
            tvRight.run {
                text = "保存"
                visib(true)
                setOnClickListener {
                    save()
                }
            }
        }
        etIntroduce.setMax(this@PctEditIntroductionAct,200,tvIntroduceNumber)
    }


    override fun createObserver() {}
    override fun loadData() {
        bundle?.getString("content")?.let {
            // A missing or empty extra leaves the field untouched.
            if (it.isNotEmpty()) vb.etIntroduce.setText(it)
        }
    }

    private fun save() = vb.run {
        // After trimming, input made only of spaces counts as empty and gets the toast, and any
        // returned text has no leading or trailing whitespace.
        val text = etIntroduce.text.trim()
        if (text.isEmpty()){
            showToast("请输入个人介绍")
            return@run
        }
        setResultToAct(Intent().apply {
            putExtra("content",text.toString())
        })
    }
}
