/*
 * Shows an edit screen for news and dynamics browsing history, titled "浏览历史-动态" and using the
 * shared delete-list layout. Both the back icon and the "取消" text on the right finish the
 * activity, and start() uses the shared lastNavTime guard against repeat jumps. The list and
 * delete controls get no listeners here.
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

class DeleteUserBrowsHistoryNewsDynamicsAct :
    BaseActivity<DeleteUserBrowsHistoryVM, ActDeletelistBinding>() {

    companion object {
        fun start(context: Context){
            val intent = Intent(context, DeleteUserBrowsHistoryNewsDynamicsAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // 500ms 内不重复跳转
            if (lastNavTime + 500 <= elapsedRealtime) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "浏览历史-动态"
        vb.layoutTitle.tvRight.text = "取消"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener { finish() }

    }

    /**
     * Nothing is observed and loadData fetches nothing, so the view model is never asked for data.
     */
    override fun createObserver() {

    }

    override fun loadData() {

    }

}
