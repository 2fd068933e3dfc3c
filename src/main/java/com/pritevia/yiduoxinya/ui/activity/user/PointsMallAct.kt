/*
 * Shows the points mall with one tab per product type. loadData asks the view model for the types,
 * and the result arrives through productTypeResult. The observer in createObserver rebuilds
 * tabData and fragments from that result, then binds the tab strip and the pager. The title bar's
 * right button opens the exchange record screen through the same throttled start as this screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle1
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMargin
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.fragment.user.PointsMallFm
import com.pritevia.yiduoxinya.viewmodel.PointsMallVM

// 积分商城页
class PointsMallAct(

) : BaseActivity<PointsMallVM, ActTabVpBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PointsMallAct::class.java)
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun createObserver() {
        vm.productTypeResult.observe(context as LifecycleOwner, Observer { result ->
            parseState(result, {
                // Both lists are cleared first so that a repeated result replaces the tabs instead
                // of adding duplicates. Each product type then adds its name and a page for its id
                // at the same index, which keeps each tab matched to its page.
                vm.tabData.clear()
                vm.fragments.clear()
                it.forEach { productTypeData ->
                    vm.tabData.add(productTypeData.name)
                    vm.fragments.add(PointsMallFm(
                        productTypeData.id
                    ))
                }
                vb.miTab.bindVpStyle1(vb.vp2, vm.tabData)
                vb.vp2.init(context as FragmentActivity, vm.fragments)

            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "积分商城"
            tvRight.run {
                visib(true)
                text = "兑换记录"
                setOnClickListener {
                    PointsCommodityExchangeRecordAct.start(this@PointsMallAct)
                }
            }
        }
        // Sets a top margin of 12 on the pager. The exchange record screen uses the same layout
        // and does not set this margin.
        vb.vp2.setMargin(top = 12f)
    }

    override fun loadData() {
        vm.getProductTypeData()
    }
}
