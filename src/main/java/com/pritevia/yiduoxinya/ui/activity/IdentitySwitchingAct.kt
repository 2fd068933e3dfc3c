/*
 * Switches the signed-in account to the other identity and logs in again with that identity's
 * stored credentials. loadData flips the login type, writes the other identity's saved token and
 * uid under the "token" and "uid" keys, and then calls autoLogin. The loginResult observer handles
 * both outcomes. On success it replaces the stored login info, waits out a 3-step countdown, then
 * opens the pct or user main screen and finishes. On failure it hides the progress and logo, shows
 * the retry row, and shows a toast with the error message.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

import androidx.lifecycle.Observer

import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.databinding.ActIdentitySwitchingBinding
import com.pritevia.yiduoxinya.ext.countdown
import com.pritevia.yiduoxinya.ext.exitApp
import com.pritevia.yiduoxinya.ext.hideNavigationBar
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setMmKvStringValue
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.util.storage.PctInforStorageUtils
import com.pritevia.yiduoxinya.util.storage.UserInforStorageUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.R

class IdentitySwitchingAct : BaseActivity<LoginVM, ActIdentitySwitchingBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, IdentitySwitchingAct::class.java)
            val currentTime = SystemClock.elapsedRealtime()
            // This is the same 500 ms debounce that GuideAct uses, and it shares the global
            // lastNavTime. A start within 500 ms of any other guarded navigation is dropped
            // silently.
            if (currentTime >= lastNavTime + 500) {
                lastNavTime = currentTime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        hideNavigationBar()
        // Retry only calls autoLogin again. loadData does not run again, so the token and uid it
        // wrote are reused.
        vb.llRetry.setOnClickListener {
            vb.loadingPb.visib(true)
            vm.autoLogin()
        }
    }

    override fun createObserver() {
        vm.loginResult.observe(
            this, Observer {
                parseState(it,
                    { data ->
                        loginSuccessful(data)
                    },
                    { error ->
                        vb.loadingPb.visib(false)
                        // The logo is hidden so that the retry row replaces it. A later successful
                        // retry does not show the logo again.
                        vb.ivLogo.visib(false)
                        vb.llRetry.visib(true)
                        showToast(error.errorMsg)
                    }
                )
            }
        )
    }

    override fun loadData() {
        // Log in with the stored credentials of the other identity
        if (LoginUtils.ifUserLogin()) {
            switchLoginType(2)
            UserInforStorageUtils.userInforStorageBeanData.apply {
                pctToken.setMmKvStringValue("token")
                pctUid.setMmKvStringValue("uid")
            }
        } else {
            switchLoginType(1)
            PctInforStorageUtils.pctInfoStorageBean.apply {
                userToken.setMmKvStringValue("token")
                userUid.setMmKvStringValue("uid")
            }
        }
        // This is called only after both the login type and the credentials have been written.
        vm.autoLogin()
    }

    override fun onBackPressed() {
        exitApp(this)
    }

    private fun loginSuccessful(loginData: LoginData) {
        // Stored login info is cleared before the new result is saved, so the previous identity's
        // values are removed first.
        LoginUtils.clearLoginInfo()
        LoginUtils.saveLoginResultInfo(loginData)
        appViewModel.addInforToMMKV(loginData)
        countdown(3,
            {
                // This is checked after the new login info is saved. A pct login opens PctMainAct,
                // and any other login opens UserMainAct.
                if (LoginUtils.ifPctLogin()){
                    PctMainAct.start(context)
                }else{
                    UserMainAct.start(context)
                }
                // The activity finishes so that the switching screen is not left beneath the new
                // main screen.
                finish()
            },
            { }
        )
    }

    override fun isStatusBarDarkFont(): Boolean = true

    override fun statusBarColor(): Int = R.color.white

}
