/*
 * A settings screen that links to the account, blacklist, address, version, rules, privacy and
 * cancellation screens, shows and clears the cache size, and binds or unbinds WeChat. A WeChat
 * code that arrives on the "wx_code" bus goes to vm.bindWx. Bind and unbind results show a toast
 * and pass a wx id to the shared appViewModel. The WeChat label comes from the openid of whichever
 * profile LiveData matches the login identity.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.LifecycleOwner

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActAppSetBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.wxLogin
import com.pritevia.yiduoxinya.ui.activity.pct.PlatformRulesAct
import com.pritevia.yiduoxinya.ui.activity.user.AddressManageAct
import com.pritevia.yiduoxinya.util.CacheDataManager
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.AppSetVM
import com.jeremyliao.liveeventbus.LiveEventBus

class AppSetAct : BaseActivity<AppSetVM, ActAppSetBinding>() {

    companion object{
        fun start(context: Context) {
            val intent = Intent(context, AppSetAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Debounce: a call within 500 ms of lastNavTime is ignored. For example, with
            // lastNavTime at 1000, a call at 1400 does nothing and a call at 1500 opens the
            // screen. lastNavTime moves only when the screen actually starts.
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        
        // The bus observer is registered with this activity as owner, so codes are only handled
        // while this screen observes.
        initEvet()
        vb.layoutTitle.tvTitle.text = "设 置"
        vb.layoutTitle.ivBack.setOnClickListener {  finish()  }
        vb.clickRule.visib(LoginUtils.ifPctLogin())
        // The address row appears only for a user login whose putshelStatus equals 1.
        vb.clickMyaddress.visib(LoginUtils.ifUserLogin() && CacheUtils.putshelStatus==1)
        //账户与安全
        vb.clickAccountSafe.setOnClickListener { AccountSafeAct.start(context) }
        //黑名单管理
        vb.clickBlacklistManager.setOnClickListener { BlacklistManagerAct.start(context) }
        //我的收货地址
        vb.clickMyaddress.setOnClickListener { AddressManageAct.start(context) }
        //微信绑定点击
        vb.clickBindwx.setOnClickListener {
            // The branch compares the displayed label, so this string must match the unbound text
            // in wxBindUi exactly; otherwise every tap goes to unbind.
            if(vb.tvWx.text=="未绑定（点击绑定）"){
                showUniversalDialogExt("一朵心芽想要打开微信"){ wxLogin() }
            }else{
                showUniversalDialogExt("是否解除微信绑定"){  vm.unBindWx() }
            }
        }
        vb.tvCache.text = CacheDataManager.getTotalCacheSize(context)
        // The size is read again after clearing, so the label shows what remains.
        vb.clickClearCache.setOnClickListener { CacheDataManager.clearAllCache(context);showToast("缓存清理成功");vb.tvCache.text = CacheDataManager.getTotalCacheSize(context) }
        vb.tvVersionname.text ="V"+ PriteviaUtils.getVerName(context)
        vb.clickAppVersion.setOnClickListener {  AppVersionAct.start(context)   }
        //平台公约点击
        vb.clickRule.setOnClickListener {  PlatformRulesAct.start(context)  }
        vb.clickYszc.setOnClickListener {  PrivacyPolicyAct.start(context)  }
        vb.clickZhuxiao.setOnClickListener { CancellationAccountAct.start(context) }
        vb.tvSignout.setOnClickListener { showUniversalDialogExt("是否退出登录", leftTextColor = R.color.color_008aff, rightText = "是的", rightTextColor = R.color.color_999999){ LoginUtils.loginInvalidation() } }
    }

    private fun initEvet() {
        LiveEventBus.get("wx_code", String::class.java).observe(this) { code ->
          vm.bindWx(code)
        }
    }


    private fun wxBindUi(openid: String) {
        // Only emptiness of openid matters; any non-empty value shows the bound label.
        vb.tvWx.text = if (openid.isEmpty()) "未绑定（点击绑定）" else "已绑定（点击解绑）"
    }

    override fun createObserver() {
        vm.bindWxResult.observe(this){ state ->
            parseState(state, {
                showToast("绑定成功")
                // A non-empty placeholder id marks the account as bound; unbind passes an empty
                // string instead.
                appViewModel.updateWxId("1")
            },{
                showToast(it.errorMsg)
            })
        }

        vm.unBindWxResult.observe(this){ state ->
            parseState(state, {
                showToast("微信解绑成功")
                appViewModel.updateWxId("")
            },{
                showToast(it.errorMsg)
            })
        }

        // Identity type 1 reads openid from user info; every other value reads it from pct info.
        if(vm.getLoginIdentityType()==1){
            appViewModel.userInforResult.observe(context as LifecycleOwner) { bean ->
                wxBindUi(bean.openid)
            }
        }else{
            appViewModel.pctInforResult.observe(context as LifecycleOwner) { bean ->
                wxBindUi(bean.openid)
            }
        }
    }

    override fun loadData() {

    }
}
