/*
 * Lets the user type a custom identity name and sends it back to the screen that opened this one.
 * start opens this screen through the caller's ActivityResultLauncher, so the name reaches that
 * caller's result callback. The Save button trims the input, rejects an empty value with a toast,
 * and otherwise returns the text in the "name" extra through setResultToAct. It uses a plain
 * BaseViewModel, and createObserver and loadData are left empty.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActFillIdentityBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib

/**
 *@describe： 自定义身份
 */
class FillIdentityAct : BaseActivity<BaseViewModel, ActFillIdentityBinding>() {
    companion object {
        fun start(context: Context, startAct: ActivityResultLauncher<Intent>) {
            val intent = Intent()
            intent.setClass(context, FillIdentityAct::class.java)
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                // The screen is launched through the caller's launcher rather than startActivity,
                // which is what routes the result back. The 500 ms throttle uses the same
                // lastNavTime value as EvaluationCourseAct.start.
                startAct.launch(intent)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "身份选择"
            tvRight.visib(true)
            tvRight.text = "保存"
            tvRight.setOnClickListener {
                // The trimmed value is both checked and returned, so the caller never receives
                // leading or trailing spaces.
                val input = vb.etName.text.toString().trim()
                if (input.isEmpty()) {
                    showToast("输入不能为空")
                    return@setOnClickListener
                }
                setResultToAct(Intent()
                    .apply {
                        putExtra("name", input)
                    })

            }
        }
    }

    override fun createObserver() {
    }

    override fun loadData() {
    }
}
