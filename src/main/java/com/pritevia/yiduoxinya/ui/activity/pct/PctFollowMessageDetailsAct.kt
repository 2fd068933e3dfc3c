/*
 * Shows the details of one follow message. start passes only its id, loadData asks
 * MessageVM.getMsgDetailsData for it, and the msgDetailsResult observer hands a successful
 * MsgDetailsData to setDataToUi. The header image, title, formatted time and body are filled only
 * after that result arrives.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import com.pritevia.yiduoxinya.util.IntentUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.MsgDetailsData
import com.pritevia.yiduoxinya.databinding.ActSystemMessageDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.viewmodel.MessageVM

class PctFollowMessageDetailsAct : BaseActivity<MessageVM, ActSystemMessageDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "关注"
        }
    }

    override fun createObserver() {
        // Only a success callback is passed to parseState; no failure callback is given here.
        vm.msgDetailsResult.observe(this) { resultState ->
            parseState(resultState, {
                setDataToUi(it)
            })
        }
    }

    /**
     * Formats the time with longToString before display and loads the thumbnail with this activity
     * as the context.
     */
    fun setDataToUi(data: MsgDetailsData) {
        vb.layoutMsgInfo.apply {
            ivHeader.loadUrl(this@PctFollowMessageDetailsAct,data.thumbnail)
            tvMsgType.text = data.title
            tvMsgTime.text = data.time.longToString()
        }
        vb.tvContent.text = data.content
    }

    override fun loadData() {
        // Without a bundle nothing is requested and the fields stay unfilled; a bundle without
        // "id" requests id 0, the Bundle default.
        bundle?.let {
            vm.getMsgDetailsData(it.getInt("id"))
        }
    }

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, PctFollowMessageDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("id" to id)))

            // Ignore repeated navigation within 500 ms
            val now = SystemClock.elapsedRealtime()
            // Uses the same 500 ms guard on the shared lastNavTime, so a double tap opens the
            // details screen only once.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

}
