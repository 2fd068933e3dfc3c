/*
 * Shows the user's browsing history as tabs over a ViewPager2, whose pages and tab labels both
 * come from the view model. initView binds the pager and tab strip to vm.fragments and vm.tabData,
 * and loadData then asks the view model to fetch the history.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

class UserBrowsingHistoryAct :
    BaseActivity<UserBrowsingHistoryVM, ActTabVpBinding>() {
    companion object {
        fun start(context: Context) {
            Intent(context, UserBrowsingHistoryAct::class.java).run {
                // Ignore repeated navigation within 500 ms
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // Reads and updates the same lastNavTime as other screens' start methods, so the
                // 500 ms window covers launches of any of them.
                if (elapsedRealtime >= lastNavTime + 500L) {
                    lastNavTime = elapsedRealtime
                    context.startActivity(this)
                }
            }
        }
    }

    override fun createObserver() {}
    override fun initView(savedInstanceState: Bundle?) {
        with(vb.layoutTitle) {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "浏览历史"
        }
        vb.vp2.run {
            init(this@UserBrowsingHistoryAct.context, vm.fragments)
            // Keeping as many offscreen pages as there are fragments means every tab's fragment
            // stays alive when the user switches tabs.
            offscreenPageLimit = vm.fragments.size
            vb.miTab.bindVpStyle2(vb.vp2, vm.tabData)
        }
    }

    override fun loadData() {
        vm.getHistoryData()
    }

    /**
     * Tab positions 0 to 3 each open their own delete screen, and any other position does nothing.
     */
    private fun jumpEditPage(position: Int) {
        when (position) {
            0 -> {
                DeleteUserBrowsHistoryTestQuesionsAct.start(context)
            }
            1 -> {
                DeleteUserBrowsHistoryCourseAct.start(context)
            }
            2 -> {
                DeleteUserBrowsHistoryPctAct.start(context)
            }
            3 -> {
                DeleteUserBrowsHistoryNewsDynamicsAct.start(context)
            }
        }
    }
}
