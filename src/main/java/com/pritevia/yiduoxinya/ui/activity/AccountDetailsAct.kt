/*
 * Shows the user's account records as tabs over a ViewPager2, with one AccountWithdrawRecordFm per
 * tab, each built with its own type code. createObserver picks the tab set from the login state
 * and partner status, then hands parallel label and fragment lists to initVp, which attaches the
 * pages and binds the tab strip. The companion start method launches the screen, throttled by the
 * lastNavTime value it shares with other screens' start methods.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ui.fragment.AccountWithdrawRecordFm
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.AccountDetailsVM

/**
 * 账户明细
 */
class AccountDetailsAct : BaseActivity<AccountDetailsVM, ActTabVpBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text = "账户明细"
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun createObserver() {
        // Three cases: a logged-in partner gets four tabs, another logged-in user gets three, and
        // anyone else gets two. In every branch the label list and the fragment list are written
        // in the same order, so "收入" pairs with type 1 and "提现" with type 4. Reordering one list
        // without the other would mislabel pages.
        if (LoginUtils.ifUserLogin()) {
            //个人,包含“充值、支出、提现”
            if (LoginUtils.ifPartner()) {
                //合伙人,包含收入
                initVp(arrayListOf("收入", "充值", "支出", "提现"), arrayListOf(
                    AccountWithdrawRecordFm(type = 1),
                    AccountWithdrawRecordFm(type = 3),
                    AccountWithdrawRecordFm(type = 2),
                    AccountWithdrawRecordFm(type = 4)
                ))
            } else {
                //非合伙人,去掉收入
                initVp(arrayListOf("充值", "支出", "提现"), arrayListOf(
                    AccountWithdrawRecordFm(type = 3),
                    AccountWithdrawRecordFm(type = 2),
                    AccountWithdrawRecordFm(type = 4)
                ))
            }
        } else {
            //非个人用户登录,包含“收入、提现”
            initVp(arrayListOf("收入", "提现"), arrayListOf(
                AccountWithdrawRecordFm(type = 1),
                AccountWithdrawRecordFm(type = 4)
            ))
        }
    }

    /**
     * Both lists must have the same length and order, because tab labels are matched to pager
     * pages by position.
     */
    private fun initVp(tabData: ArrayList<String>, fragments: ArrayList<Fragment>) {
        vb.apply {
            vp2.init(context as FragmentActivity, fragments = fragments)
            //Fragment缓存数量
            vp2.offscreenPageLimit = fragments.size
            miTab.bindVpStyle2(vp2, mTabData = tabData)
        }
    }

    override fun loadData() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountDetailsAct::class.java)
            //防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The launch goes ahead only if at least 500 ms have passed since the last recorded
            // launch. For example, with lastNavTime at 10000, a call at 10300 is ignored and a
            // call at 10500 starts the screen. lastNavTime is updated only when a launch happens.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
