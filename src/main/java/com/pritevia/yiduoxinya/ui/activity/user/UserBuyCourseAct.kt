/*
 * Shows the order confirmation and payment flow for one course. The course arrives serialized in
 * the launch intent, is stored on the view model in loadData, and is drawn by setData. Submitting
 * sends the course id and title to vm.buyCourse. The observed payResult then branches on pay_type,
 * and every handled branch ends in paySuccessful, which refreshes the account, broadcasts an
 * event, opens the success screen and closes this one.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.databinding.ActUserBuycourseBinding
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.initPaymentMethod
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.click
import com.pritevia.yiduoxinya.ext.clickState
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.UserBuyCourseVM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 用戶購買課程
 */
class UserBuyCourseAct : BaseActivity<UserBuyCourseVM, ActUserBuycourseBinding>() {

    companion object {

        /**
         * Shared throttle: the launch is skipped if under 500 ms of elapsed realtime has passed
         * since lastNavTime. For example, a last launch at 10000 means a call at 10300 is ignored
         * and one at 10500 goes ahead.
         */
        fun start(context: Context, data: CourseDetailsData) {
            // The "data" key must match the one loadData reads back.
            val pairs = arrayOf("data" to data)
            val intent = Intent(context, UserBuyCourseAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            val currentNavTime = SystemClock.elapsedRealtime()
            if (currentNavTime >= lastNavTime + 500L) {
                lastNavTime = currentNavTime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.ivBack.setOnClickListener { finish() }
            layoutTitle.tvTitle.text = "确认订单"
            tvSubmitorder.setOnClickListener {
                subimtOrder()
            }
            layoutRegistrationAgreement.click(context as Activity)
        }
    }

    /**
     * 立即支付
     */

    private fun subimtOrder() {
        // No order request is sent while clickState is false; the user only gets a toast.
        if (!clickState) {
            showToast("请勾选平台注册协议")
            return
        }
        // With no course loaded, the tap does nothing.
        vm.mCourseDetailsData?.run {
            val map = mutableMapOf<String, Any>()
            map["curid"] = id
            map["cur_title"] = title
            vm.buyCourse(map)
        }
    }

    override fun createObserver() {
        //用戶賬戶信息变化==支付方式
        appViewModel.userAccountResult.observe(this@UserBuyCourseAct) {
            // Only a success callback is given here. The payment list is rebuilt with the current
            // balance, and the tapped position is stored as vm.payType.
            parseState(it, { success ->
                vb.rvPaymethod.initPaymentMethod(context, success.balance) { position ->
                    vm.payType = position
                }
            })
        }
        //購買课程結果
        vm.payResult.observe(context) {
            // Failed order creation is reported through the error message toast.
            parseState(it, { success ->
                createOrderSuccessful(success)
            }, { error ->
                showToast(error.errorMsg)
            })
        }
    }

    /**
     * 創建訂單成功 處理 pay_type 1 支付寶 2 微信 3 余额
     */
    fun createOrderSuccessful(payData: PayData) {
        payData.run {
            // A pay_type other than "1", "2" or "3" matches no branch, so no payment starts and
            // the screen stays open.
            when (pay_type) {
                //支付宝
                "1" -> {
                    // Alipay receives only the ali field, while the WeChat call below receives the
                    // whole PayData.
                    PayUtils.pullUpZfbPayment(context as AppCompatActivity, ali) {
                        paySuccessful()
                    }
                }
                //微信
                "2" -> {
                    PayUtils.pullUpWxPayment(context as AppCompatActivity, payData) {
                        paySuccessful()
                    }
                }
                // 余额直接跳转成功
                "3" -> {
                    // Balance payments are treated as complete as soon as the order succeeds.
                    paySuccessful()
                }
            }
        }
    }

    private fun paySuccessful() {
        // The account is refreshed and the event posted before the success screen starts; finish
        // comes last.
        appViewModel.getUserAccount()
        LiveEventBus.get<Boolean>("buy_course_successful").post(true)
        vm.mCourseDetailsData?.let { UserBuyCourseSuccessfulAct.start(context, it) }
        finish()
    }

    override fun loadData() {
        bundle?.let {
            vm.mCourseDetailsData = it.getSerializable("data") as CourseDetailsData
            vm.mCourseDetailsData?.let { item ->
                setData(item)
            }
        }
    }

    private fun setData(item: CourseDetailsData) {
        vb.apply {
            vm.apply {
                ivCoursecover.loadUrl(context, GlideEngine.getFirstImg(item.thumbnail))
                tvCoursetitle.text = item.title
                // The stored price depends on VIP status. For example, with vip_price 59 and price
                // 99, a VIP sees ¥59 and anyone else sees ¥99.
                this.price = if (LoginUtils.ifVip()) item.vip_price.toString() else item.price.toString()
                tvPrice.text = "¥" + this.price
                tvCoursePrice.text = "¥" + this.price
            }
        }

    }

}
