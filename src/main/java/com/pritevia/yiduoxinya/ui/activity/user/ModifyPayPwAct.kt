/*
 * Screen for changing the balance payment password. It shows the masked bound phone number and
 * opens a web verification through startWebVerifyAct; that launcher's result calls vm.sendSms, and
 * createObserver watches vm.smsResult to show a toast and start the resend countdown. The modify
 * button checks the code and the two password fields in order, stopping at the first failing check
 * with a toast. Two flags, one per password field, drive both that field's eye icon and its text
 * masking.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActModifyPaypwdBinding
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.phoneHideFour
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.ModifyPayPwdVM

class ModifyPayPwAct : BaseActivity<ModifyPayPwdVM, ActModifyPaypwdBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "更改余额支付密码"

        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        vb.layoutGetyzm.tvPhone.text = "验证当前绑定的手机号：${LoginUtils.getPhone().phoneHideFour()}"
        // The SMS is never requested directly here; it is requested only from the launcher
        // callback, with the verification data and the phone number.
        vb.layoutGetyzm.tvGetyzm.setOnClickListener {
            startWebVerifyAct(startWebVerifyAct, LoginUtils.getPhone())
        }

        vb.tvModifypwd.setOnClickListener {
            val yzm = vb.layoutGetyzm.etYzm.text.toString()
            val newPwd = vb.etNewpwd.text.toString()
            val agenPwd = vb.etAginPwd.text.toString()
            // Checks run in order so only the first problem is reported. An empty code never
            // reaches the length check, and a 3-character code fails before any password check.
            when {
                yzm.isEmpty() -> {
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                yzm.length < 4 -> {
                    showToast("验证码格式错误")
                    return@setOnClickListener
                }
            }

            // Both fields must be filled before the length, pattern and equality checks run.
            if (newPwd.isEmpty() || agenPwd.isEmpty()) {
                showToast("请输入新密码")
                return@setOnClickListener
            }

            // A valid password has at least 8 characters and does not match passwordRegular
            if (newPwd.length < 8 || newPwd.matches(RegexUtils.passwordRegular)) {
                showToast("密码必须大于8位且不能为纯数字")
                return@setOnClickListener
            }

            // This runs only after newPwd has passed the rules, so a matching agenPwd needs no
            // checks of its own.
            if (newPwd != agenPwd) {
                showToast("两次密码输入不一致")
                return@setOnClickListener
            }

        }

        vb.ivNewpwdVisstutas.setOnClickListener {
            // Flip the flag first, then apply it to both the icon and the field so they stay in
            // step.
            pwd1Status = !pwd1Status
            changeSeePwdIcon(vb.ivNewpwdVisstutas, pwd1Status)
            changeEditPwdShow(vb.etNewpwd, pwd1Status)
        }

        vb.ivAginPwdVisstutas.setOnClickListener {
            pwd2Status = !pwd2Status
            changeSeePwdIcon(vb.ivAginPwdVisstutas, pwd2Status)
            changeEditPwdShow(vb.etAginPwd, pwd2Status)
        }

    }


    /**
     * A true value means that field shows plain text; both start false, in the masked state.
     */
    var pwd1Status = false
    var pwd2Status = false
    fun changeSeePwdIcon(iv: ImageView, status: Boolean) {
        iv.setImageResource(if (status) R.mipmap.see_pwd_icon else R.mipmap.no_see_pwd_icon)
    }

    fun changeEditPwdShow(et: EditText, status: Boolean) {
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks each character.
        et.transformationMethod = if (status)
            HideReturnsTransformationMethod.getInstance()
        else
            PasswordTransformationMethod.getInstance()
    }

    override fun createObserver() {
        vm.smsResult.observe(context as LifecycleOwner) {
            parseState(it, {
                showToast("验证码发送成功")
                // The countdown runs in lifecycleScope, so it is tied to this activity's
                // lifecycle.
                vb.layoutGetyzm.tvGetyzm.smsCountdown(lifecycleScope)
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     * This is registered in a property initializer, so it exists before the activity starts, as
     * the Activity Result API requires.
     */
    private val startWebVerifyAct: ActivityResultLauncher<Intent> =
        getStartWebVerifyActivityResultLauncher { data, phone -> vm.sendSms(phone, data) }

    override fun loadData() {

    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ModifyPayPwAct::class.java)
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared state. If it holds 1000 ms, a call at 1400 ms is dropped and a
            // call at 1500 ms opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }
}
