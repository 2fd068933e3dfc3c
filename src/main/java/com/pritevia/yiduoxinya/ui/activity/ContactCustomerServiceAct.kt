/*
 * A customer-service screen that shows a single web page. initView sets the title and the back
 * button, then loadData points the layout's web view at WebUrl.contact.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime

/**
 * Description: 联系客服
 */
class ContactCustomerServiceAct : BaseActivity<BaseViewModel, ActWebBinding>()
{
    override fun initView(savedInstanceState: Bundle?)
    {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "联系客服"
        }
    }

    override fun loadData()
    {
        vb.webview.loadUrl(WebUrl.contact)
    }

    override fun createObserver()
    {

    }

    companion object {
        fun start(
            context: Context

        ) {
            val intent = Intent(context, ContactCustomerServiceAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // This uses the same 500 ms gate as other screens through the shared lastNavTime. A
            // second tap, or a tap right after another screen opened, within that window is
            // ignored.
            if(elapsedRealtime >= (lastNavTime + 500) ){
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
