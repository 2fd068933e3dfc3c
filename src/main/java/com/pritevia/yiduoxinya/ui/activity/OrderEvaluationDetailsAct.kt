/*
 * Shows a finished order's evaluation: three star ratings, the review text and an optional reply.
 * start passes the order id and uses the shared lastNavTime to skip launches within 500 ms of the
 * last one. loadData stores the id in the view model and picks one of two requests based on the
 * login identity. Each request has its own result stream, and both feed the same setData.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActEvaluationDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.OrderEvaluationDetailsVM

class OrderEvaluationDetailsAct :
    BaseActivity<OrderEvaluationDetailsVM, ActEvaluationDetailsBinding>() {
    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, OrderEvaluationDetailsAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("id" to id))
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text = "查看评价"
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun createObserver() {
        vm.userSeeEvaluateDetailsResult.observe(context as LifecycleOwner) { resultState ->
            parseState(resultState, {
                setData(it.attitude, it.major, it.speed, it.content, it.con?.content)
            })
        }

        vm.pctSeeEvaluateDetailsResult.observe(context as LifecycleOwner) { resultState ->
            parseState(resultState, {
                // This path returns a list; only the first entry is shown, and an empty list
                // leaves every view unchanged.
                if (it.isNotEmpty()) {
                    val data = it[0]
                    setData(data.attitude,data.major,data.speed,data.content,data.con?.content)
                }

            })
        }
    }

    override fun loadData() {
        // A missing extra or bundle gives id 0, which is still sent as the order id.
        vm.orderId = bundle?.getInt("id") ?: 0
        // Identity 1 is the customer; every other value uses the second request and its
        // list-shaped result.
        if (vm.loginIdentityType == 1) {
            //客户
            vm.getUserSeeEvaluateDetails()
        } else {
            vm.getPctSeeEvaluateDetails()
        }
    }

    private fun setData(attitude: Float, major: Float, speed: Float, content: String?, huifu: String?) {
        vb.mrvFwtd.setRating(attitude)
        vb.mrbXysd.setRating(speed)
        vb.mrvZynl.setRating(major)
        vb.tvIntroduction.text = content
        // The reply view is only made visible when a reply exists; otherwise it keeps the layout's
        // default state.
        huifu?.let {
            vb.tvHuifu.visib(true)
            vb.tvHuifu.text = it
        }
    }
}
