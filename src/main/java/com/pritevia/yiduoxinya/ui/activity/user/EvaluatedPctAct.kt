/*
 * Rates a counselor with three rating bars (service attitude, professional ability, response
 * speed) plus a written review. The "done" label runs evaluated(), which checks the inputs and
 * calls vm.evaluate. The outcome comes back through vm.evaluateResult, observed in createObserver.
 * On success it posts the order id on the evaluated_order_successful LiveEventBus channel and
 * opens ConsultationOrderAct. On failure it shows the error message. vm.orderId comes from the
 * "id" extra written by start.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.Observer

import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActEvluatedpctBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.UserOrderDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus

//评价咨询师
class EvaluatedPctAct : BaseActivity<UserOrderDetailsVM, ActEvluatedpctBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "评价咨询师"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.text = "完成"
        vb.layoutTitle.tvRight.setOnClickListener { evaluated() }
        // Passes the 200-character limit and the tvNum view to setMax for the review field.
        vb.layoutEvluatedView.etEvaluate.setMax(context, 200, vb.layoutEvluatedView.tvNum)
    }

    override fun createObserver() {
        vm.evaluateResult.observe(context, Observer {
            parseState(it, {
                showToast("评价成功")
                // Broadcasts vm.orderId so other observers of this channel can react to the rated
                // order.
                LiveEventBus.get<Int>("evaluated_order_successful").post(vm.orderId)
                ConsultationOrderAct.start(context)
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    override fun loadData() {
        // Falls back to 0 when bundle is null, and getInt returns 0 when the key is missing, so a
        // launch without an id submits with order 0.
        vm.orderId = bundle?.getInt("id") ?: 0
    }

    private fun evaluated() {
        val fwtd = vb.mrbFwtd.rating
        val zhuanye = vb.mrbZhuanye.rating
        val xysd = vb.mrbXysd.rating
        val evaluate = vb.layoutEvluatedView.etEvaluate.text.toString()
        // The checks run in order, and only the first failure is shown. A rating of 0f means that
        // bar was left unrated. For example, all three rated with an empty review shows only the
        // review prompt. A review of spaces passes isEmpty.
        if (fwtd == 0f) {
            showToast("请完成服务态度评分")
            return
        }
        if (zhuanye == 0f) {
            showToast("请完成专业能力评分")
            return
        }
        if (xysd == 0f) {
            showToast("请完成响应速度评分")
            return
        }
        if (evaluate.isEmpty()) {
            showToast("请完成评语")
            return
        }
        vm.evaluate(fwtd, zhuanye, xysd, evaluate)
    }

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, EvaluatedPctAct::class.java)
            // Stores the id under "id", the key that loadData reads back.
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("id" to id)))
            val now = SystemClock.elapsedRealtime()
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

}
