/*
 * Shows the browsing-history delete screen for test questions. It uses the same layout and view
 * model as the counselor variant and differs only in its title. Both the back icon and the cancel
 * label close the activity, and start opens it behind the same 500 ms throttle.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActDeletelistBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.viewmodel.DeleteUserBrowsHistoryVM

//删除浏览历史-测题
class DeleteUserBrowsHistoryTestQuesionsAct : BaseActivity<DeleteUserBrowsHistoryVM, ActDeletelistBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "浏览历史-测题"
        vb.layoutTitle.tvRight.text = "取消"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener {
            finish()
        }

    }

    override fun createObserver() {

    }

    override fun loadData() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeleteUserBrowsHistoryTestQuesionsAct::class.java)

            val now = SystemClock.elapsedRealtime()
            // The check reads the lastNavTime value shared with the other start methods. If any of
            // them launched within the last 500 ms of elapsedRealtime, this tap does nothing and
            // the time is not updated.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

}
