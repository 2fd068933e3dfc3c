/*
 * Account top-up screen: the typed amount and the chosen payment method are stored on the view
 * model, and tapping the button calls recharge(). The created order comes back through payResult.
 * Its pay_type selects pullUpZfbPayment for "1" or pullUpWxPayment for "2". When payment succeeds,
 * the account is reloaded and the screen closes. start() opens the screen but ignores calls made
 * within 500 ms of the last recorded navigation.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.ext.initRechargeMethod
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.databinding.ActAccountRechargeBinding
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.MyAccountActVM

class AccountRechargeAct : BaseActivity<MyAccountActVM, ActAccountRechargeBinding>() {
    override fun loadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.ivBack.setOnClickListener { finish() }
            layoutTitle.tvTitle.text = "充值"

            // The method picked in the list is written to vm.payType, so recharge() uses whichever
            // method was tapped last.
            rvRechargeMethod.initRechargeMethod(this@AccountRechargeAct){
                vm.payType=it
            }

            tvChongzhi.setOnClickListener {
                // Only an empty amount is rejected here; the text is passed on exactly as typed,
                // with no trimming or numeric check.
                vm.price = etRechargePrice.text.toString()
                if (vm.price.isEmpty()) {
                    showToast("请输入充值金额")
                    return@setOnClickListener
                }
                vm.recharge()
            }
        }
    }

    override fun createObserver() {
        vm.payResult.observe(context as LifecycleOwner) {
            // parseState sends a successful state to createOrderSuccessful and an error state to a
            // toast of its errorMsg.
            parseState(it, { result ->
                createOrderSuccessful(result)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     * 创建订单成功
     */
    fun createOrderSuccessful(result: PayData) {
        // A pay_type other than "1" or "2" matches no branch, so no payment starts and the screen
        // stays open.
        when (result.pay_type) {
            "1" -> {
                //阿里
                PayUtils.pullUpZfbPayment(this@AccountRechargeAct, result.ali) {
                    paySuccessful()
                }
            }

            "2" -> {
                //微信
                PayUtils.pullUpWxPayment(this@AccountRechargeAct, result) {
                    paySuccessful()
                }
            }
        }
    }

    /**
     * 充值成功
     */
    private fun paySuccessful() {
        // The shared appViewModel reloads the user account before this screen finishes.
        appViewModel.getUserAccount()
        showToast("充值成功")
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountRechargeAct::class.java)

            val now = SystemClock.elapsedRealtime()  // 进程内部时钟，绝对单调
            // With lastNavTime at 1000, a call at 1400 is dropped and a call at 1500 opens the
            // screen; lastNavTime is a top-level value, not tied to this screen.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
