/*
 * Shows a withdrawal screen that takes an amount, submits it through MyAccountActVM and shows the
 * cached 支付宝 account it pays to. loadData requests the withdrawal notes and fills the account
 * labels from CacheUtils. createObserver wires three results: the submit result, the notes text,
 * and the app-wide user account. The account result stores the balance in vm.balance, which the
 * "全部提现" button copies into the amount field.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActAccountWithdrawalBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.MyAccountActVM

class AccountWithdrawalAct : BaseActivity<MyAccountActVM, ActAccountWithdrawalBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "账户提现"

        vb.tvTixian.setOnClickListener {
            val money = vb.etWithdrawalPrice.text.toString()
            // Only an empty field is rejected; the text is passed to accountWithDraw exactly as
            // typed.
            if (money.isNullOrEmpty()) {
                showToast("请输入提现金额")
                return@setOnClickListener
            } else {
                vm.accountWithDraw(money)
            }
        }
        //全部提现
        vb.tvAllwithdrawal.setOnClickListener {
            // vm.balance is only updated by the userAccountResult observer, so before that result
            // arrives this writes the view model's initial value.
            vb.etWithdrawalPrice.setText(vm.balance.toString())
        }
    }

    override fun createObserver() {
        vm.withdrawResult.observe(context as LifecycleOwner, Observer { state ->
            parseState(state, {
                showToast("提交成功，请等待审核")
                // Asks the app-wide view model to reload the account before this screen closes.
                appViewModel.getUserAccount()
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })

        //提现须知
        vm.withdrawalInstructionsResult.observe(context as LifecycleOwner, Observer { state ->
            parseState(state, {
                vb.tvTips.text = it.describe
            })
        })

        appViewModel.userAccountResult.observe(this, Observer { state ->
            parseState(state, {
                vm.balance = it.balance
                vb.tvAllwithdrawal.text = "全部提现：¥" + it.balance
            })
        })
    }

    override fun loadData() {
        vm.withdrawalInstructions()
        val data = CacheUtils.getZfbAccountData()
        vb.tvAccoutType.text = "支付宝（" + data.account + "）"
        vb.tvName.text = "认证姓名：" + data.name
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountWithdrawalAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // lastNavTime is shared, so calls within 500 ms are dropped: after a start at 1000, a
            // call at 1400 is ignored and one at 1500 proceeds.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
