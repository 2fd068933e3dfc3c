/*
 * Lets the signed-in user delete their account after SMS verification. Tapping the get-code button
 * opens the web verification screen for the stored phone, and its result triggers vm.sendSms. A
 * successful send starts the button countdown. Tapping logout needs a non-empty code and a
 * confirmed dialog, then calls vm.cancelAccount. Success calls LoginUtils.loginInvalidation.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActCancellationAccountBinding
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.phoneHideFour
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.CancellationAccountVM

class CancellationAccountAct : BaseActivity<CancellationAccountVM, ActCancellationAccountBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CancellationAccountAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignores launches within 500 ms of the shared lastNavTime, e.g. last at 10,000 ms and
            // now 10,300 gives 10,300 < 10,500, so nothing opens.
            if (elapsedRealtime < lastNavTime + 500) {
                return
            } else {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }

    }

    /**
     * Created as a property so the launcher exists before any click; the verification data and
     * phone it returns go straight to vm.sendSms, whose outcome arrives through smsResult.
     */
    private val startWebVerifyAct = getStartWebVerifyActivityResultLauncher {
            twVerifyData, phone ->   vm.sendSms(phone,twVerifyData)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.run {
                tvTitle.text = "注销账户"
                ivBack.setOnClickListener { finish() }
            }
            // The code is read and trimmed before the dialog opens, so the confirm action sends
            // the value present at tap time; whitespace-only input counts as empty.
            tvLogout.setOnClickListener {
                val yzm = layoutGetyzm.etYzm.text.toString().trim()

                if (yzm.isEmpty()){
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                //弹窗确认
                showUniversalDialogExt("注销账号后，您的所有记录都将被删除，包括您的课程账户余额等，请您务必检查后再操作!",
                    leftTextColor = R.color.color_008aff, leftText = "注销", rightTextColor = R.color.color_999999,
                    leftClick = {
                        //注销
                        vm.cancelAccount(yzm)
                    }, rightClick = {}
                )
            }
            //获取验证码
            layoutGetyzm.tvGetyzm.setOnClickListener {
                startWebVerifyAct(startWebVerifyAct, LoginUtils.getPhone())
            }
            //当前绑定手机号
            layoutGetyzm.tvPhone.text = "验证当前绑定的手机号：${LoginUtils.getPhone().phoneHideFour()}"
        }
    }

    override fun createObserver() {
        // The countdown starts only on a successful send, so after an error the button stays
        // usable for a retry.
        vm.smsResult.observe(context) {
            parseState(it,
                onSuccess = {
                    showToast("验证码发送成功")
                    vb.layoutGetyzm.tvGetyzm.smsCountdown(lifecycleScope)
                },
                onError = {
                    showToast(it.errorMsg)
                },
            )
        }

        vm.cancelAccountResult.observe(context){
            parseState(
                it, {
                    showToast("您已注销掉您的账户")
                    // Runs only after the server confirms deletion; a failure shows the message
                    // and leaves the session as it is.
                    LoginUtils.loginInvalidation()
                },{
                    showToast(it.errorMsg)
                }
            )
        }
    }

    /**
     * Nothing loads up front, and every request here starts from a user tap.
     */
    override fun loadData() {
    }
}
