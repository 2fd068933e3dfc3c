/*
 * Lets a user reset a forgotten password by phone. Tapping send with a valid phone first runs a
 * web verification, and its result launcher asks the view model to send an SMS code. Every edit to
 * any of the four inputs re-runs one validation chain, which sets a tip message and toggles the
 * submit button's look. Submitting passes the phone, password and code to modifyPwd.
 * createObserver reacts to the SMS and modify results by starting the resend countdown or closing
 * the screen.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.TxVerifyData
import com.pritevia.yiduoxinya.databinding.ActForgetPwBinding
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.viewmodel.ModifyPwdVM

class ForgetPwAct : BaseActivity<ModifyPwdVM, ActForgetPwBinding>() {
    // Sends the SMS code once the web verification returns
    private val startWebVerifyAct: ActivityResultLauncher<Intent> = getStartWebVerifyActivityResultLauncher { tData: TxVerifyData?, phone: String ->
        vm.sendSms(phone, tData)
    }

    /**
     * White status bar, paired with the dark status-bar icons from isStatusBarDarkFont so the
     * icons stay visible.
     */
    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "忘记密码"
        // Each field gets its own watcher, but every watcher checks all four fields, so editing
        // any one re-evaluates the whole form.
        vb.etPhoneUserlogin.addTextChangedListener(EditChange())
        vb.etYzmPwdUserlogin.addTextChangedListener(EditChange())
        vb.etPsdNew.addTextChangedListener(EditChange())
        vb.etPsdNewAgain.addTextChangedListener(EditChange())
        vb.tvSendyzm.setOnClickListener {
            val phone = vb.etPhoneUserlogin.text.toString().trim()
            if (RegexUtils.isPhoneNum(phone)) {
                // Only a valid phone starts the verification; the SMS itself is requested later by
                // the launcher callback at the top of the class.
                startWebVerifyAct(startWebVerifyAct,phone)
            } else {
                showToast("手机号格式错误")
            }
        }
        vb.tvLogin.setOnClickListener {
            // This listener does no validation of its own and sends the raw, untrimmed field text.
            vm.modifyPwd(
                vb.etPhoneUserlogin.text.toString(),vb.etPsdNew.text.toString(),vb.etPsdNew.text.toString(),
                vb.etYzmPwdUserlogin.text.toString()
            )
        }
    }

    override fun loadData() {
    }

    override fun createObserver() {
        vm.smsResult.observe(
            this
        ) { resultState ->
            parseState(
                resultState,
                {
                    showToast("验证码发送成功")
                    // Starts the resend countdown on the send button, run in lifecycleScope.
                    vb.tvSendyzm.smsCountdown(lifecycleScope)
                },
                { showToast(it.errorMsg) })
        }
        vm.modifyPwdResult.observe(
            this
        ) { resultState ->
            parseState(
                resultState,
                { data: Any ->
                    showToast("密码修改成功")
                   // Closes the screen only on success; an error shows its message and keeps the
                   // form open.
                   finish()
                },
                { showToast(it.errorMsg) })
        }
    }

    private fun changeBtnUi(ifChange: Boolean) {
        vb.tvLogin.changeBtnUi(ifChange)
    }

    inner class EditChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Checks run in a fixed order and stop at the first failure, so only one tip shows at
            // a time. For example, a valid phone with a 3-character code shows the code error even
            // if the passwords differ.
            if (!RegexUtils.isPhoneNum(vb.etPhoneUserlogin.text.toString())) {
                changeBtnUi(false)
                vb.tvMsgTips.text = "手机号格式错误"
                return
            }
            // Only the length is checked, so any 4 or more non-space characters pass.
            if (vb.etYzmPwdUserlogin.text.trim().length < 4) {
                changeBtnUi(false)
                vb.tvMsgTips.text = "验证码格式错误"
                return
            }
            // Compares trimmed text, so "abc12345 " and "abc12345" count as equal.
            if(vb.etPsdNew.text.trim().toString()!=vb.etPsdNewAgain.text.trim().toString()){
                vb.tvMsgTips.text = "两次密码不一致"
                changeBtnUi(false)
                return
            }

            // A trimmed length of exactly 8, such as "abcd1234", passes this check.
            if (vb.etPsdNew.text.trim().length < 8) {
                changeBtnUi(false)
                vb.tvMsgTips.text = "密码必须大于8位且不能为纯数字"
                return
            }


            // Rejects the password when it matches RegexUtils.passwordRegular, showing the same
            // tip as the length check.
            if ((RegexUtils.passwordRegular.matches(vb.etPsdNew.text))) {
                changeBtnUi(false)
                vb.tvMsgTips.text = "密码必须大于8位且不能为纯数字"
                return
            }


            // Reached only when every check passes; clears the tip and sets the button to its
            // active look.
            vb.tvMsgTips.text = ""
            changeBtnUi(true)
        }
    }

    companion object{
        fun start(context: Context){
            // Ignores navigation within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, with the last navigation at 10000 ms, a call at 10400 is ignored
            // because 10500 > 10400, while a call at 10500 goes ahead.
            if(lastNavTime+500>elapsedRealtime){
                return
            }
            // The time is recorded only for navigations that go ahead.
            lastNavTime = elapsedRealtime
            context.startActivity(Intent(context,ForgetPwAct::class.java))
        }
    }

}
