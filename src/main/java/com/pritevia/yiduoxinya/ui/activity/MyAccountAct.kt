/*
 * Account screen that shows balance figures and links to binding, recharge, withdrawal and detail
 * screens. Figures arrive only through the shared appViewModel.userAccountResult observer, where
 * parseState hands the response to setBalance. Launches go through start, which drops taps that
 * come within 500 ms of the last navigation.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.BalanceData
import com.pritevia.yiduoxinya.databinding.ActPctBalanceDetailsBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.user.AccountRechargeAct
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.MyAccountActVM

//我的账户
class MyAccountAct : BaseActivity<MyAccountActVM, ActPctBalanceDetailsBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyAccountAct::class.java)
            val currentNavTime = SystemClock.elapsedRealtime()
            // Throttle on the shared lastNavTime: if the last launch was at 1000 ms, a tap at 1300
            // is ignored and a tap at 1500 starts the screen and stores 1500.
            if (currentNavTime >= lastNavTime + 500){
                lastNavTime = currentNavTime
                context.startActivity(intent)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "我的账户"
        // The recharge button and the llYcz row depend on login state.
        vb.tvChongzhi.visib(LoginUtils.ifUserLogin())
        vb.llYcz.visib(LoginUtils.ifUserLogin())
        //绑定支付宝方式
        vb.tvBindzfb.setOnClickListener {
            BindZfbAccountAct.start(context)
        }
        //账户充值
        vb.tvChongzhi.setOnClickListener {
            AccountRechargeAct.start(context)
        }
        //账户提现
        vb.tvTixian.setOnClickListener {
            // An empty cached account opens a dialog whose right button goes to binding; any other
            // value opens withdrawal.
            when (CacheUtils.getZfbAccountData().account.isEmpty()) {
                true -> showUniversalDialogExt(message = "您还未绑定支付宝，点击去绑定",
                    rightText = "绑定",
                    rightClick = { BindZfbAccountAct.start(context) })
                else -> AccountWithdrawalAct.start(context)
            }
        }
        //账户明细
        vb.tvZhmx.setOnClickListener {
            AccountDetailsAct.start(context)
        }
    }

    /**
     * Nothing is requested here; the screen waits on the observer.
     */
    override fun loadData() {

    }

    override fun createObserver() {
        // Observation is tied to this activity's lifecycle.
        appViewModel.userAccountResult.observe(this){
            parseState(it, { response ->
                setBalance(response)
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBalance(balanceData: BalanceData) {
        vb.tvZhye.text = balanceData.balance.toString()
        vb.tvYitixian.text = "¥ ${balanceData.tx}"
        vb.tvLjje.text = "¥${balanceData.total}"
        // Set only when logged in, matching the llYcz visibility above; otherwise the field keeps
        // its layout text.
        if (LoginUtils.ifUserLogin())vb.tvYichongzhi.text = "¥${balanceData.sum}"
    }
}
