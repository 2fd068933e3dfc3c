/*
 * Collects feedback text and submits it through the view model. The title bar's right button runs
 * submit, which sends the trimmed text or shows a toast when the text is empty. When
 * feedBackResult arrives, the page either thanks the user and closes, or shows the error message
 * in a toast. The back arrow and the system back key both go through backOperation, so text that
 * has not been sent brings up a confirmation dialog before the page closes.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActFeedbackBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.viewmodel.FeedBackVM

/**
 * 意见反馈页面
 */
class FeedBackAct : BaseActivity<FeedBackVM, ActFeedbackBinding>() {

    companion object{
        fun start(context: Context){
            val intent = Intent(context, FeedBackAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            // Uses the same 500 ms guard on the shared lastNavTime, so a second call inside that
            // window is ignored.
            if (nowTime < (lastNavTime + 500L)) {
                return
            }
            lastNavTime = nowTime
            context.startActivity(intent)
        }
    }

    /**
     * Nothing is fetched here; this page only sends data.
     */
    override fun loadData() {}

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run{
            ivBack.setOnClickListener {
                backOperation()
            }
            tvTitle.text = "意见反馈"
            tvRight.text = "提交"
            tvRight.visib(true)
            tvRight.setOnClickListener {
                submit()
            }
        }
        // 限制输入长度为 200，并在 tvNumber 中显示字数
        vb.etFeedback.setMax(this, 200, vb.tvNumber)
    }

    /**
     * Goes through backOperation so the system back key cannot skip the prompt about unsent text.
     */
    override fun onBackPressed() {
        backOperation()
    }

    override fun createObserver() {
        vm.feedBackResult.observe(this){ resultState ->
            parseState(resultState, {
                showToast("我们已经收到您的反馈")
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
    }

    private fun submit() {
        // Text made only of whitespace trims to empty and is rejected like no input.
        val text = vb.etFeedback.text.trim().toString()
        if (text.isNotEmpty()) {
            vm.submitFeedBack(text)
        } else {
            showToast("请输入反馈内容")
        }
    }

    private fun backOperation() {
        if (vb.etFeedback.text.trim().toString().isNotEmpty()) {
            // The page closes from this dialog only through the right button's click handler.
            showUniversalDialogExt(
                "您有未提交的反馈内容，确定退出吗？",
                rightTextColor = R.color.color_008aff,
                rightText = "是的",
                leftTextColor = R.color.color_999999,
                rightClick = {
                    finish()
                }
            )
        } else {
            finish()
        }
    }
}
