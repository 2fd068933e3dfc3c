/*
 * Shows the account-and-security screen: the user's phone number in masked form, plus rows that
 * open the screens for changing the phone number, login password or payment password. The password
 * row is shown only for PCT logins. There is no view-model logic here, so createObserver and
 * loadData are empty. start uses the same 500 ms lastNavTime throttle as the other screens.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActAccountSafeBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.phoneHideFour
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.pct.ModifyPwAct
import com.pritevia.yiduoxinya.ui.activity.user.ModifyPayPwAct
import com.pritevia.yiduoxinya.util.login.LoginUtils

/**
 * 账号与安全
 */
class AccountSafeAct : BaseActivity<BaseViewModel, ActAccountSafeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.tvTitle.text = "账号与安全"
            layoutTitle.ivBack.setOnClickListener { finish() }
            //手机号
            tvPhone.text = "手机号码：${LoginUtils.getPhone().phoneHideFour()}"
            //修改密码 PCT登录显示
            rlModifyPwd.visib(LoginUtils.ifPctLogin())

            //修改手机号
            rlModifyPhone.setOnClickListener { VerifyMobileNumberAct.start(context) }
            //修改密码
            rlModifyPwd.setOnClickListener { ModifyPwAct.start(context) }
            //修改支付密码
            rlModifyPayPwd.setOnClickListener { ModifyPayPwAct.start(context) }
        }
    }

    override fun createObserver() {

    }

    override fun loadData() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountSafeAct::class.java)
            //防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with other screens' start methods, so opening this screen
            // within 500 ms of any other throttled launch is silently dropped.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
