/*
 * Shows an unpaid course order and lets the user cancel it or pay for it. loadData reads the order
 * id from the launch bundle and asks the view model for details. The details observer fills the
 * views through setData, which also stores the price, pay type, order id and course id on the view
 * model and starts a countdown that cancels the order when it runs out. The pay button sends the
 * course id, order number and title to buyCourse, and payResult hands the returned PayData to
 * createOrderSuccessful, which starts the matching payment flow. Paying relies on setData having
 * run first.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.user.CourseOrderDetailsData
import com.pritevia.yiduoxinya.databinding.ActUserBuycourseTobepaidOrderdetailsBinding
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.getPayWay
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.onOptionTextPicker
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.payCountdown
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.UserBuyCourseTobePaidOrderDetailsVM

class UserBuyCourseTobePaidOrderDetailsAct :
    BaseActivity<UserBuyCourseTobePaidOrderDetailsVM, ActUserBuycourseTobepaidOrderdetailsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "订单详情"
        }
        vb.layoutOrderState.run {
            tvOrderTitle.text = "支付状态"
            tvOrderState.text = "待支付"
            tvOrderState.setTextColor(covertColor(R.color.color_FF2F2F))
        }
        vb.layoutOrderDescri.run {
            // Payment-time rows stay hidden on this unpaid-order screen.
            zfTime.visib(false)
            tvZftime.visib(false)
            tvCopy.setOnClickListener {
                PriteviaUtils.copyContentToClipboard(
                    this@UserBuyCourseTobePaidOrderDetailsAct,
                    tvBianhao.text.toString()
                )
            }
        }
        vb.tvCancelOrder.setOnClickListener {
            // The picked reason goes to cancelOrder, and the outcome arrives through
            // cancelOrderResult.
            onOptionTextPicker(vm.cancelOrderReason) { _, item ->
                vm.cancelOrder(item)
            }
        }
        vb.tvPay.setOnClickListener {
            // These values come from what setData wrote. A tap before the details load sends
            // vm.curId's initial value and whatever the views held at that point.
            vm.buyCourse(
                mutableMapOf(
                    Pair("curid", vm.curId),
                    Pair("order_num", vb.layoutOrderDescri.tvBianhao.text.toString()),
                    Pair("cur_title", vb.tvCoursetitle.text.toString())
                )
            )
        }
    }

    override fun createObserver() {
        vm.run {
            courseOrderDetalisResult.observe(this@UserBuyCourseTobePaidOrderDetailsAct) { resultState ->
                parseState(resultState, {
                    setData(it)
                })
            }
            // Success closes the screen. Failure only shows a toast, so the user can retry.
            cancelOrderResult.observe(this@UserBuyCourseTobePaidOrderDetailsAct) { resultState ->
                parseState(resultState, {
                    showToast("取消订单成功")
                    finish()
                }, {
                    showToast(it.errorMsg)
                })
            }
            payResult.observe(this@UserBuyCourseTobePaidOrderDetailsAct) { resultState ->
                parseState(resultState, {
                    createOrderSuccessful(it)
                }, {
                    showToast(it.errorMsg)
                })
            }
        }
    }

    companion object {
        fun start(context: Context, orderId: Int) {
            val intent = Intent(context, UserBuyCourseTobePaidOrderDetailsAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(
                    Bundle(),
                    "orderId" to orderId
                )
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared across calls. With calls at 1000 ms and 1300 ms, the second is
            // dropped because 1300 < 1500. A call at 1600 ms would open the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    fun setData(data: CourseOrderDetailsData) {
        vb.run {
            ivCoursecover.loadUrl(this@UserBuyCourseTobePaidOrderDetailsAct, GlideEngine.getFirstImg(data.thumbnail))
            tvCoursetitle.text = data.cur_title
            // also stores money in vm.price before the concatenation, so the payable-amount line
            // below reuses it.
            tvCoursePrice.text = "¥" + data.money.also {
                vm.price = it
            }
            // payType selects the payment-method label from getPayWay.
            vm.payType = data.type
            layoutOrderUserpay.run {
                tvPayway.text = getPayWay(vm.payType)
                tvItem1.text = "应付金额：¥" + vm.price
                tvRefundamount.visib(false)
            }
            layoutOrderDescri.run {
                tvBianhao.text = data.order_num
                tvCreateTime.text = (data.create_time.longToString())
                // These ids are kept for the later cancelOrder and buyCourse requests.
                vm.orderId = data.id
                vm.curId = data.curid
            }
        }
        // The countdown is based on create_time. On expiry it cancels with a fixed reason, and the
        // cancel observer then closes the screen. Each tick shows the remaining time as mm:ss.
        payCountdown(data.create_time, {
            vm.cancelOrder("我不想购买了")
        }, {
            vb.tvCountdown.text = "剩余支付时长：" + it.longToString("mm:ss")
        })
    }

    fun createOrderSuccessful(payData: PayData) {
        payData.run {
            // "1" starts the Zfb flow with payData.ali, and "2" starts the Wx flow with the whole
            // PayData. "3" closes the screen at once. Any other value does nothing and leaves the
            // screen open.
            when (pay_type) {
                "1" -> {
                    PayUtils.pullUpZfbPayment(this@UserBuyCourseTobePaidOrderDetailsAct, payData.ali)
                    { paySuccessful() }
                }
                "2" -> PayUtils.pullUpWxPayment(this@UserBuyCourseTobePaidOrderDetailsAct, payData)
                {
                    paySuccessful()
                }
                "3" -> {
                    paySuccessful()
                }
            }
        }
    }

    /**
     * Closing the screen is the only success action; nothing is returned to the caller.
     */
    private fun paySuccessful() {
        finish()
    }

    override fun loadData() {
        // With no bundle, no request is made. A missing "orderId" key makes getInt return 0.
        bundle?.let {
            vm.getCourseOrderDetalis(it.getInt("orderId"))
        }
    }
}
