/*
 * Shows the details of one comment message. start() opens the screen with an "id" extra, and
 * loadData() reads that id back and asks MessageVM for the details. The observer registered in
 * createObserver() hands the result to parseState, whose lambda passes the data to setDataToUi to
 * fill the avatar, title, time and body text.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.MsgDetailsData
import com.pritevia.yiduoxinya.databinding.ActSystemMessageDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.MessageVM

/**
 * 评论消息详情
 */
class PctCommentMsgDetailsAct : BaseActivity<MessageVM, ActSystemMessageDetailsBinding>() {
    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, PctCommentMsgDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("id" to id)))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime changes only when a launch goes ahead: with lastNavTime at 1000, a call
            // at 1300 is dropped because 1300 < 1500, while a call at 1500 opens the screen.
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
            tvTitle.text = "评论"
        }
    }

    override fun createObserver() {
        vm.msgDetailsResult.observe(this) {
            parseState(it, {
                setDataToUi(it)
            })
        }
    }

    fun setDataToUi(data: MsgDetailsData) {
        vb.layoutMsgInfo.apply {
            ivHeader.loadUrl(
                this@PctCommentMsgDetailsAct,
                data.thumbnail
            )
            tvMsgType.text = data.title
            tvMsgTime.text = data.time.longToString()
        }
        vb.tvContent.text = data.content
    }

    override fun loadData() {
        bundle?.run {
            // If no bundle is present, no request is made; if the bundle lacks "id", Bundle.getInt
            // returns 0 and that id is requested.
            vm.getMsgDetailsData(getInt("id"))
        }
    }
}
