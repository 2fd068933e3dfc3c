/*
 * Shows a fixed confirmation screen after a complaint is submitted; it only sets the title and a
 * back button, and registers no observers and loads no data.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActComplaintpctResultBinding
import com.pritevia.yiduoxinya.ext.lastNavTime

class ComplaintPctResultAct : BaseActivity<BaseViewModel, ActComplaintpctResultBinding>() {


    companion object {
        fun start(context: Context) {
            val intent = Intent(
                context, ComplaintPctResultAct::class.java
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This uses the same lastNavTime as ComplaintPctAct.start. A call that comes within
            // 500 ms of any other navigation guarded by that value does not start this screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "投诉结果"
        }
    }

    /**
     * There is nothing to observe, because this screen uses the plain BaseViewModel and makes no
     * requests.
     */
    override fun createObserver() {

    }

    override fun loadData() {

    }
}
