/*
 * Shows the details of one points-commodity exchange order. The companion `start` packs the order
 * id into an Intent and launches this screen, subject to a shared `lastNavTime` throttle.
 * `loadData` reads that id back and asks the view model to fetch the order. `createObserver` sends
 * a success result to `setDataToUi` and a failure to a toast followed by `finish`. `setDataToUi`
 * fills the commodity, payment, address or card, and shipping sections according to the order's
 * numeric type and status codes.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.user.PointsOrderDetalisData
import com.pritevia.yiduoxinya.databinding.ActPointscommodityExchangeorderDetailsBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.PointsCommodityExchangeRecordVM

/**
 * desc   : 积分商品兑换记录详情
 */
class PointsCommodityExchangeOrderDetailsAct : BaseActivity<PointsCommodityExchangeRecordVM, ActPointscommodityExchangeorderDetailsBinding>() {
    companion object {
        fun start(context: Context, id: Int) {
            val bundle = arrayOf("id" to id)
            val intent = Intent(context, PointsCommodityExchangeOrderDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), bundle))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // `lastNavTime` is shared state, so any other screen's launch also counts toward the
            // window. For example, with `lastNavTime` at 1000, a call at 1400 is dropped and a
            // call at 1500 opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.ivBack.setOnClickListener {
                finish()
            }
            layoutTitle.tvTitle.text = "订单详情"
            // This copies whatever `tvOrderWuliu` currently shows. `setDataToUi` makes this button
            // visible only for status 1, when that text is the courier number.
            tvCopyCouriernum.setOnClickListener {
                PriteviaUtils.copyContentToClipboard(context, tvOrderWuliu.text.toString())
            }

            tvCopyKahao.setOnClickListener {
                PriteviaUtils.copyContentToClipboard(context, tvKahao.text.toString())
            }

            tvCopyKami.setOnClickListener {
                PriteviaUtils.copyContentToClipboard(context, tvKami.text.toString())
            }
            tvCopyOrdernum.setOnClickListener {
                PriteviaUtils.copyContentToClipboard(context, tvOdernum.text.toString())
            }
        }
    }

    override fun createObserver() {
        // The activity is the lifecycle owner, so results arrive only while it is active. On
        // failure the screen closes after the toast, since it has nothing to display.
        vm.mPointsOrderDetalisDataResult.observe(context, Observer { resultState ->
            parseState(resultState, {
                setDataToUi(it)
            }, {
                showToast(it.errorMsg)
                finish()
            })
        })
    }

    override fun loadData() {
        // When there is no bundle, no request is made. A bundle without the "id" key yields 0 from
        // `getInt`, and that 0 is still requested.
        bundle?.getInt("id")?.let {
            vm.getPointsOrderDetalisData(it)
        }
    }

    private fun setDataToUi(data: PointsOrderDetalisData) {
        with(vb) {
            // The commodity and order-info sections are made visible only after the data arrives.
            flShangpin.visib(true)

            data.apply {
                layoutPointscommodity.ivPhoto.loadUrl(context, GlideEngine.getFirstImg(p_image))
                layoutPointscommodity.tvCommodityName.text = p_name
                // The check is an exact string match, so "0.00" shows free shipping, while "0"
                // shows as a fee of 0.
                layoutPointscommodity.tvYunfei.text = if (courier_money == "0.00") "包邮" else "运费：$courier_money"
                // The currency symbol is hidden for exchange 1, because that price is points only.
                layoutPointscommodity.fuhao1.visib(exchange != 1)

                // For example, money "9.90", integral 100 and exchange 2 give "9.90 + 100积分".
                // Exchange 1 gives "100积分", and any other value shows money alone.
                layoutPointscommodity.tvPrice.text = when (exchange) {
                    1 -> "${integral}积分"
                    2 -> "$money + ${integral}积分"
                    else -> money
                }


                llOrderInfo.visib(true)
                // Any code not listed, including 4, falls to the last label.
                tvPayType.text = when (pay_type) {
                    1 -> "支付宝支付"
                    2 -> "微信支付"
                    3 -> "余额支付"
                    5 -> "积分支付"
                    else -> "苹果支付"
                }
                tvPayTime.text = create_time.longToString()
                tvOdernum.text = order_num

                // Only one of the address and card sections is shown, and a `p_type` other than 1
                // or 2 shows neither.
                when (p_type) {
                    1 -> {
                        flAddress.visib(true)
                        layoutAddress.tvName.text = name
                        layoutAddress.tvPhone.text = phone
                        layoutAddress.tvAddress.text = "$area$address"
                    }
                    2 -> {
                        llVirtual.visib(true)
                        tvKahao.text = card_num
                        tvKami.text = card_pwd
                    }
                }

                // Status 0 shows placeholder shipping text in red. Status 1 shows the courier
                // details. Status 2 only sets the state label and does not reveal the shipping
                // row. Other statuses leave these views as they were.
                when (status) {
                    0 -> {
                        tvOrderState.text = "待发货"
                        rlWuliu.visib(true)
                        tvWuliugongsi.text = "物流信息"
                        tvOrderWuliu.text = "待平台更新物流信息"

                        tvOrderWuliu.setTextColor(covertColor(R.color.color_FF4949))
                        tvOrderState.setTextColor(covertColor(R.color.color_FF4949))
                    }
                    1 -> {
                        tvOrderState.text = "已完成"
                        rlWuliu.visib(true)
                        tvWuliugongsi.text = courier_company
                        tvOrderWuliu.text = courier_num
                        tvCopyCouriernum.visib(true)

                        tvOrderWuliu.setTextColor(covertColor(R.color.color_333333))
                        tvOrderState.setTextColor(covertColor(R.color.color_008aff))
                    }
                    2 -> {
                        tvOrderState.text = "已退款"
                        tvOrderState.setTextColor(covertColor(R.color.color_008aff))
                    }
                }

            }
        }

    }
}
