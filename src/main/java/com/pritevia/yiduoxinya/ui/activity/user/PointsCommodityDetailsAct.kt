/*
 * Shows a points-shop product and decides whether the user may exchange points for it. loadData
 * requests the product info by the "id" extra and loads the detail web page for the same id. When
 * the product arrives, it is stored on the view model with its price and stock, and only then is
 * the user's points data requested. That second result reveals the bottom button and sets its
 * label from stock and balance. A click proceeds only when the label reads "立即兑换", and it opens
 * BuyPointsCommdityAct with the stored product.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActPointsCommodityDetailsBinding
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.PointsCommodityDetailsVM

/**
 * @Desc: 积分商品详情
 */
class PointsCommodityDetailsAct : BaseActivity<PointsCommodityDetailsVM, ActPointsCommodityDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "商品详情"
        vb.tvBtn.setOnClickListener {
            // The button text is the only exchange gate, so this string must stay identical to the
            // label set below.
            if (vb.tvBtn.text == "立即兑换") {
                vm.mPointsProductInfoData?.let { data -> BuyPointsCommdityAct.start(context, data) }
            }
        }
    }

    override fun createObserver() {
        //积分商品详情返回
        vm.pointsProductInfoResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                vm.mPointsProductInfoData = data
                vm.integral = data.integral
                vm.stock = data.stock
                // Chaining the points request here guarantees that stock and integral are set
                // before the button state is computed from them.
                vm.getIntegralHomeData()
            })
        }
        //积分返回
        vm.integralHomeResult.observe(context as LifecycleOwner) {
            parseState(it, { data ->
                vb.tvBtn.visib(true)
                // Stock is checked before balance. With stock 0 and balance 500, the label is
                // "库存不足". With stock 3, balance 50 and price 100, it is "积分不足". With stock 3,
                // balance 100 and price 100, exchange is allowed, because an equal balance is not
                // less.
                if (vm.stock == 0) {
                    //库存为零
                    vb.tvBtn.text = "库存不足"
                    vb.tvBtn.background = covertDraw(R.mipmap.exchange_pointscommodity_unclick)
                } else if (data.balance < vm.integral) {
                    //积分不足
                    vb.tvBtn.text = "积分不足"
                    vb.tvBtn.background = covertDraw(R.mipmap.exchange_pointscommodity_unclick)
                } else {
                    vb.tvBtn.text = "立即兑换"
                    vb.tvBtn.background = covertDraw(R.mipmap.exchange_pointscommodity_click)
                }
            })
        }
    }

    override fun loadData() {
        bundle?.let {
            val id = it.getInt("id")
            vm.getPointsProductInfo(id)
            // The page gets the same id plus the current login token and uid as query parameters.
            vb.webview.loadUrl(WebUrl.pointsProductDetails + "?id=" + id + "&token=" + LoginUtils.getToken() + "&uid=" + LoginUtils.getUid())
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed together with the activity so its resources are released.
        vb.webview.destroy()
    }

    companion object {
        fun start(context: Context, id: Int) {
            Intent(context, PointsCommodityDetailsAct::class.java).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf(Pair("id", id))))
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // This uses the same lastNavTime throttle as the evaluation list, so any start
                // call within 500 ms of the last accepted one is ignored.
                if (elapsedRealtime >= lastNavTime + 500) {
                    lastNavTime = elapsedRealtime
                    context.startActivity(this)
                }
            }
        }
    }
}
