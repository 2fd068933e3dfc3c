/*
 * Lets the user bind a phone number with an SMS code, then logs them in and opens a home screen.
 * start passes a JSON string through the intent, and loadData copies it into the view model.
 * Tapping send checks the phone number and opens a web verification screen. That screen's result
 * triggers sendSms, and a successful send starts the button countdown. Editing either field
 * re-checks both and styles the login button. A successful bindPhone result saves the login data
 * and replaces every open screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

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
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.databinding.ActBindPhoneBinding
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.util.ActivityCollector
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.BindPhoneVM

class BindPhoneAct : BaseActivity<BindPhoneVM, ActBindPhoneBinding>() {
    companion object {
        /**
         * The JSON goes in under the key "json", which loadData reads back. A 500 ms debounce on
         * the shared lastNavTime drops repeat calls silently. For example, if the last navigation
         * was at 10,000 ms, a call at 10,300 is ignored, while one at 10,600 opens the screen and
         * updates lastNavTime.
         */
        fun start(context: Context, json: String) {
            val intent = Intent(context, BindPhoneAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("json" to json)))
            // 防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "绑定手机号码"
        vb.etPhoneUserlogin.addTextChangedListener(EditChange())
        vb.etYzmPwdUserlogin.addTextChangedListener(EditChange())
        vb.tvSendyzm.setOnClickListener {
            val phone = vb.etPhoneUserlogin.text.toString().trim()
            // Only a trimmed, well-formed number reaches the verification screen; anything else
            // just shows a toast.
            if (RegexUtils.isPhoneNum(phone)) {
                startWebVerifyAct(startWebVerifyAct, phone)
            } else {
                showToast("手机号格式错误")
            }
        }
        vb.tvLogin.setOnClickListener {
            vm.bindPhone(vb.etPhoneUserlogin.text.toString(), vb.etYzmPwdUserlogin.text.toString())
        }
    }


    override fun createObserver() {
        vm.smsResult.observe(context) {
            // The countdown starts only after a successful send result; a failure shows the
            // returned errorMsg instead.
            parseState(it, {
                showToast("验证码发送成功")
                vb.tvSendyzm.smsCountdown(lifecycleScope)
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
        vm.bindPhoneDataResult.observe(context) {
            parseState(it, {
                showToast("手机号码绑定成功")
                loginSuccessful(it)
            }, { msg ->
                showToast(msg.errorMsg)
            })
        }
    }

    /**
     * 登录成功的方法
     */
    private fun loginSuccessful(loginData: LoginData) {
        //存储登陆用户信息
        LoginUtils.saveLoginResultInfo(loginData)
        appViewModel.addInforToMMKV(loginData)
        //进入首页
        ActivityCollector.finishAll()
        // Type 1 opens UserMainAct; any other value opens PctMainAct.
        if (vm.loginIdentityType == 1){
            UserMainAct.start(context)
        }else{
            PctMainAct.start(context)
        }
    }


    override fun loadData() {
        // A missing extra becomes an empty string, so vm.json is never null.
        val json = bundle?.getString("json").orEmpty()
        vm.json = json
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }


    inner class EditChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Both fields are re-checked on every edit, whichever one changed. The phone check runs
         * first, so with a bad phone and a short code only the phone tip shows. A code of " 123 "
         * trims to length 3 and keeps the button off. Nothing runs before the first edit.
         */
        override fun afterTextChanged(s: Editable?) {
            when {
                !RegexUtils.isPhoneNum(vb.etPhoneUserlogin.text.toString()) -> {
                    changeBtnUi(false)
                    vb.tvMsgTips.text = "手机号格式错误"
                }
                vb.etYzmPwdUserlogin.text.trim().length < 4 -> {
                    changeBtnUi(false)
                    vb.tvMsgTips.text = "验证码格式错误"
                }
                else -> {
                    vb.tvMsgTips.text = ""
                    changeBtnUi(true)
                }
            }
        }
    }

    /**
     * As a property initializer, this is created during construction, meeting the Activity Result
     * API rule that launchers be registered before the activity starts. The callback receives the
     * verification data and the phone number that was passed to startWebVerifyAct.
     */
    private val startWebVerifyAct: ActivityResultLauncher<Intent> = getStartWebVerifyActivityResultLauncher { data, phone ->
        // 去请求短信验证码
        vm.sendSms(phone, data, "1")
    }

    /**
     * true applies the first drawable and false the second.
     */
    private fun changeBtnUi(ifChange: Boolean) {
        vb.tvLogin.changeBtnUi(
            ifChange,
            R.drawable.shape_solid_008aff_corners20,
            R.drawable.shape_solid_f4f5f9_corners20
        )
    }

}
