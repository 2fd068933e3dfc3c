/*
 * Shows one evaluation read-only. start passes a PctEvaluateListData as the "data" extra. loadData
 * copies its attitude, speed and major values into three rating bars and its content into the text
 * view, so the screen depends only on that extra.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.data.PctEvaluateListData
import com.pritevia.yiduoxinya.databinding.ActEvaluationDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.IntentUtils

class PctEvaluationDetailsAct : BaseActivity<BaseViewModel, ActEvaluationDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text = "查看评价"

            ivBack.setOnClickListener { finish() }
        }
    }

    /**
     * Left empty because all content comes from the intent extra, not from the view model.
     */
    override fun createObserver() {

    }

    override fun loadData() {

        // The cast needs the "data" extra; if the bundle or the extra is missing, the cast throws
        // instead of showing an empty screen.
        val data = bundle?.getSerializable("data") as PctEvaluateListData
        vb.apply {
            mrvFwtd.rating = data.attitude
            mrbXysd.rating = data.speed
            mrvZynl.rating = data.major
            tvIntroduction.text = data.content
        }
    }

    companion object {
        fun start(context: Context, data: PctEvaluateListData) {
            val intent = Intent(context, PctEvaluationDetailsAct::class.java).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("data" to data)))
            }

            // Ignore repeated navigation within 500 ms
            val now = SystemClock.elapsedRealtime()
            // Uses the same shared lastNavTime guard, so a call within 500 ms of any recorded
            // launch is ignored.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
