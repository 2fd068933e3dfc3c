/*
 * Shows the browsing-history delete screen for counselors. initView sets the title bar, and both
 * the back icon and the right-hand cancel label simply close the activity. The companion start
 * method opens the screen, subject to a 500 ms navigation throttle.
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

//删除浏览历史-咨询师
class DeleteUserBrowsHistoryPctAct : BaseActivity<DeleteUserBrowsHistoryVM, ActDeletelistBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "浏览历史-咨询师"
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
            val intent = Intent(context, DeleteUserBrowsHistoryPctAct::class.java)

            val now = SystemClock.elapsedRealtime()
            // Each start method in these files reads and writes the same lastNavTime, so launches
            // close together are dropped. With lastNavTime 1000, a call at 1300 is ignored and one
            // at 1500 starts the screen.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

}
