/*
 * Screen for entering a name and account, prefilled from the cached record in CacheUtils. Clicking
 * the button checks that both fields are non-empty and passes them, with the cached record's id,
 * to vm.bindZfb. The observer on bindZfbAccountResult saves a successful result back to the cache
 * and closes the screen, or toasts the error message.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActPctAddZfbaccountBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.BindZfbAccountVM

class AddZfbAccountAct : BaseActivity<BindZfbAccountVM, ActPctAddZfbaccountBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddZfbAccountAct::class.java)
            // elapsedRealtime is monotonic, so the throttle ignores wall-clock changes; with the
            // shared lastNavTime, a second call 300 ms after the first is dropped.
            val nowTime = SystemClock.elapsedRealtime()
            // ignore repeated navigation within 500 ms
            if (nowTime >= lastNavTime + 500L) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "支付宝"
        vb.tvBtn.setOnClickListener {
            val name = vb.etZfbname.text.toString()
            val account = vb.etZfbaccount.text.toString()
            // The name is checked first, so only one toast shows; text is not trimmed, so spaces
            // alone pass.
            if (name.isEmpty()) {
                showToast("请输入支付宝姓名")
            } else if (account.isEmpty()) {
                showToast("请输入支付宝账户")
            } else {
                vm.bindZfb(
                    account, name, CacheUtils.getZfbAccountData().id
                )
            }
        }

        //根据缓存显示
        val zfbInfo = CacheUtils.getZfbAccountData()
        // Prefills only when the cached account is non-empty; the name is not checked separately.
        if (zfbInfo.account.isNotEmpty()) {
            vb.etZfbname.setText(zfbInfo.name)
            vb.etZfbaccount.setText(zfbInfo.account)
        }
        CacheUtils.storageZfbAccountData(zfbInfo)
    }

    override fun createObserver() {
        vm.bindZfbAccountResult.observe(this, Observer {
            // On success the returned record replaces the cache, so the next open prefills it and
            // reuses its id.
            parseState(it, {
                CacheUtils.storageZfbAccountData(it)
                showToast("操作成功")
                finish()
            }, {
                showToast(
                    it.errorMsg
                )
            })
        })
    }

    override fun loadData() {
    }
}
