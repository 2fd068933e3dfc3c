/*
 * Screen that confirms the user's currently bound phone number. Tapping the get-code control opens
 * a web verification screen for the logged-in phone, and its result callback passes the
 * verification data and phone to the view model's sendSms. createObserver watches the view model's
 * two results. A successful send starts the countdown on the get-code control, and a successful
 * code check opens ModifyPhoneAct and closes this screen. Failures from either result are shown as
 * toasts with their error message.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActVerifyMobilenumberBinding
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.phoneHideFour
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.VerifyMobileNumberVM

class VerifyMobileNumberAct:BaseActivity<VerifyMobileNumberVM,ActVerifyMobilenumberBinding>() {
    /**
     * The SMS is requested only from this callback, so a code is sent only after the web
     * verification returns data.
     */
    private val startWebVerifyAct = getStartWebVerifyActivityResultLauncher { txVerifyData, phone->
        vm.sendSms(phone,txVerifyData)
    }

    companion object{
        fun start(context: Context){
            val intent = Intent(context,VerifyMobileNumberAct::class.java)
            // Ignore navigation requests arriving within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is kept outside this class. For example, with a previous navigation at
            // 1000 ms, a call at 1200 ms is dropped because 1200 < 1500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text="验证手机号码"
            ivBack.setOnClickListener {
                finish()
            }
        }
        vb.layoutGetyzm.apply {
            tvGetyzm.setOnClickListener {
                startWebVerifyAct(startWebVerifyAct, LoginUtils.getPhone())
            }
            tvPhone.text = "验证当前绑定的手机号：${LoginUtils.getPhone().phoneHideFour()}"
        }
        vb.tvNext.setOnClickListener {
            val code = vb.layoutGetyzm.etYzm.text.toString()
            when {
                code.isEmpty()-> showToast("请输入验证码")
                // Codes of one to three characters are rejected here; any code of four or more
                // characters is sent without further checks.
                code.length<4-> showToast("验证码格式错误")
                else-> vm.verifyMobileNum(code)
            }
        }
    }

    override fun createObserver() {
        vm.apply {
            smsResult.observe(context){ resultState->
                parseState(resultState,{
                    showToast("验证码发送成功")
                    // lifecycleScope is cancelled by Android when this activity is destroyed.
                    vb.layoutGetyzm.tvGetyzm.smsCountdown(lifecycleScope)
                },{
                    showToast(it.errorMsg)
                })
            }
            verifyMobileNumResult.observe(context){ resultState->
                parseState(resultState,{
                    showToast("手机号码验证成功")
                    ModifyPhoneAct.start(context)
                    // Finishing here means going back from ModifyPhoneAct does not return to this
                    // screen.
                    finish()
                },{
                    showToast(it.errorMsg)
                })
            }
        }
    }

    override fun loadData() {

    }
}
