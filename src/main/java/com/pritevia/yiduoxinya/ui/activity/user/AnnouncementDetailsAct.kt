/*
 * Opens one platform announcement in a web view, using a URL built from the id passed to start
 * plus the signed-in user's token and uid.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActWebBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils

/*
平台公告详情
*/
class AnnouncementDetailsAct : BaseActivity<BaseViewModel, ActWebBinding>() {

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(context, AnnouncementDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf(Pair("id", id))))
            // Uses the same 500 ms debounce on the shared lastNavTime as the other screens, so a
            // tap inside that window opens nothing.
            val time = SystemClock.elapsedRealtime()
            lastNavTime.let {
                if (time >= it + 500L) {
                    lastNavTime = time
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "公告详情"
            }
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {
        // With no bundle the id falls back to 0, and that 0 is still sent in the URL.
        val id: Int = bundle?.getInt("id") ?: 0
        // Each part is appended with '&', so announcementDetailsUrl is treated as already carrying
        // a query string.
        val url = WebUrl.announcementDetailsUrl + "&token=" + LoginUtils.getToken() + "&uid=" + LoginUtils.getUid() + "&id=" + id
        vb.webview.loadUrl(url)

    }
}
