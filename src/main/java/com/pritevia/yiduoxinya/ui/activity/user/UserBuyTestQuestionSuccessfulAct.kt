/*
 * Shows the result screen after a test purchase. start stores survey_code and oid in the extras,
 * with oid defaulting to 0. The button reads both back, opens StartPsychologicalTestingAct and
 * closes this screen. No observers or data loading are used.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActPaySuccessfulBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.IntentUtils

/**
 * 购买测试题成功
 */
class UserBuyTestQuestionSuccessfulAct : BaseActivity<BaseViewModel, ActPaySuccessfulBinding>() {

    companion object {
        /**
         * The launch is skipped if any start sharing lastNavTime ran less than 500 ms earlier.
         */
        fun start(context: Context, survey_code: String, oid: Int = 0) {
            val intent = Intent(context, UserBuyTestQuestionSuccessfulAct::class.java).putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(), arrayOf(
                        Pair("survey_code", survey_code),
                        Pair("oid", oid)
                    )
                )
            )
            // 500ms 内的重复跳转被忽略
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.run {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "购买结果"
            }
            tvTips.text = "购买成功"
            tvTipsxx.text = "即将开始测试"
            tvGotoxx.text = "立即评测"
            tvGotoxx.setOnClickListener {
                // If the bundle is null the click does nothing. A missing oid reads as 0 and a
                // missing survey code as an empty string.
                bundle?.run {
                    val survey_code = getString("survey_code") ?: ""
                    StartPsychologicalTestingAct.start(context, survey_code,getInt("oid"))
                    finish()
                }
            }
        }
    }

    /**
     * The base class requires this override. This screen has no data to observe.
     */
    override fun createObserver() {

    }

    override fun loadData() {

    }

}
