/*
 * Shows the exchange record screen as a tab strip over a pager. The tab titles come from
 * vm.tabData and the pages from vm.tabFragments, and both are bound once in initView. Nothing is
 * observed or loaded after that.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.viewmodel.PointsCommodityExchangeRecordVM

// 兑换记录页
class PointsCommodityExchangeRecordAct(

) : BaseActivity<PointsCommodityExchangeRecordVM, ActTabVpBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PointsCommodityExchangeRecordAct::class.java)
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared through the ext package with the other start functions, so any
            // guarded navigation counts toward the 500 ms. For example, if lastNavTime is 1000, a
            // call at 1300 is dropped and a call at 1500 proceeds, because the test is inclusive.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.run {
                ivBack.setOnClickListener {
                    finish()
                }
                tvTitle.text = "兑换记录"
            }
            miTab.bindVpStyle2(vp2, vm.tabData)
            vp2.init(context as FragmentActivity, vm.tabFragments)
        }
    }

    override fun loadData() {
    }
}
