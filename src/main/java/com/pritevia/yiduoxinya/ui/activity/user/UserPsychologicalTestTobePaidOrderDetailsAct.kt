/*
 * Shows an unpaid psychological-test order and lets the user copy its order number, cancel it with
 * a picked reason, or pay for it. loadData puts the "oid" extra on the view model and requests the
 * details. The details observer calls setDataToUi, which fills the screen and also stores the
 * price, survey code and pay type on the view model. The pay button reads those values back. The
 * pay result is then routed by pay_type to a payment call or straight to finish.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.user.TestQuestionOrderDetailsData
import com.pritevia.yiduoxinya.databinding.ActUserPsychologcaltestTobepaidOrderdetailsBinding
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
import com.pritevia.yiduoxinya.viewmodel.UserPsychologicalTestTobePaidOrderDetailsVM

class UserPsychologicalTestTobePaidOrderDetailsAct :
    BaseActivity<UserPsychologicalTestTobePaidOrderDetailsVM, ActUserPsychologcaltestTobepaidOrderdetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.run {
                ivBack.setOnClickListener {
                    finish()
                }
                tvTitle.text = "订单详情"
            }
            layoutOrderState.run {
                tvOrderTitle.text = "支付状态"
                tvOrderState.text = "待支付"
                tvOrderState.setTextColor(covertColor(R.color.color_FF2F2F))
            }
            layoutOrderDescri.run {
                zfTime.visib(false)
                tvZftime.visib(false)
                tvCopy.setOnClickListener {
                    PriteviaUtils.copyContentToClipboard(context, tvBianhao.text.toString())
                }
            }
            tvCache.setOnClickListener {
                // The picker lists vm.cancelOrderReason, and the chosen text becomes the cancel
                // reason. Success arrives through cancelOrderResult, which shows a toast and
                // closes the screen.
                onOptionTextPicker(vm.cancelOrderReason) { _, item ->
                    vm.cancelOrder(item)
                }
            }
            tvPay.setOnClickListener {

                // The order number is read from the TextView that setDataToUi fills. Tapping pay
                // before the details arrive sends whatever tvBianhao and vm.surveyCode hold at
                // that moment.
                val params = mutableMapOf<String, Any>(
                    "order_num" to layoutOrderDescri.tvBianhao.text.toString(),
                    "survey_code" to vm.surveyCode,
                )

                vm.buyPsyTest(params)
            }
        }
    }

    override fun createObserver() {
        vm.orderDetailsDataResult.observe(context) {
            // Only a success handler is passed here, unlike the cancel and pay observers, which
            // also toast errorMsg.
            parseState(it, {
                setDataToUi(it)
            })
        }
        vm.cancelOrderResult.observe(context) {
            parseState(it, {
                showToast("取消订单成功")
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
        vm.payResult.observe(context) {
            parseState(it, {
                createOrderSuccessful(it)
            }, {
                showToast(it.errorMsg)
            })
        }
    }


    private fun setDataToUi(data: TestQuestionOrderDetailsData) {
        with(vb) {
            // These values are kept on the view model so that later steps, such as the pay button,
            // read them instead of the UI.
            vm.price = data.money
            vm.surveyCode = data.survey_code
            ivImg.loadUrl(context, GlideEngine.getFirstImg(data.banner))
            tvTextquestionTitle.text = data.sur_name
            tvPrice.text = "¥${vm.price}"
            vm.payType = data.type
            layoutOrderUserpay.run {
                tvPayway.text =getPayWay(vm.payType)
                tvItem1.text = "应付金额：¥${vm.price}"
                tvRefundamount.visib(false)
            }
            layoutOrderDescri.run {
                tvBianhao.text = data.order_num
                tvCreateTime.text = data.create_time.longToString()
            }
            // The countdown is measured from create_time. When it expires, the order is cancelled
            // with a fixed reason, which finishes the screen through the cancel observer. Each
            // tick shows the remaining time as mm:ss.
            payCountdown(data.create_time, {
                vm.cancelOrder("我不想购买了")
            }, {
                tvCountdown.text = "剩余支付时长：${it.longToString("mm:ss")}"
            })
        }
    }

    private fun createOrderSuccessful(payData: PayData) {
        // pay_type is a string code. Any value other than "1", "2" or "3" does nothing, so the
        // screen stays open.
        when (payData.pay_type) {
            "2" -> {
                PayUtils.pullUpWxPayment(this, payData) {
                    paySuccessful()
                }
            }
            "1" -> {
                PayUtils.pullUpZfbPayment(this, payData.ali) {
                    paySuccessful()
                }
            }
            "3" -> {
                // Code "3" needs no external payment call and finishes at once.
                paySuccessful()
            }
        }
    }

    private fun paySuccessful(){
        finish()
    }

    override fun loadData() {
        // Without a bundle nothing is requested. A missing "oid" key reads as 0, because
        // Bundle.getInt defaults to 0.
        bundle?.let {
            vm.oid = it.getInt("oid")
            vm.getOrderDetails()
        }
    }

    companion object {
        fun start(context: Context, oid: Int) {
            val intent = Intent(context, UserPsychologicalTestTobePaidOrderDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("oid" to oid)))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime changes only when navigation happens. For example, with lastNavTime at
            // 10000, a call at 10300 is dropped, while a call at 10500 starts the screen and sets
            // lastNavTime to 10500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
