/*
 * Drives a login screen where the user signs in with a phone number plus either an SMS code or a
 * password, or with a code arriving on the "wx_code" event bus. Text watchers on the two inputs
 * enable the login button. The send-code button first validates the phone number, then opens a web
 * verification whose callback asks the view model to send the SMS. Login and SMS results come back
 * through LiveData observers set up in createObserver. The "page" argument, stored in pageIndex,
 * decides whether finishing returns to the caller or leads to the main screen.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.TxVerifyData
import com.pritevia.yiduoxinya.databinding.ActPctLoginBinding
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.ext.wxLogin
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.network.AppException
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.BindPhoneAct
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Pct登录
 */
class PctLoginAct : BaseActivity<LoginVM, ActPctLoginBinding>() {

    companion object {
        /**
         * Wraps page into the bundle, then navigates only if at least 500 ms have passed since the
         * shared lastNavTime. For example, with the last navigation at 10000, a call at 10300 is
         * dropped and a call at 10500 proceeds.
         */
        fun start(context: Context, page: Int = 0) {
            val intent = Intent(context, PctLoginAct::class.java)
            val bundle = IntentUtils.fillIntentArguments(
                Bundle(), arrayOf("page" to page)
            )
            intent.putExtras(bundle)
            //防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    //1-从其他页面打开,登录后直接返回
    private var pageIndex = 0;

    /**
     * Receives the verification data and the phone number, and forwards both to vm.sendSms. Its
     * outcome arrives on smsResult.
     */
    val startWebVerifyAct = getStartWebVerifyActivityResultLauncher { mData: TxVerifyData?, tel: String ->
        vm.sendSms(tel, mData)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initEvet()
        vb.run {
            // Finishes this screen after starting the other login screen, so it is not left on the
            // back stack.
            tvUserlogin.setNoDoubleClick {
                UserLoginAct.start(context)
                finish()
            }
            tvPwdlogin.setOnClickListener {
                changeLoginTypeUi()
            }
            tvLogin.setOnClickListener {
                // The second field holds either a code or a password, depending on
                // vm.pwdLoginPageType. Both cases go to the same vm.login call.
                vm.login(
                    etPhonePctlogin.text.toString(),
                    etYzmPwdPctlogin.text.toString()
                )
            }
            tvSendyzm.setOnClickListener {
                val phone = etPhonePctlogin.text.toString().trim()
                if (RegexUtils.isPhoneNum(phone)) {
                    // An invalid phone number only shows a toast. A valid one opens verification,
                    // and the SMS is sent only later, from the launcher callback.
                    startWebVerifyAct(startWebVerifyAct, phone)
                } else {
                    showToast("手机号格式错误")
                }
            }
            llWxlogin.setOnClickListener {
                wxLogin()
            }
            tvForgetpwd.setOnClickListener {
                ForgetPwAct.start(context)
            }
            // Both fields get a watcher, so editing either one re-checks whether the login button
            // is enabled.
            etPhonePctlogin.addTextChangedListener(EditChange())
            etYzmPwdPctlogin.addTextChangedListener(EditChange())
        }
    }

    private fun initEvet() {
        // The code is observed with this activity's lifecycle and passed to vm.wxlogin. Its result
        // comes through loginResult like the other login paths.
        LiveEventBus.get("wx_code", String::class.java).observe(this) {
            vm.wxlogin(it)
        }
    }

    override fun createObserver() {
        vm.run {
            loginResult.observe(this@PctLoginAct) { result ->
                parseState(
                    result,
                    {
                        loginSuccessful(it)
                    }, {
                        loginError(it)
                    }
                )
            }

            smsResult.observe(this@PctLoginAct) { result ->
                parseState(
                    result,
                    {
                        showToast("验证码发送成功")
                        // The countdown runs in lifecycleScope, so it is tied to this activity's
                        // lifecycle.
                        vb.tvSendyzm.smsCountdown(lifecycleScope)
                    }, { error ->
                        showToast(error.errorMsg)
                    }
                )
            }
        }
    }

    override fun loadData() {
        bundle?.let {
            // Bundle.getInt returns 0 when the key is absent, so the default is the main-screen
            // path.
            pageIndex = it.getInt("page")
        }
    }

    /**
     * 登录成功处理
     */
    private fun loginSuccessful(loginData: LoginData) {
        LoginUtils.saveLoginResultInfo(loginData)
        appViewModel.addInforToMMKV(loginData)
        // With pageIndex 1 the screen just closes and returns to the page that opened it.
        // Otherwise the main screen is started first.
        if (pageIndex == 1) {
            finish()
        } else {
            PctMainAct.start(context)
            finish()
        }
    }

    /**
     * 登录错误处理 err[2] 未绑定手机号
     */
    private fun loginError(appException: AppException) {
        // Error code 2 opens the phone-binding screen and passes the error message to it. Any
        // other code is shown as a toast.
        if (appException.errCode == 2) {
            BindPhoneAct.start(context, appException.errorMsg)
        } else {
            showToast(appException.errorMsg)
        }
    }


    override fun onBackPressed() {
        // Back follows the same pageIndex rule as a successful login: return to the caller, or
        // exit the app.
        if (pageIndex == 1) {
            finish()
        } else {
            exitApp(this)
        }
    }

    override fun onResume() {
        switchLoginType(2)
        super.onResume()
    }

    /**
     * 切换登录界面UI
     */
    private fun changeLoginTypeUi() {
        // Toggles between 1 (SMS code) and 2 (password). Clearing the field stops a typed code
        // from carrying over as a password, and when the field had text, the clear also triggers
        // the watcher.
        vm.pwdLoginPageType = if (vm.pwdLoginPageType == 1) 2 else 1
        vb.run {
            etYzmPwdPctlogin.text.clear()
            if (vm.pwdLoginPageType == 2) {
                ivInputIcon.setImageResource(R.mipmap.pwd)
                tvSendyzm.visib(false)
                tvPwdlogin.text = "验证码登录"
                etYzmPwdPctlogin.hint = "请输入密码"
                etYzmPwdPctlogin.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                ivInputIcon.setImageResource(R.mipmap.yzm_icon)
                tvSendyzm.visib(true)
                tvPwdlogin.text = "密码登录"
                etYzmPwdPctlogin.hint = "请输入验证码"
                etYzmPwdPctlogin.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    /**
     * 输入框变化监听
     */
    inner class EditChange : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Example: with a valid phone number, "1234" enables the button in code mode. In
            // password mode, 7 characters keep it disabled and 8 enable it.
            val leftBtn = RegexUtils.isPhoneNum(vb.etPhonePctlogin.text.toString())

            val rightNum = if (vm.pwdLoginPageType == 1) {
                //验证码
                vb.etYzmPwdPctlogin.text.toString().length >= 4
            } else {
                //密码
                vb.etYzmPwdPctlogin.text.toString().length >= 8
            }
            vb.tvLogin.changeBtnUi(leftBtn && rightNum)
        }
    }

    override fun isStatusBarDarkFont() = true

    override fun statusBarColor() = R.color.white
}
