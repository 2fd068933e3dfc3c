/*
 * Shows the Alipay account cached by CacheUtils and lets the user change, add or unbind it. Change
 * and add both open AddZfbAccountAct. Unbinding goes through the view model, and on success the
 * observer clears the cached account and closes the screen. The account display is refreshed in
 * onResume, so returning from AddZfbAccountAct shows the newly cached data.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActBindzfbBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.BindZfbAccountVM

///绑定支付宝账户
class BindZfbAccountAct : BaseActivity<BindZfbAccountVM, ActBindzfbBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BindZfbAccountAct::class.java)
            // Ignore navigation requests that come within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text = "绑定账户"
            ivBack.setOnClickListener { finish() }
        }

        vb.tvChangeZfbaccount.setOnClickListener {///更换支付宝账户
            AddZfbAccountAct.start(context)
        }
        vb.tvUnbinding.setOnClickListener {///解绑
            // Sends the cached account's id, so this relies on an account already being cached.
            vm.unBindZfb(CacheUtils.getZfbAccountData().id)
        }
        vb.llBindzfb.setOnClickListener {///添加账户
            AddZfbAccountAct.start(context)
        }

    }

    override fun createObserver() {
        vm.unBindZfbAccountResult.observe(this,) { resultState ->
            parseState(resultState, {
                // Clearing the cache makes later screens treat the user as having no bound
                // account.
                CacheUtils.clearZfbAccountData()
                showToast("解绑成功")
                finish()
            }, { error ->
                showToast(error.errorMsg)
            })
        }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so edits made on the add-account screen appear
        // here.
        setAccountInfor()
    }

    /**设置绑定的账户信息*/
    private fun setAccountInfor() {
        val zfbAccountData = CacheUtils.getZfbAccountData()
        // An empty account string means no account is bound.
        if (zfbAccountData.account.isNotEmpty()) {
            vb.llBindzfb.visib(false)
            vb.llZfbinfor.visib(true)
            vb.tvChangeZfbaccount.visib(true)
            vb.tvUnbinding.visib(true)

            vb.tvName.text = "支付宝姓名：" + zfbAccountData.name
            vb.tvAccount.text = "支付宝账户：" + zfbAccountData.account
        } else {
            // This branch only shows the add-account row and does not hide the info, change or
            // unbind views.
            vb.llBindzfb.visib(true)
        }
    }


}
