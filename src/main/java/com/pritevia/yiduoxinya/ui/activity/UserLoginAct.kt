/*
 * Runs the login screen, where the user logs in with a phone number and code, or through WeChat,
 * and chooses where to go afterwards. An SMS code is sent only after a web verification page
 * returns. WeChat login starts when a code arrives on an event bus. Both login paths report
 * through vm.loginResult, which createObserver sends to loginSuccessful or loginError. pageIndex,
 * read from the "page" extra in loadData, decides on close, success and back whether to just
 * finish or to leave in another way.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.databinding.ActUserLoginBinding
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.click
import com.pritevia.yiduoxinya.ext.clickState
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.requestLocalPermissions
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.wxLogin
import com.pritevia.yiduoxinya.network.AppException
import com.pritevia.yiduoxinya.ui.activity.user.BindPhoneAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.util.erroLog
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class UserLoginAct : BaseActivity<LoginVM, ActUserLoginBinding>() {
    //0 表示清除当前页面 1 已有正常的底层页面不需要再清除当前页面直接finish
    private var pageIndex: Int = 0
    /**
     * The launcher's callback gets the verification data and the phone, and only then asks the
     * view model to send the SMS.
     */
    private val startWebVerifyAct=
        getStartWebVerifyActivityResultLauncher { data, phone ->
            vm.sendSms(phone, data)
        }

    override fun initView(savedInstanceState: Bundle?) {
        initEvet()
        vb.run {
            // The PC login entry is shown only when CacheUtils.putshelStatus equals 1.
            tvPctlogin.visib(CacheUtils.putshelStatus == 1)
            tvPctlogin.setNoDoubleClick {
                PctLoginAct.start(context)
                finish()
            }
            flCloselogin.setNoDoubleClick {
                // Uses the same pageIndex rule as loginSuccessful: with 1 the activity just
                // finishes, otherwise UserMainAct is started before finishing.
                if (pageIndex == 1) {
                    finish()
                } else {
                    UserMainAct.start(context)
                    finish()
                }
            }
            layoutRegistrationAgreement.click(context)
            //登录
            tvLogin.setNoDoubleClick {
                // When clickState is false only a toast is shown and vm.login is not called.
                if (!clickState) {
                    showToast("请勾选同意平台注册协议!")
                    return@setNoDoubleClick
                }
                // As on the SMS path, the phone is sent with trim().
                vm.login(etPhoneUserlogin.text.toString().trim(), etYzmPwdUserlogin.text.toString())
            }
            // The phone is trimmed before the format check. A valid number opens the verification
            // page, and the SMS request itself comes later from the startWebVerifyAct callback.
            tvSendyzm.setOnClickListener {
                val phone = etPhoneUserlogin.text.toString().trim()
                if (RegexUtils.isPhoneNum(phone)) {
                    startWebVerifyAct(startWebVerifyAct, phone)
                } else {
                    showToast("手机号格式错误")
                }
            }

            llWxlogin.setNoDoubleClick {
                wxLogin()

            }
            etPhoneUserlogin.addTextChangedListener(EditChange())
            etYzmPwdUserlogin.addTextChangedListener(EditChange())
        }
    }

    private fun initEvet() {
        // Each "wx_code" string observed on the bus while this activity is alive is passed to
        // vm.wxlogin, whose outcome arrives through loginResult.
        LiveEventBus.get("wx_code", String::class.java)
            .observe(this, Observer {
                vm.wxlogin(it)
            })
    }

    override fun createObserver() {
        vm.smsResult.observe(context) {
            parseState(it, { _ ->
                showToast("验证码发送成功")
                // The send button's countdown runs in this activity's lifecycleScope.
                vb.tvSendyzm.smsCountdown(lifecycleScope)
            }, { error ->
                showToast(error.errorMsg)
            })
        }

        //登录成功返回值
        vm.loginResult.observe(this) { state ->
            parseState(state, {
                loginSuccessful(it)
            }, {//需要绑定手机号
                loginError(it)
            })
        }
    }

    override fun loadData() {
        // Location is requested only from the permission callback.
        requestLocalPermissions {
            requestLoaction()
        }
        bundle?.let {
            // pageIndex stays 0 when there is no bundle, and getInt also gives 0 when "page" is
            // missing.
            pageIndex = it.getInt("page")
        }
    }

    //定位
    private fun requestLoaction() {
        val request = TencentLocationRequest.create()
        request.setRequestLevel(3)
        TencentLocationManager.getInstance(this).requestSingleFreshLocation(request,
            object : TencentLocationListener {
                override fun onLocationChanged(
                    location: TencentLocation?,
                    error: Int,
                    reason: String?
                ) {
                    // Only error code 0 is handled. A null location stores an empty string in
                    // vm.areaCode.
                    if (error == 0) {
                        "地址信息：${location?.cityCode}".erroLog()
                        val city = location?.cityCode ?: ""
                        vm.areaCode = city
                    }
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

                }
            }, Looper.getMainLooper()
        )

    }

    /**
     * 登录成功
     */
    private fun loginSuccessful(it: LoginData) {
        //保存用户信息
        LoginUtils.saveLoginResultInfo(it)
        //保存登录信息
        appViewModel.addInforToMMKV(it)

        if (pageIndex == 1) {
            finish()
        } else {
            UserMainAct.start(context)
            finish()
        }

    }

    /**
     * 登录失败
     */
    private fun loginError(it: AppException) {
        // errCode 2 opens BindPhoneAct with the error message as its argument. Any other code only
        // shows the message.
        if (it.errCode == 2) {
            BindPhoneAct.start(context, it.errorMsg)
        } else {
            showToast(it.errorMsg)
        }
    }

    inner class EditChange : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Both fields are read here rather than s, so the same watcher class serves both
            // inputs. For example, a valid phone with "1234" enables the button style, while "123"
            // does not.
            val isPhone = RegexUtils.isPhoneNum(vb.etPhoneUserlogin.text.toString())
            val isCode = vb.etYzmPwdUserlogin.text.toString().length >= 4
            vb.tvLogin.changeBtnUi(
                (isPhone && isCode),
                R.drawable.shape_solid_008aff_corners20,
                R.drawable.shape_solid_f4f5f9_corners20
            )
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    }

    override fun onBackPressed() {
        // Unlike the close button, back with pageIndex other than 1 calls exitApp instead of
        // opening UserMainAct.
        if (pageIndex == 1) {
            finish()
        } else {
            exitApp(this)
        }
    }

    override fun onResume() {
        // switchLoginType(1) runs on every resume, before super.onResume.
        switchLoginType(1)
        super.onResume()
    }

    override fun isStatusBarDarkFont(): Boolean = true
    override fun statusBarColor(): Int = R.color.white

    companion object {
        fun start(context: Context, page: Int = 0) {
            // The page value goes under the "page" key that loadData reads back.
            val pairs = arrayOf(
                "page" to page
            )
            val intent = Intent(
                context, UserLoginAct::class.java
            ).putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared state. If it holds 10000, a call at 10300 starts nothing and
            // leaves it unchanged, while a call at 10500 starts the activity and stores 10500.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
