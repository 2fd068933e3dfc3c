/*
 * Books a consultation. `start` packs the service details into intent extras, and `loadData` reads
 * them back to request available slots and fill in the header and price. `dealWithappointmentData`
 * turns the returned slot data into day pages inside a pager. A slide-in panel lets the user
 * confirm a slot, which is copied into `vm.startTime`/`endTime` and the time label. Submitting
 * checks the form, then asks the view model to buy. The pay result is routed by `pay_type`, and a
 * successful payment refreshes the account, opens the success screen and closes this one.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.PayData
import com.pritevia.yiduoxinya.data.pct.PctServiceConfigData
import com.pritevia.yiduoxinya.databinding.ActAppointmentConsultaBinding
import com.pritevia.yiduoxinya.ext.startAlphaAnimator
import com.pritevia.yiduoxinya.ext.startTranslationYAnimator
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.currentEarlyMorningTime
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.setMax
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.click
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.clickState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.initPaymentMethod
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.fragment.user.UserSelectorTimePageFm
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.pay.PayUtils
import com.pritevia.yiduoxinya.viewmodel.AppointmentConsultationVM

class AppointmentConsultationAct :
    BaseActivity<AppointmentConsultationVM, ActAppointmentConsultaBinding>() {

    companion object {
        /**
         * The extra keys written here ("id", "path", "price", "servicename", "sid") are the ones
         * read back in `setBaseInfo` and `subimtOrder`, so they must stay in step with those
         * reads.
         */
        fun start(
            context: Context,
            sid: Int,
            path: String,
            price: String,
            servicename: String,
            id: String
        ) {
            val args = arrayOf(
                "sid" to sid, "path" to path,
                "price" to price, "servicename" to servicename, "id" to id
            )
            val starter = Intent(context, AppointmentConsultationAct::class.java)
                .putExtras(IntentUtils.fillIntentArguments(Bundle(), args))
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // `lastNavTime` only moves when a launch actually happens. For example, with calls at
            // 1000 ms and 1300 ms the second is dropped, and a third at 1500 ms goes through.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(starter)
            }
        }
    }


    /**
     * Guards the single account retry in `createObserver`. It is reset on success, so a later
     * failure may retry once again.
     */
    private var accountRetried = false

    override fun initView(savedInstanceState: Bundle?) {
       vb.layoutTitle.apply {
           ivBack.setOnClickListener {
               finish()
           }
           tvTitle.text = "预约咨询"
       }

        vb.layoutEvluatedView.apply {
            etEvaluate.hint = "咨询描述（选填）"
            etEvaluate.setMax(this@AppointmentConsultationAct, 200, tvNum)
        }


        vb.tvPhone.text = "手机号：${LoginUtils.getPhone()}"
        // Opening fades in `bgview` and slides the panel in. `closeSelectorTime` reverses both
        // animations.
        vb.rlSelectortime.setNoDoubleClick(600L) {
            vb.bgview.startAlphaAnimator(true)
            vb.llSelectortime.startTranslationYAnimator(true)
        }
        vb.tvSelectedtime.setNoDoubleClick(600L) {
            // Use the first selected slot found; otherwise ask the user to pick one
            run continuing@{
                // Days are scanned in config order, and within each day only slots with `selector`
                // set are checked. The first match wins, because `return@continuing` leaves the
                // `run` block before the remaining slots and the toast.
                vm.mPctServiceConfigData.config.forEach {
                    it.time.filter {
                        it.selector
                    }.forEach { time ->
                        vm.startTime = time.start_time
                        vm.endTime = time.end_time
                        closeSelectorTime()
                        // The day is shown as month and day and the slot as HH:mm to HH:mm. This
                        // text replaces the placeholder that `subimtOrder` checks for.
                        vb.tvTime.text = "${it.day.longToString("M月d号")}  ${
                            time.start_time.longToString(
                                "HH:mm"
                            )
                        } - ${
                            time.end_time.longToString(
                                "HH:mm"
                            )
                        }"
                        return@continuing
                    }
                }
                showToast("请选择预约时间")
            }
        }
        vb.bgview.setNoDoubleClick(600L) {
            closeSelectorTime()
        }

        vb.tvSubmitorder.setOnClickListener {
            subimtOrder()
        }
        vb.layoutRegistrationAgreement.click(this)
    }

    override fun createObserver() {
        appViewModel.userAccountResult.observe(this) {
            parseState(it, {
                accountRetried = false
                // On success the payment-method list is built with the account balance. The chosen
                // type is kept in `vm.payType` for the order.
                vb.rvPaymethod.initPaymentMethod(this, it.balance) { payType ->
                    vm.payType = payType
                }
            }, {
                // On failure the account is requested again once, and the result comes back
                // through this same observer.
                if (!accountRetried) {
                    accountRetried = true
                    appViewModel.getUserAccount()
                }
            })
        }
        vm.appointmentResult.observe(this) {
            parseState(it, {
                dealWithappointmentData(it)
            })
        }
        vm.payResult.observe(this) { resultState ->
            parseState(resultState, {
                createOrderSuccessful(it)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        // When there are no extras, nothing is requested and the header stays empty.
        bundle?.apply {
            setBaseInfo(this)
        }
    }

    private fun setBaseInfo(
        it: Bundle
    ) {
        // A missing extra falls back to an empty string, so the slot request is still made, with
        // an empty id.
        vm.getAppointment(it.getString("id") ?: "")
        vb.ivHeader.loadUrl(this, it.getString("path") ?: "")
        vb.tvName.text = it.getString("servicename")
        vm.price = it.getString("price") ?: ""
        vb.tvUnitprice.text = "¥${vm.price}/45分钟"
        vb.tvPrice.text = "¥${vm.price}"
    }

    private fun createOrderSuccessful(payData: PayData) {
        // Type "3" needs no outside payment step. Any value other than "1", "2" or "3" does
        // nothing.
        when (payData.pay_type) {
            "1" -> PayUtils.pullUpZfbPayment(this, payData.ali) {
                paySuccessful()
            }
            "2" -> PayUtils.pullUpWxPayment(this, payData) {
                paySuccessful()
            }
            "3" -> paySuccessful()
        }
    }

    private fun dealWithappointmentData(it: PctServiceConfigData) {
        // An empty config only shows the no-time view. Earlier slot data, tabs and pages are left
        // as they were.
        if (it.config.isEmpty()) {
            vb.llNotime.visib(true)
            return
        }
        vm.mPctServiceConfigData = it
        // The lists are cleared so that a repeated result rebuilds the tabs instead of appending
        // to them.
        vm.timeTabs.clear()
        vm.fragments.clear()
        it.config.forEach {
            // The size check runs before each add, so at most six tabs and pages are made. For
            // example, 8 days give pages for the first 6 only.
            if (vm.timeTabs.size <= 5) {
                // A day equal to `currentEarlyMorningTime` gets the today label; other days show
                // their day number.
                if (it.day == currentEarlyMorningTime) {
                    vm.timeTabs.add("今日")
                } else {
                    vm.timeTabs.add("${it.day.longToString("d号")}")
                }
                vm.fragments.add(UserSelectorTimePageFm(it.day, it.time))
            }
        }
        vb.vpTime.init(context as FragmentActivity, vm.fragments)
        vb.miSelectortime.bindVpStyle2(vb.vpTime, vm.timeTabs)
    }

    private fun subimtOrder() {
        val name = vb.etName.text.trim().toString()
        // The checks run in order: name, time, then agreement. The first one that fails shows a
        // toast and stops the submit.
        if (name.isEmpty()) {
            showToast("请输入真实姓名")
            return
        }
        val time = vb.tvTime.text
        if (time.trim().toString() == "请选择") {
            showToast("请选择预约时间")
            return
        }
        if (!clickState) {
            showToast("请勾选平台注册协议")
            return
        }
        val createAppointmentOrderReq = mutableMapOf<String, Any>()
        // `cid` reuses the "id" extra that was sent to `getAppointment`. `sid` falls back to 0
        // when there are no extras.
        createAppointmentOrderReq["cid"] = bundle?.getString("id") ?: ""
        createAppointmentOrderReq["sid"] = bundle?.getInt("sid") ?: 0
        createAppointmentOrderReq["name"] = name
        createAppointmentOrderReq["phone"] = LoginUtils.getPhone()
        createAppointmentOrderReq["content"] = vb.layoutEvluatedView.etEvaluate.text.toString()
        // These values are only set by the confirm handler. The time-label check above ensures a
        // slot was confirmed before they are sent.
        createAppointmentOrderReq["start_time"] = vm.startTime
        createAppointmentOrderReq["end_time"] = vm.endTime
        vm.buyConsultationService(createAppointmentOrderReq)
    }

    private fun paySuccessful() {
        // The account is fetched again before leaving, so its balance reflects the payment.
        appViewModel.getUserAccount()
        AppointmentSuccessfulAct.start(context)
        finish()
    }

    /**
     * Called both from the confirm handler and from a tap on the dimmed background.
     */
    fun closeSelectorTime() {
        vb.llSelectortime.startTranslationYAnimator(false)
        vb.bgview.startAlphaAnimator(false)
    }
}
