/*
 * Screen for changing the account phone number, driven by two buttons and two view-model results.
 * Tapping the get-code button checks the number, then opens web verification; its callback asks
 * the view model to send an SMS, and a successful send starts a countdown on that button. Tapping
 * the modify button checks the number and code, then submits them; on success the stored phone is
 * updated and the screen closes.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActModifyPhoneBinding
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.viewmodel.ModifyPhoneVM

/**
 * 此类描述的是：修改手机号
 */
class ModifyPhoneAct : BaseActivity<ModifyPhoneVM, ActModifyPhoneBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "修改手机号码"
        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        vb.tvGetyzm.setOnClickListener {
            // Trimmed so leading or trailing spaces do not fail the phone regex.
            val phone = vb.etPhone.text.toString().trim()
            if (RegexUtils.isPhoneNum(phone)) {
                startWebVerifyAct(startWebVerifyAct, phone)
            } else {
                showToast("手机号格式错误")
                return@setOnClickListener
            }
        }

        vb.tvModify.setOnClickListener {
            val phone = vb.etPhone.text.toString().trim()
            // The code is not trimmed, so surrounding spaces count towards its length.
            val yzm = vb.etYzm.text.toString()
            if (!RegexUtils.isPhoneNum(phone)) {
                showToast("手机号格式错误")
                return@setOnClickListener
            } else if (yzm.isNullOrEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListener
            } else if (yzm.length < 4) {
                showToast("验证码格式错误")
                return@setOnClickListener
            } else {
                vm.verifyMobileNum(phone, yzm)
            }
        }
    }

    /**
     * Held as a property so it exists before the get-code handler uses it; the callback gets the
     * verification data and the mobile number.
     */
    private val startWebVerifyAct = getStartWebVerifyActivityResultLauncher { verifyData, mobile ->
        vm.sendSms(mobile, verifyData)
    }

    override fun createObserver() {

        vm.smsResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    showToast("验证码发送成功")
                    vb.tvGetyzm.smsCountdown(lifecycleScope)
                },
                onError = {
                    showToast(it.errorMsg)
                })
        }

        vm.modifyMobileNumResult.observe(this) { resultState ->
            parseState(
                resultState,
                onSuccess = {
                    showToast("手机号码修改成功")
                    appViewModel.updateUserPhone(vb.etPhone.text.toString().trim())
                    finish()
                },
                onError = {
                    showToast(it.errorMsg)
                })
        }
    }

    override fun loadData() {
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ModifyPhoneAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Debounces launches: if the last launch was at 10000 ms, a call at 10300 is ignored
            // and one at 10500 goes through.
            if (elapsedRealtime >= lastNavTime + 500) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
