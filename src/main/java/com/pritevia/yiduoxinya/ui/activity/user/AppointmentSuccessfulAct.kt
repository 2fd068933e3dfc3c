/*
 * Shows the confirmation after an appointment is booked, reusing the payment-success layout with a
 * fixed title, hint and button text. It loads no data, so createObserver() and loadData() are
 * empty.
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
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct

/**
 * 描述　: 预约成功页面
 */
class AppointmentSuccessfulAct : BaseActivity<BaseViewModel, ActPaySuccessfulBinding>(){
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppointmentSuccessfulAct::class.java)
            // ignore navigation requests fired within 500 ms of the previous one
            val now = SystemClock.elapsedRealtime()
            // lastNavTime is shared with the other screens' start() methods, so a navigation
            // anywhere in the last 500 ms drops this one.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
       vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text="预约结果"
        vb.tvTips.text="预约成功"
        vb.tvTipsxx.text="可到“咨询订单”中查看"
        vb.tvGotoxx.text="去咨询订单"
        vb.tvGotoxx.setOnClickListener {
            ConsultationOrderAct.start(context)
            // Closing this page means Back from the order screen does not return here.
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }
}
