package com.pritevia.yiduoxinya.account

import com.pritevia.yiduoxinya.build
import com.pritevia.yiduoxinya.closeScreens
import com.pritevia.yiduoxinya.next
import android.app.Activity
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.home.pause
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.ui.activity.AccountSafeAct
import com.pritevia.yiduoxinya.ui.activity.AppSetAct
import com.pritevia.yiduoxinya.ui.activity.CancellationAccountAct
import com.pritevia.yiduoxinya.ui.activity.ModifyPhoneAct
import com.pritevia.yiduoxinya.ui.activity.PctLoginAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.VerifyMobileNumberAct
import com.pritevia.yiduoxinya.ui.activity.WebVerifyAct
import com.pritevia.yiduoxinya.ui.activity.WelecomeAct
import com.pritevia.yiduoxinya.ui.activity.pct.ModifyPwAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.ModifyPayPwAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPersonalCenterFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserPersonalCenterFm
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.AppSetVM
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Settings and account & security, user and counsellor side, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server get() = TestBackend.server
    private val appVm get() = (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        startApp()
        MmkvUtils.removeValue("token") // MMKV outlives a test here: start signed out
        MmkvUtils.removeValue("uid")
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        MmkvUtils.saveBoolean("b_guide", true)
        pause()
    }

    /** The activities a test creates: ended after it (Robolectric doesn't), so none of them hears another test's events. */
    @After
    fun tearDown() = closeScreens()

    // ---- how a user gets there ----

    /** A user's pause between taps: lets frames, layout and the 500 ms navigation guard pass. */
    private fun tap(v: View) {
        pause()
        assertTrue("${v.javaClass.simpleName} is shown", v.isShown)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The toast [action] shows (a new one, even with the same text as the last). */
    private fun toastOf(action: () -> Unit): String? {
        val before = ShadowToast.shownToastCount()
        action()
        waitUntil(what = "a toast") { ShadowToast.shownToastCount() > before }
        return toast()
    }

    /** The latest dialog's button [id] (tv_left / tv_right), after checking its message. */
    private fun dialogButton(message: String, id: Int): View {
        pause()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(message, dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        return dialog.findViewById<View>(id)!!
    }

    /** The captcha page the app opens: answered through its jsBridge as the page does, then its result goes back to [from]. */
    private fun passCaptcha(from: Activity) {
        pause()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WebVerifyAct::class.java.name, intent.component!!.className)
        val web = build(WebVerifyAct::class.java, intent)
        fun inner(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inner(g.getChildAt(it)) } }
        val bridge = shadowOf(inner(web.vb.webview)!!).getJavascriptInterface("jsBridge")
        bridge.javaClass.getMethod("getVerifyKey", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"ticket":"t-ok","randstr":"r-ok"}""")
        assertTrue(web.isFinishing)
        shadowOf(from).receiveResult(intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    }

    /** Logs [phone] in through the app's login view model (SMS code, or the seeded password for a counsellor) and stores it as the login screens do. */
    private fun login(phone: String, counsellor: Boolean = false) {
        switchLoginType(if (counsellor) 2 else 1)
        val vm = LoginVM()
        val secret = if (counsellor) "pct123456".also { vm.pwdLoginPageType = 2 } else {
            vm.sendSms(phone, null)
            waitUntil(what = "sms code") { server.lastSmsCode(phone) != null }
            server.lastSmsCode(phone)!!
        }
        var data: LoginData? = null
        vm.loginResult.observeForever { if (it is ResultState.Success) data = it.data }
        vm.login(phone, secret)
        waitUntil(what = "login") { data != null }
        LoginUtils.saveLoginResultInfo(data!!)
        appVm.addInforToMMKV(data!!)
        waitUntil(what = "profile") { (if (counsellor) appVm.pctInforResult.value else appVm.userInforResult.value) != null }
    }

    /** The app from its launcher icon for a returning user (guide seen, terms accepted): the splash leads to the user main screen. */
    private fun openApp(): UserMainAct {
        MmkvUtils.saveBoolean("guide", true)
        MmkvUtils.saveBoolean("user_agreement", true)
        val app = App.CONTEXT as Application
        build(WelecomeAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val end = System.currentTimeMillis() + 15000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) pause()
        return next(UserMainAct::class.java)
    }

    /** Mine tab -> settings icon. */
    private fun userSettings(main: UserMainAct): AppSetAct {
        main.vb.rvNavigation.tap(4)
        tap(main.supportFragmentManager.fragments.filterIsInstance<UserPersonalCenterFm>().single().vb.ivSet)
        return next(AppSetAct::class.java)
    }

    /** After a counsellor login the app opens the counsellor main screen (as PctLoginAct does); its Mine tab -> settings. */
    private fun counsellorSettings(from: Activity): AppSetAct {
        pause()
        PctMainAct.start(from)
        val main = next(PctMainAct::class.java)
        main.vb.rvNavigation.tap(2)
        tap(main.supportFragmentManager.fragments.filterIsInstance<PctPersonalCenterFm>().single().vb.flSet)
        return next(AppSetAct::class.java)
    }

    /** Asks for a code on [from] (tapping [button]) through the captcha, and returns the code the backend sent to [phone]. */
    private fun requestCode(from: Activity, button: View, phone: String): String {
        tap(button)
        passCaptcha(from)
        waitUntil(what = "code sent") { toast() == "验证码发送成功" }
        return server.lastSmsCode(phone)!!
    }

    // ---- the jobs ----

    /** Settings -> sign out -> confirm: the session is gone, every screen closes, the user login screen opens. */
    @Test
    fun signOut() {
        val main = openApp()
        login("13830000011")
        val set = userSettings(main)
        tap(set.vb.tvSignout)
        tap(dialogButton("是否退出登录", R.id.tv_right))
        assertFalse(LoginUtils.isLogin())
        assertTrue(set.isFinishing && main.isFinishing)
        next(UserLoginAct::class.java)
    }

    /** Account & security -> verify the old phone by SMS -> a new phone and its code: stored in the backend and shown. */
    @Test
    fun changeTheBoundPhone() {
        val old = "13830000012"
        val new = "13830000112"
        val main = openApp()
        login(old)
        val set = userSettings(main)
        tap(set.vb.clickAccountSafe)
        val safe = next(AccountSafeAct::class.java)
        assertEquals("手机号码：138****0012", safe.vb.tvPhone.text.toString())
        tap(safe.vb.rlModifyPhone)
        val verify = next(VerifyMobileNumberAct::class.java)
        verify.vb.layoutGetyzm.etYzm.setText(requestCode(verify, verify.vb.layoutGetyzm.tvGetyzm, old))
        tap(verify.vb.tvNext)
        waitUntil(what = "old phone verified") { verify.isFinishing }
        val modify = next(ModifyPhoneAct::class.java)
        modify.vb.etPhone.setText("$new ") // typed with a space after it
        modify.vb.etYzm.setText(requestCode(modify, modify.vb.tvGetyzm, new))
        tap(modify.vb.tvModify)
        waitUntil(what = "phone changed") { modify.isFinishing }
        assertEquals("手机号码修改成功", toast())
        assertNotNull(server.account(new))
        assertNull(server.account(old))
        tap(set.vb.clickAccountSafe)
        assertEquals("手机号码：138****0112", next(AccountSafeAct::class.java).vb.tvPhone.text.toString())
    }

    /** A counsellor changes the login password with the code sent to the bound phone. */
    @Test
    fun changeTheCounsellorPassword() {
        val phone = "13900000003"
        val main = openApp()
        login(phone, counsellor = true)
        try {
            tap(counsellorSettings(main).vb.clickAccountSafe)
            val safe = next(AccountSafeAct::class.java)
            tap(safe.vb.rlModifyPwd)
            val modify = next(ModifyPwAct::class.java)
            modify.vb.layoutGetyzm.etYzm.setText(requestCode(modify, modify.vb.layoutGetyzm.tvGetyzm, phone))
            modify.vb.etNewpwd.setText("xinmima2024")
            modify.vb.etAginPwd.setText("xinmima2024")
            tap(modify.vb.tvModifypwd)
            waitUntil(what = "password changed") { modify.isFinishing }
            assertEquals("密码修改成功", toast())
            assertEquals("xinmima2024", server.account(phone)!!.get("password").asString)
        } finally {
            server.account(phone)!!.addProperty("password", "pct123456")
        }
    }

    /** The payment password screen sends the code (countdown shown) and accepts valid input; the code has no submit step. */
    @Test
    fun payPasswordScreen() {
        val phone = "13830000014"
        val main = openApp()
        login(phone)
        tap(userSettings(main).vb.clickAccountSafe)
        tap(next(AccountSafeAct::class.java).vb.rlModifyPayPwd)
        val pay = next(ModifyPayPwAct::class.java)
        assertEquals("验证当前绑定的手机号：138****0014", pay.vb.layoutGetyzm.tvPhone.text.toString())
        pay.vb.layoutGetyzm.etYzm.setText(requestCode(pay, pay.vb.layoutGetyzm.tvGetyzm, phone))
        assertEquals("59秒", pay.vb.layoutGetyzm.tvGetyzm.text.toString())
        assertFalse(pay.vb.layoutGetyzm.tvGetyzm.isClickable)
        pay.vb.etNewpwd.setText("zhifu1234")
        pay.vb.etAginPwd.setText("zhifu1234")
        val shown = ShadowToast.shownToastCount()
        tap(pay.vb.tvModifypwd)
        assertEquals(shown, ShadowToast.shownToastCount())
        assertFalse(pay.isFinishing)
    }

    /** Cancel the account with the SMS code and the confirm dialog: gone from the backend, session cleared, login shown. */
    @Test
    fun cancelTheAccount() {
        val phone = "13830000015"
        val main = openApp()
        login(phone)
        val set = userSettings(main)
        tap(set.vb.clickZhuxiao)
        val cancel = next(CancellationAccountAct::class.java)
        cancel.vb.layoutGetyzm.etYzm.setText(requestCode(cancel, cancel.vb.layoutGetyzm.tvGetyzm, phone))
        tap(cancel.vb.tvLogout)
        tap(dialogButton("注销账号后，您的所有记录都将被删除，包括您的课程账户余额等，请您务必检查后再操作!", R.id.tv_left))
        waitUntil(what = "account cancelled") { !LoginUtils.isLogin() }
        assertEquals("您已注销掉您的账户", toast())
        assertNull(server.account(phone))
        assertTrue(main.isFinishing && set.isFinishing && cancel.isFinishing)
        next(UserLoginAct::class.java)
    }

    /** The WeChat row: no WeChat installed is told; the code WeChat hands back binds; tapping again unbinds. */
    @Test
    fun bindAndUnbindWechat() {
        val phone = "13830000016"
        val main = openApp()
        login(phone)
        val set = userSettings(main)
        assertEquals("未绑定（点击绑定）", set.vb.tvWx.text.toString())
        tap(set.vb.clickBindwx)
        assertEquals("您的设备未安装微信客户端", toastOf { tap(dialogButton("一朵心芽想要打开微信", R.id.tv_right)) })
        LiveEventBus.get<String>("wx_code").post("wx-$phone")
        waitUntil(what = "bound") { set.vb.tvWx.text == "已绑定（点击解绑）" }
        assertEquals("绑定成功", toast())
        assertEquals("wx-$phone", server.account(phone)!!.get("openid").asString)
        tap(set.vb.clickBindwx)
        tap(dialogButton("是否解除微信绑定", R.id.tv_right))
        waitUntil(what = "unbound") { set.vb.tvWx.text == "未绑定（点击绑定）" }
        assertEquals("微信解绑成功", toast())
        assertFalse(server.account(phone)!!.has("openid"))
    }

    // ---- rules and error paths ----

    /** The field checks of the security screens, in the order they run, before any request. */
    @Test
    fun securityScreensCheckTheirFields() {
        openApp()
        val pwdCases = listOf(
            listOf("", "", "") to "请输入验证码", listOf("123", "", "") to "验证码格式错误",
            listOf("1234", "abcd1234", "") to "请输入新密码", listOf("1234", "abc1234", "abc1234") to "密码必须大于8位且不能为纯数字",
            listOf("1234", "12345678", "12345678") to "密码必须大于8位且不能为纯数字", listOf("1234", "abcd1234", "abcd1235") to "两次密码输入不一致")
        val pw = build(ModifyPwAct::class.java)
        val pay = build(ModifyPayPwAct::class.java)
        for ((input, message) in pwdCases) {
            pw.vb.layoutGetyzm.etYzm.setText(input[0]); pw.vb.etNewpwd.setText(input[1]); pw.vb.etAginPwd.setText(input[2])
            assertEquals(input.toString(), message, toastOf { tap(pw.vb.tvModifypwd) })
            pay.vb.layoutGetyzm.etYzm.setText(input[0]); pay.vb.etNewpwd.setText(input[1]); pay.vb.etAginPwd.setText(input[2])
            assertEquals(input.toString(), message, toastOf { tap(pay.vb.tvModifypwd) })
        }

        val verify = build(VerifyMobileNumberAct::class.java)
        assertEquals("请输入验证码", toastOf { tap(verify.vb.tvNext) })
        verify.vb.layoutGetyzm.etYzm.setText("12")
        assertEquals("验证码格式错误", toastOf { tap(verify.vb.tvNext) })

        val modify = build(ModifyPhoneAct::class.java)
        modify.vb.etPhone.setText("1383000001")
        assertEquals("手机号格式错误", toastOf { tap(modify.vb.tvGetyzm) })
        assertEquals("手机号格式错误", toastOf { tap(modify.vb.tvModify) })
        modify.vb.etPhone.setText("12830000017")
        assertEquals("手机号格式错误", toastOf { tap(modify.vb.tvModify) })
        modify.vb.etPhone.setText("13830000017")
        assertEquals("请输入验证码", toastOf { tap(modify.vb.tvModify) })
        modify.vb.etYzm.setText("123")
        assertEquals("验证码格式错误", toastOf { tap(modify.vb.tvModify) })

        val cancel = build(CancellationAccountAct::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("请输入验证码", toastOf { tap(cancel.vb.tvLogout) })
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    /** The backend refuses: a wrong code (verify, cancel), a phone already in use; nothing changes. */
    @Test
    fun refusedRequestsChangeNothing() {
        val phone = "13830000021"
        openApp()
        login(phone)
        val verify = build(VerifyMobileNumberAct::class.java)
        verify.vb.layoutGetyzm.etYzm.setText("000000")
        assertEquals("验证码错误", toastOf { tap(verify.vb.tvNext) })
        assertFalse(verify.isFinishing)

        val modify = build(ModifyPhoneAct::class.java)
        modify.vb.etPhone.setText("13900000001")
        modify.vb.etYzm.setText("123456")
        assertEquals("该手机号已被使用", toastOf { tap(modify.vb.tvModify) })
        assertFalse(modify.isFinishing)
        assertEquals(phone, LoginUtils.getPhone())

        val cancel = build(CancellationAccountAct::class.java)
        cancel.vb.layoutGetyzm.etYzm.setText("000000")
        tap(cancel.vb.tvLogout)
        val confirm = dialogButton("注销账号后，您的所有记录都将被删除，包括您的课程账户余额等，请您务必检查后再操作!", R.id.tv_left)
        assertEquals("验证码错误", toastOf { tap(confirm) })
        assertTrue(LoginUtils.isLogin())
        assertNotNull(server.account(phone))
        assertFalse(cancel.isFinishing)
    }

    /**
     * Counsellor side: the password row shows and the address row doesn't; cancelling the sign-out dialog keeps the
     * session; confirming opens the counsellor login.
     */
    @Test
    fun counsellorSignsOutToTheCounsellorLogin() {
        val main = openApp()
        login("13900000002", counsellor = true)
        val set = counsellorSettings(main)
        assertTrue(set.vb.clickRule.isShown)
        assertFalse(set.vb.clickMyaddress.isShown) // the delivery addresses are the user side's
        tap(set.vb.tvSignout)
        tap(dialogButton("是否退出登录", R.id.tv_left))
        assertTrue(LoginUtils.isLogin())
        tap(set.vb.tvSignout)
        tap(dialogButton("是否退出登录", R.id.tv_right))
        assertFalse(LoginUtils.isLogin())
        assertTrue(set.isFinishing)
        next(PctLoginAct::class.java)
    }

    /** WeChat binding refused (already bound to another account) or failed (no server): the row stays unbound. */
    @Test
    fun failedWechatBindLeavesTheRowUnbound() {
        val main = openApp()
        login("13830000031")
        val other = AppSetVM()
        var bound = false
        other.bindWxResult.observeForever { bound = it is ResultState.Success }
        other.bindWx("wx-taken")
        waitUntil(what = "first account bound") { bound }

        login("13830000032")
        val set = userSettings(main)
        LiveEventBus.get<String>("wx_code").post("wx-taken")
        waitUntil(what = "refusal shown") { toast() == "该微信已绑定其他账号" }
        assertEquals("未绑定（点击绑定）", set.vb.tvWx.text.toString())

        System.setProperty(AppConfig.HOST_PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            toastOf { LiveEventBus.get<String>("wx_code").post("wx-13830000032") }
        } finally {
            System.setProperty(AppConfig.HOST_PROPERTY, server.baseUrl)
        }
        assertEquals("未绑定（点击绑定）", set.vb.tvWx.text.toString())
        assertFalse(server.account("13830000032")!!.has("openid"))
    }
}
