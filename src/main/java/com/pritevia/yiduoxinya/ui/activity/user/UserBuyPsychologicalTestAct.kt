/*
 * Confirms and pays for one psychological test order. The static start packs survey code, title,
 * price and oid into the intent, and loadData copies them into the view model and labels.
 * createObserver fills the payment-method list from the account result and stores the chosen type
 * in vm.payType. When vm.payResult succeeds, createOrderSuccessful branches on pay_type; payments
 * that complete run paySuccessful, which refreshes the account, posts an event, opens the success
 * screen and closes this one.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.databinding.ActUserBuypsytestBinding
import com.pritevia.yiduoxinya.ext.click
import com.pritevia.yiduoxinya.ext.clickState
import com.pritevia.yiduoxinya.ext.initPaymentMethod
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.UserBuyPsychologicalTestVM
import com.jeremyliao.liveeventbus.LiveEventBus

class UserBuyPsychologicalTestAct : BaseActivity<UserBuyPsychologicalTestVM, ActUserBuypsytestBinding>() {

    companion object {
        /**
         * lastNavTime is a shared timestamp from ext that the success screen's start also uses, so
         * one 500 ms window covers launches of both screens.
         */
        fun start(context: Context, surveyCode: String, title: String, price: String, oid: Int) {
            val intent = Intent(context, UserBuyPsychologicalTestAct::class.java).putExtras(
                IntentUtils.fillIntentArguments(Bundle(), arrayOf(
                    Pair("survey_code", surveyCode),
                    Pair("title", title),
                    Pair("price", price),
                    Pair("oid", oid)
                ))
            )
            // 500ms 内的重复跳转被忽略
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, if lastNavTime is 10000, a call at 10300 is dropped and a call at 10500
            // launches and sets lastNavTime to 10500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.run {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "确认订单"
            }
            // 提交订单
            tvSubmitorder.setOnClickListener {
                // No request is sent until clickState is true; otherwise the user only sees a
                // toast.
                if (!clickState) {
                    showToast("请勾选平台注册协议")
                    return@setOnClickListener
                }

                // Only survey_code goes into the request; it is empty if the extra was missing
                // when loadData ran.
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["survey_code"] = vm.survey_code
                vm.buyPsyTest(params)
            }
            // 平台注册协议
            layoutRegistrationAgreement.click(this@UserBuyPsychologicalTestAct)
        }

    }

    /**
     * The payment-method observer needs the account balance to build the list. Order errors show
     * errorMsg and leave the screen open.
     */
    override fun createObserver() {
        // 获取支付方式
        appViewModel.userAccountResult.observe(this) { resultState ->
            parseState(resultState, { result ->
                vb.rvPaymethod.initPaymentMethod(this@UserBuyPsychologicalTestAct, result.balance) { payType ->
                    vm.payType = payType
                }
            })
        }
        // 创建订单
        vm.payResult.observe(this) { resultState ->
            parseState(resultState, { createOrderSuccessful(it) }, { showToast(it.errorMsg) })
        }
    }

    /**
     * A missing price or survey code becomes an empty string, so the price labels show "¥" alone.
     */
    override fun loadData() {
        bundle?.run {
            vm.price = getString("price") ?: ""
            vm.survey_code = getString("survey_code") ?: ""
            vb.run {
                tvPsytesttitle.text = getString("title")
                tvPsytestPrice.text = "¥" + vm.price
                tvPrice.text = "¥" + vm.price
            }
        }
    }

    /**
     * 创建订单成功
     */
    private fun createOrderSuccessful(payData: PayData) {
        // Types "1" and "2" call paySuccessful only through PayUtils callbacks. Type "3" needs no
        // external step, and any other value does nothing.
        when (payData.pay_type){
            "1" -> PayUtils.pullUpZfbPayment(this, payData.ali) {
                paySuccessful()
            }
            "2" -> PayUtils.pullUpWxPayment(this, payData) {
                paySuccessful()
            }
            "3" -> paySuccessful()
        }
    }

    /**
     * The order matters. The account is refreshed and the event is posted before the next screen
     * opens, and oid defaults to 0. If that launch falls inside the 500 ms window it is skipped,
     * but finish still closes this screen.
     */
    private fun paySuccessful() {
        appViewModel.getUserAccount()
        LiveEventBus.get<Boolean>("buy_testquestion_successful").post(true)
        UserBuyTestQuestionSuccessfulAct.start(
            context,
            vm.survey_code,
            bundle?.getInt("oid") ?: 0
        )
        finish()
    }
}
