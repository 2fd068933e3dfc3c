package com.pritevia.yiduoxinya.home

import com.alipay.sdk.app.PayTask
import com.pritevia.yiduoxinya.ext.switchLoginType
import android.os.Looper
import com.pritevia.yiduoxinya.ext.lastClickTime
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.waitUntil
import com.jeremyliao.liveeventbus.LiveEventBus
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The state the splash screen leaves behind (store review passed, user identity). */
fun homeStart() {
    startApp()
    CacheUtils.putshelStatus = 1
    CacheUtils.loginIdentity = 1
    MmkvUtils.removeValue("hide_popupwindow")
    MmkvUtils.removeValue("token")
    MmkvUtils.removeValue("uid")
    // A tab choice posted by an earlier test is sticky for this process; -1 selects nothing.
    LiveEventBus.get<Int>("user_switch_child_page").post(-1)
    pause()
}

/** A user's pause between taps: lets frames, layout and the 500 ms navigation guard pass. */
fun pause() {
    lastClickTime = 0L  // the double-tap guard counts real milliseconds, and a user's pause is longer
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
}

/** Logs [phone] in as a user through the app's login view model with the SMS code the backend sent, and stores it as the login screen does. */
fun loginUser(phone: String): LoginData {
    CacheUtils.loginIdentity = 1
    val vm = LoginVM()
    vm.sendSms(phone, null)
    waitUntil(what = "sms code") { TestBackend.server.lastSmsCode(phone) != null }
    var data: LoginData? = null
    vm.loginResult.observeForever { if (it is ResultState.Success) data = it.data }
    vm.login(phone, TestBackend.server.lastSmsCode(phone)!!)
    waitUntil(what = "login") { data != null }
    LoginUtils.saveLoginResultInfo(data!!)
    (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java].addInforToMMKV(data!!)
    return data!!
}

/** Logs the seeded counsellor [phone] in with its password, as the counsellor login screen stores it, and waits for its profile. */
fun loginCounsellor(phone: String): LoginData {
    switchLoginType(2)
    val appVm = (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
    val vm = LoginVM().also { it.pwdLoginPageType = 2 }
    var data: LoginData? = null
    vm.loginResult.observeForever { if (it is ResultState.Success) data = it.data }
    vm.login(phone, "pct123456")
    waitUntil(what = "login") { data != null }
    LoginUtils.saveLoginResultInfo(data!!)
    appVm.addInforToMMKV(data!!)
    waitUntil(what = "profile") { appVm.pctInforResult.value != null }
    return data!!
}

/** Runs [pay] with the Alipay stand-in answering "paid" (only a test may); it answers unpaid again after. */
fun alipayPaid(pay: () -> Unit) {
    PayTask.resultStatus = "9000"
    try {
        pay()
    } finally {
        PayTask.resultStatus = "6001"
    }
}

/** Taps row [position] of a list, as a finger would. */
fun RecyclerView.tap(position: Int) {
    pause()
    val row: View = findViewHolderForAdapterPosition(position)?.itemView ?: run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView
    }
    row.performClick()
}

/** The view under this one showing [text] (a tab title, a button). */
fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the view under this one showing [text]. */
fun View.tapText(text: String) {
    pause()
    findText(text)!!.performClick()
}
