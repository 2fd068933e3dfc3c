/*
 * Displays one system notice by its id. start puts the id into the intent extras and launches the
 * screen unless it falls within the shared 500 ms navigation debounce. loadData reads that id back
 * from bundle and asks the view model for the message details. The observer passes a successful
 * result to setDataToUi, which fills the header image, title, formatted time and body text.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.MsgDetailsData
import com.pritevia.yiduoxinya.databinding.ActSystemMessageDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.MessageVM

class SystemMessageDetailsAct : BaseActivity<MessageVM, ActSystemMessageDetailsBinding>() {

    companion object {
        fun start(
            context: Context,
            id: Int,
        ) {
            val intent = Intent(context, SystemMessageDetailsAct::class.java)

            val intArgs = arrayOf(
                "id" to id,
            )
            // The key "id" has to match the key that loadData reads.
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), intArgs))
            val now = SystemClock.elapsedRealtime()
            // The intent is built before this check, but a call within 500 ms of the previous
            // navigation is discarded.
            if (now < lastNavTime + 500L) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            //设置标题
            layoutTitle.ivBack.setOnClickListener {
                finish()
            }
            layoutTitle.tvTitle.text = "系统通知"
        }
    }



    override fun createObserver() {
        // Only results that parseState treats as successful reach setDataToUi.
        vm.msgDetailsResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                    setDataToUi(it)
                })
        })
    }

    private fun setDataToUi(data: MsgDetailsData) {
        vb.run {
            layoutMsgInfo.run {
                ivHeader.loadUrl(this@SystemMessageDetailsAct, data.thumbnail)
                tvMsgType.text = data.title
                tvMsgTime.text = data.time.longToString()
            }
            tvContent.text = data.content
        }
    }

    override fun loadData() {
        bundle?.let {
            // With no bundle, no request is made; if the key is missing, getInt returns 0 and that
            // id is requested.
            vm.getMsgDetailsData(it.getInt("id"))
        }
    }

}
