/*
 * Robolectric tests for the login jobs: user SMS login, WeChat login and phone binding, counsellor
 * password login, password reset, identity switching between the user and counsellor sides, and
 * their refusals. Each test starts signed out. Screens are opened from the intents the app
 * actually starts, so every step follows the app's own navigation. open builds a screen and
 * records its controller for teardown. started and until advance the main looper until the app
 * starts a screen or a condition holds. smsCode runs the captcha page through its jsBridge object
 * and reads the code the server recorded. call posts form requests to the server directly, letting
 * tests seed or check accounts without the UI.
 */
package com.pritevia.yiduoxinya.login

import android.app.Activity
import com.pritevia.yiduoxinya.home.pause
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.clicRegisAgree
import com.pritevia.yiduoxinya.ui.activity.ForgetPwAct
import com.pritevia.yiduoxinya.ui.activity.IdentitySwitchingAct
import com.pritevia.yiduoxinya.ui.activity.PctLoginAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.WebVerifyAct
import com.pritevia.yiduoxinya.ui.activity.WelecomeAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.BindPhoneAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.fragment.pct.PctFrontpageFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPersonalCenterFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserPersonalCenterFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b as wxChecksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** User and counsellor login, WeChat login and phone binding, password reset, identity switching. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * A getter, so each access reads TestBackend.server at that moment.
     */
    private val server get() = TestBackend.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every screen built through open, destroyed newest-first after each test.
     */
    private val opened = ArrayList<ActivityController<*>>()

    @Before
    fun signedOut() {
        // startApp runs first, and the login state is cleared after it so no test inherits a
        // session. clicRegisAgree false leaves the agreement box unticked, and removing token and
        // uid signs out. loginIdentity and putshelStatus go back to 1; one test sets loginIdentity
        // to 2 for the counsellor path.
        startApp()
        clicRegisAgree = false
        MmkvUtils.removeValue("token")
        MmkvUtils.removeValue("uid")
        CacheUtils.loginIdentity = 1
        CacheUtils.putshelStatus = 1
    }

    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    // ---- the way a user gets around ----

    /** The app's start for a returning user (guide seen, terms agreed): the splash, then the user home. */
    private fun launch(): UserMainAct {
        // Both flags are set so that the welcome screen moves straight on. The screen it starts is
        // then opened and returned as UserMainAct.
        MmkvUtils.saveBoolean("guide", true)
        MmkvUtils.saveBoolean("user_agreement", true)
        return open(started(open<WelecomeAct>(Intent(app, WelecomeAct::class.java))))
    }

    /** From the start, the Msgs tab (it needs a login) opens the user login screen. */
    private fun loginScreen(): Pair<UserMainAct, UserLoginAct> {
        val main = launch()
        pause()
        // Navigation row 3 is the tab that requires a login. Its tap starts the login screen,
        // which is opened and returned with the home screen.
        main.vb.rvNavigation.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        return main to open(started(main))
    }

    /** Creates the screen [intent] names, as Android would; the backend answers once it is up (an answer inside Robolectric's setup() upsets a loading dialog). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T = synchronized(server) {
        // The class comes from the intent's component name, so any intent from started() can be
        // opened. The cast to T is unchecked, and a wrong type parameter only fails at the caller.
        // The build runs while holding the server object's lock.
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { opened.add(it) }.setup().get()
    }

    /** Lets time pass until [act] starts another screen; that screen's intent. */
    private fun started(act: Activity): Intent {
        var next: Intent? = null
        // Each poll drains the start queue through nextScreen, so the returned intent is no longer
        // queued afterwards.
        until("a screen started from ${act.javaClass.simpleName}") { next = nextScreen(act); next != null }
        return next!!
    }

    /** The next screen of the app [act] started (the system's permission prompt is no screen of the app). */
    private fun nextScreen(act: Activity): Intent? = generateSequence { shadowOf(act).nextStartedActivity }.firstOrNull { it.component != null }

    /** Lets time pass (the main looper and its clock) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // The deadline is 15 seconds of wall-clock time. Each round advances the main looper's
        // clock by 50 ms, then sleeps 5 ms so that other threads get real time to answer.
        val end = System.nanoTime() + 15_000_000_000L
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** A user's pause (the app drops navigation and taps within 500 ms of the last; taps go by the wall clock), then a tap. */
    private fun tap(v: View) {
        pause()
        v.performClick()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private inline fun <reified T : Fragment> FragmentActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps "send code", passes the captcha page as a person would (its page calls jsBridge.getVerifyKey), and returns the SMS code. */
    private fun smsCode(act: BaseActivity<*, *>, send: View, phone: String): String {
        // The fixed ticket and randstr are handed to getVerifyKey as the page would. The captcha
        // result is then delivered back to the calling screen. The wait needs both the success
        // toast and the server having recorded a code for the phone, since either can come first.
        val verify = captcha(act, send)
        bridge(verify, "getVerifyKey", """{"ticket":"t1","randstr":"r1"}""")
        returnResult(act, verify)
        until("code sent") { toast() == "验证码发送成功" && server.lastSmsCode(phone) != null }
        return server.lastSmsCode(phone)!!
    }

    private fun captcha(act: BaseActivity<*, *>, send: View): WebVerifyAct {
        tap(send)
        // The for-result intent opens the captcha screen. The same start is also recorded in the
        // plain start queue, and nextScreen takes it off there so a later started() does not pick
        // it up again.
        return open(shadowOf(act).nextStartedActivityForResult.intent.also { nextScreen(act) })
    }

    /** Calls what the captcha page calls on the app's "jsBridge" object. */
    private fun bridge(verify: WebVerifyAct, method: String, vararg arg: String) {
        val js = shadowOf(verify.vb.webview.view as WebView).getJavascriptInterface("jsBridge")
        // The method is found by name, with one String parameter for each argument, then invoked
        // reflectively on the object registered as "jsBridge". A wrong name or argument count
        // throws NoSuchMethodException.
        js.javaClass.getMethod(method, *arg.map { String::class.java }.toTypedArray()).invoke(js, *arg)
    }

    private fun returnResult(caller: Activity, verify: WebVerifyAct) {
        assertTrue(verify.isFinishing)
        // The captcha screen must already be finishing. Its result code and result intent are
        // handed to the caller, matched to the pending request by an intent naming WebVerifyAct.
        shadowOf(caller).receiveResult(Intent(app, WebVerifyAct::class.java), shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
    }

    /** Phone, captcha, SMS code, agreement tick, login: the user login screen closes. */
    private fun userLogin(login: UserLoginAct, phone: String) {
        login.vb.etPhoneUserlogin.setText(phone)
        login.vb.etYzmPwdUserlogin.setText(smsCode(login, login.vb.tvSendyzm, phone))
        tap(login.vb.layoutRegistrationAgreement.llAgreeAgreement)
        tap(login.vb.tvLogin)
        // Login is done when the login screen finishes.
        until("login") { login.isFinishing }
    }

    /** WeChat hands the app its answer to the sign-in request: the intent WeChat sends to WXEntryActivity. */
    private fun weChat(code: String, err: Int = BaseResp.ErrCode.ERR_OK): WXEntryActivity {
        pause()
        // The auth response is built with the given code and error code and written into a Bundle
        // through toBundle, the form WeChat sends it in.
        val extras = Bundle().also { SendAuth.Resp().apply { this.code = code; errCode = err }.toBundle(it) }
        // These extras mirror the message fields WeChat attaches to a response. The checksum is
        // computed from the same content string, version value and package name that are sent, so
        // changing any of them means changing both places.
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", 1)
            .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_content", "weixin://sendresp").putExtra("_mmessage_checksum", wxChecksum.a("weixin://sendresp", 0x28000000, "com.tencent.mm"))
        // WXEntryActivity is expected to finish as soon as it has handled the response.
        return open<WXEntryActivity>(intent).also { assertTrue(it.isFinishing) }
    }

    /** A call to the stand-in backend as the app makes it (form POST, token header): its JSON answer. */
    private fun call(side: String, path: String, vararg fields: Pair<String, String>, token: String = ""): JsonObject {
        val c = URL("${server.baseUrl}/$side/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        // Values are URL-encoded and keys are sent as they stand. The token header is always set,
        // and is empty unless a token is passed.
        c.outputStream.use { o -> o.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** The phone of the account the app's stored session belongs to, as the backend sees it. */
    private fun sessionPhone(side: String) = call(side, "autologin", token = LoginUtils.getToken()).getAsJsonObject("data")["phone"].asString

    private fun sms(side: String, phone: String): String {
        call(side, "sms", "phone" to phone)
        // The code is read back from the server's record of the last SMS sent to that phone.
        return server.lastSmsCode(phone)!!
    }

    // ---- one test per job ----

    @Test
    fun userLogsInWithAnSmsCodeAndIsBackWhereTheyCameFrom() {
        val (main, login) = loginScreen()
        userLogin(login, "13820000501")
        // A successful login sends the user back to the screen they came from; no new home screen
        // is started.
        assertNull(nextScreen(login)) // no new home: back on the screen underneath
        assertEquals("13820000501", sessionPhone("toc"))
        val mine = main.page<UserPersonalCenterFm>()
        // The profile shows the nickname the backend holds for this phone, which confirms that the
        // session took effect.
        until("profile shown") { mine.vb.tvNickname.text.toString() == "用户0501" }
    }

    @Test
    fun weChatLoginSaysWeChatIsMissingAndLogsInWithTheCodeWeChatHandsBack() {
        val phone = "13820000601"
        // a WeChat identity bound to this phone earlier (as when a new WeChat account binds a phone)
        val bound = call("toc", "bindphone", "type" to "Android", "phone" to phone, "smscode" to sms("toc", phone), "wxinfo" to """{"openid":"wx-0601"}""")
        assertEquals(1, bound["code"].asInt)
        val (_, login) = loginScreen()
        tap(login.vb.llWxlogin)
        // Tapping the WeChat button only shows that the client is missing; the login step is then
        // driven by calling WXEntryActivity directly.
        assertEquals("您的设备未安装微信客户端", toast())
        weChat("wx-0601", BaseResp.ErrCode.ERR_AUTH_DENIED)
        assertEquals("服务器拒绝登录", toast())
        // A denied response shows its toast and leaves the login screen open.
        assertFalse(login.isFinishing)
        weChat("wx-0601")
        until("login") { login.isFinishing }
        assertEquals(phone, sessionPhone("toc"))
    }

    @Test
    fun aNewWeChatAccountBindsAPhoneAndIsLoggedIn() {
        val phone = "13820000701"
        val (main, login) = loginScreen()
        // wx-0701 belongs to no account, so the login screen moves on to phone binding.
        weChat("wx-0701")
        val bind = open<BindPhoneAct>(started(login))
        bind.vb.etPhoneUserlogin.setText(phone)
        bind.vb.etYzmPwdUserlogin.setText(smsCode(bind, bind.vb.tvSendyzm, phone))
        tap(bind.vb.tvLogin)
        until("bound") { toast() == "手机号码绑定成功" }
        assertEquals(UserMainAct::class.java.name, started(bind).component!!.className)
        // Binding starts a fresh UserMainAct and closes both the old home screen and the login
        // screen.
        assertTrue(main.isFinishing && login.isFinishing)
        assertEquals(phone, sessionPhone("toc"))
        // the WeChat identity now belongs to the phone: WeChat's next code logs it straight in
        val again = call("toc", "wxlogin", "code" to "wx-0701", "type" to "Android")
        // The WeChat code now resolves to the bound phone without another bind.
        assertEquals(phone, again.getAsJsonObject("data")["phone"].asString)
    }

    @Test
    fun counsellorLogsInWithAPasswordAndLandsOnTheCounsellorHome() {
        val (_, userLogin) = loginScreen()
        tap(userLogin.vb.tvPctlogin)
        val login = open<PctLoginAct>(started(userLogin))
        // Switching to the counsellor login closes the user login screen.
        assertTrue(userLogin.isFinishing)
        // tvPwdlogin toggles between code mode and password mode; a later test taps it again to go
        // back to code mode.
        tap(login.vb.tvPwdlogin)
        login.vb.etPhonePctlogin.setText("13900000001")
        login.vb.etYzmPwdPctlogin.setText("pct123456")
        tap(login.vb.tvLogin)
        val home = open<PctMainAct>(started(login))
        assertTrue(login.isFinishing)
        // Password login lands on the counsellor home with the counsellor side logged in.
        assertTrue(LoginUtils.ifPctLogin())
        assertEquals("13900000001", sessionPhone("tob"))
        val front = home.page<PctFrontpageFm>()
        until("counsellor shown") { front.vb.baseinfo.tvPctname.text.toString() == "林静" }
    }

    @Test
    fun counsellorResetsAForgottenPasswordAndTheNewOneLogsIn() {
        val phone = "13900000003"
        try {
            val (_, userLogin) = loginScreen()
            tap(userLogin.vb.tvPctlogin)
            val login = open<PctLoginAct>(started(userLogin))
            tap(login.vb.tvForgetpwd)
            val forget = open<ForgetPwAct>(started(login))
            forget.vb.etPhoneUserlogin.setText(phone)
            forget.vb.etYzmPwdUserlogin.setText(smsCode(forget, forget.vb.tvSendyzm, phone))
            forget.vb.etPsdNew.setText("newpass789")
            forget.vb.etPsdNewAgain.setText("newpass789")
            tap(forget.vb.tvLogin)
            until("reset") { forget.isFinishing }
            assertEquals("密码修改成功", toast())
            tap(login.vb.tvPwdlogin)
            login.vb.etPhonePctlogin.setText(phone)
            login.vb.etYzmPwdPctlogin.setText("pct123456")
            tap(login.vb.tvLogin)
            // The seeded password is refused after the reset.
            until("old password refused") { toast() == "账号或密码错误" }
            login.vb.etYzmPwdPctlogin.setText("newpass789")
            tap(login.vb.tvLogin)
            assertEquals(PctMainAct::class.java.name, started(login).component!!.className)
        } finally { // other tests log in with the seeded password
            // The seeded password is restored through the API with a fresh SMS code. Because this
            // runs in finally, it happens even if the test fails part-way.
            call("tob", "savepass", "phone" to phone, "password" to "pct123456", "repassword" to "pct123456", "smscode" to sms("tob", phone))
        }
    }

    @Test
    fun switchesFromUserToCounsellorAndBack() {
        val (main, login) = loginScreen()
        // The user logs in on the user side with a phone that also belongs to a counsellor, which
        // is what makes the switch icon appear on the profile.
        userLogin(login, "13900000002") // a counsellor's phone, logged in as a user
        val userUid = LoginUtils.getUid()
        val mine = main.page<UserPersonalCenterFm>()
        until("switch offered") { mine.vb.ivSwitch.visibility == View.VISIBLE }
        tap(mine.vb.ivSwitch)
        val toCounsellor = open<IdentitySwitchingAct>(started(main))
        val pctHome = open<PctMainAct>(started(toCounsellor))
        assertTrue(LoginUtils.ifPctLogin())
        // After switching, the stored uid is the counsellor's own id, not the user's.
        assertEquals("2", LoginUtils.getUid()) // the counsellor's id
        assertEquals("13900000002", sessionPhone("tob"))
        val front = pctHome.page<PctFrontpageFm>()
        until("counsellor shown") { front.vb.baseinfo.tvPctname.text.toString() == "周明" }

        tap(pctHome.page<PctPersonalCenterFm>().vb.flSwitch)
        val toUser = open<IdentitySwitchingAct>(started(pctHome))
        assertEquals(UserMainAct::class.java.name, started(toUser).component!!.className)
        assertTrue(LoginUtils.ifUserLogin())
        // Switching back restores the uid saved before the first switch.
        assertEquals(userUid, LoginUtils.getUid())
        assertEquals("13900000002", sessionPhone("toc"))
    }

    // ---- rules and error paths ----

    @Test
    fun userLoginRefusesABadPhoneAMissingAgreementAndAWrongCode() {
        val login = open<UserLoginAct>(Intent(app, UserLoginAct::class.java).putExtra("page", 1))
        // A ten-digit phone fails the format check, so no captcha screen is started.
        login.vb.etPhoneUserlogin.setText("1382000080")
        tap(login.vb.tvSendyzm)
        assertEquals("手机号格式错误", toast())
        assertNull(nextScreen(login))

        val phone = "13820000801"
        login.vb.etPhoneUserlogin.setText(phone)
        val code = smsCode(login, login.vb.tvSendyzm, phone)
        login.vb.etYzmPwdUserlogin.setText(code)
        tap(login.vb.tvLogin)
        // Without the agreement tick, login stops at a toast.
        assertEquals("请勾选同意平台注册协议!", toast())
        pause()
        assertEquals(code, server.lastSmsCode(phone)) // nothing was sent

        tap(login.vb.layoutRegistrationAgreement.llAgreeAgreement)
        // Picks a six-digit code that is sure to differ from the one just sent.
        login.vb.etYzmPwdUserlogin.setText(if (code == "111111") "222222" else "111111")
        tap(login.vb.tvLogin)
        until("refusal") { toast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(LoginUtils.isLogin())
    }

    @Test
    fun aCancelledOrFailedCaptchaSendsNoCode() {
        val login = open<UserLoginAct>(Intent(app, UserLoginAct::class.java).putExtra("page", 1))
        val phone = "13820000802"
        login.vb.etPhoneUserlogin.setText(phone)
        // Two rounds. Closing the captcha shows the cancel toast, and getVerifyKey with an empty
        // argument shows the failure toast. After each round the server must hold no code for the
        // phone.
        for ((method, arg, text) in listOf(Triple("closeVerify", null, "取消验证"), Triple("getVerifyKey", "", "验证失败，请重试"))) {
            val verify = captcha(login, login.vb.tvSendyzm)
            if (arg == null) bridge(verify, method) else bridge(verify, method, arg)
            assertEquals(text, toast())
            returnResult(login, verify)
            pause()
            assertNull(server.lastSmsCode(phone))
        }
    }

    @Test
    fun counsellorLoginSwitchesBetweenCodeAndPasswordAndRefusesNonCounsellors() {
        val login = open<PctLoginAct>(Intent(app, PctLoginAct::class.java))
        login.vb.etPhonePctlogin.setText("13900000001")
        login.vb.etYzmPwdPctlogin.setText("1234")
        // In code mode four characters already make login clickable; in password mode seven
        // ("wrongpw") do not and eight ("wrongpw1") do.
        assertTrue(login.vb.tvLogin.isClickable) // a code needs 4 characters
        tap(login.vb.tvPwdlogin)
        assertEquals("请输入密码", login.vb.etYzmPwdPctlogin.hint.toString())
        assertEquals(View.GONE, login.vb.tvSendyzm.visibility)
        login.vb.etYzmPwdPctlogin.setText("wrongpw")
        assertFalse(login.vb.tvLogin.isClickable) // a password needs 8
        login.vb.etYzmPwdPctlogin.setText("wrongpw1")
        assertTrue(login.vb.tvLogin.isClickable)
        tap(login.vb.tvLogin)
        // A well-formed but wrong password is refused by the server.
        until("wrong password") { toast() == "账号或密码错误" }

        tap(login.vb.tvPwdlogin) // back to the code, for a phone that is no counsellor's
        assertEquals("请输入验证码", login.vb.etYzmPwdPctlogin.hint.toString())
        val phone = "13820000803"
        login.vb.etPhonePctlogin.setText(phone)
        login.vb.etYzmPwdPctlogin.setText(smsCode(login, login.vb.tvSendyzm, phone))
        tap(login.vb.tvLogin)
        // A valid code for a phone that is not a counsellor's is still refused, and no session is
        // stored.
        until("no counsellor") { toast() == "该手机号不是咨询师" }
        assertFalse(login.isFinishing)
        assertFalse(LoginUtils.isLogin())
    }

    @Test
    fun forgottenPasswordFormChecksItsFieldsAndTheCode() {
        // This test expects the reset form to behave as it does when reached from the counsellor
        // login.
        CacheUtils.loginIdentity = 2 // reached from the counsellor login
        val forget = open<ForgetPwAct>(Intent(app, ForgetPwAct::class.java))
        val tips = forget.vb.tvMsgTips
        // Sets all four fields, then reads the tip. Only one tip shows, and the asserts below pass
        // one rule at a time in this order: phone, code, repeated password, password rule. For
        // example, a ten-digit phone shows the phone error even when every other field is valid.
        fun fill(phone: String, code: String, pw: String, again: String): String {
            forget.vb.etPhoneUserlogin.setText(phone)
            forget.vb.etYzmPwdUserlogin.setText(code)
            forget.vb.etPsdNew.setText(pw)
            forget.vb.etPsdNewAgain.setText(again)
            return tips.text.toString()
        }
        assertEquals("手机号格式错误", fill("1390000000", "123456", "abcdefgh", "abcdefgh"))
        assertEquals("验证码格式错误", fill("13900000003", "123", "abcdefgh", "abcdefgh"))
        assertEquals("两次密码不一致", fill("13900000003", "123456", "abcdefgh", "abcdefgi"))
        // "abc1234" has seven characters and "12345678" is all digits, and both break the same
        // rule.
        assertEquals("密码必须大于8位且不能为纯数字", fill("13900000003", "123456", "abc1234", "abc1234"))
        assertEquals("密码必须大于8位且不能为纯数字", fill("13900000003", "123456", "12345678", "12345678"))
        assertFalse(forget.vb.tvLogin.isClickable)
        // Once every field passes, the tip is empty and the button becomes clickable.
        assertEquals("", fill("13900000003", "123456", "abcd1234", "abcd1234"))
        assertTrue(forget.vb.tvLogin.isClickable)

        tap(forget.vb.tvLogin) // no code was sent to this phone
        until("refusal") { toast() == "验证码错误" }
        assertFalse(forget.isFinishing)
        // The old password still logs in with code 1, so the refused reset changed nothing.
        assertEquals(1, call("tob", "login", "phone" to "13900000003", "password" to "pct123456", "type" to "Android")["code"].asInt)
    }

    @Test
    fun aFailedSwitchOffersRetryWhichThenSwitches() {
        // a counsellor's phone logged in on the user side, as the login screen stores it
        val phone = "13900000001"
        // Logs in on the user side through the API and stores the answer through LoginUtils and
        // AppViewModel, leaving the app in the state its login screen would leave.
        val answer = call("toc", "login", "phone" to phone, "smscode" to sms("toc", phone), "type" to "Android")
        val data = Gson().fromJson(answer["data"], LoginData::class.java)
        LoginUtils.saveLoginResultInfo(data)
        (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java].addInforToMMKV(data)
        // Binds a free local port and closes it at once, so nothing listens there and the app's
        // requests fail.
        val closedPort = ServerSocket(0).use { it.localPort }
        // The app's host comes from this system property while the switching screen opens. The
        // finally block puts the server's address back even when the wait times out.
        System.setProperty(AppConfig.HOST_PROPERTY, "http://127.0.0.1:$closedPort")
        val switching = try {
            open<IdentitySwitchingAct>(Intent(app, IdentitySwitchingAct::class.java)).also { s ->
                until("retry offered") { s.vb.llRetry.visibility == View.VISIBLE }
                // When the switch fails, the retry control shows and the loading indicator is
                // hidden.
                assertEquals(View.GONE, s.vb.loadingPb.visibility)
            }
        } finally {
            System.setProperty(AppConfig.HOST_PROPERTY, server.baseUrl)
        }
        // With the host restored, retry reaches the server and the switch completes to the
        // counsellor home.
        tap(switching.vb.llRetry)
        assertEquals(PctMainAct::class.java.name, started(switching).component!!.className)
        assertEquals(phone, sessionPhone("tob"))
    }

    @Test
    fun phoneBindingChecksItsFieldsAndRefusesAWrongCodeOrAPhoneWithAnotherWeChat() {
        val phone = "13820000901"
        // The phone is bound to wx-0901 first; the binding screen then works for wx-0902.
        call("toc", "bindphone", "type" to "Android", "phone" to phone, "smscode" to sms("toc", phone), "wxinfo" to """{"openid":"wx-0901"}""")
        val bind = open<BindPhoneAct>(Intent(app, BindPhoneAct::class.java).putExtra("json", """{"openid":"wx-0902"}"""))
        // A nine-digit phone shows the phone error in the tip.
        bind.vb.etPhoneUserlogin.setText("138200009")
        assertEquals("手机号格式错误", bind.vb.tvMsgTips.text.toString())
        bind.vb.etPhoneUserlogin.setText("13820000902")
        // A two-character code shows the code-format error.
        bind.vb.etYzmPwdUserlogin.setText("12")
        assertEquals("验证码格式错误", bind.vb.tvMsgTips.text.toString())
        bind.vb.etYzmPwdUserlogin.setText("123456") // no code was sent to this phone
        tap(bind.vb.tvLogin)
        until("wrong code") { toast() == "验证码错误" }
        bind.vb.etPhoneUserlogin.setText(phone)
        bind.vb.etYzmPwdUserlogin.setText(smsCode(bind, bind.vb.tvSendyzm, phone))
        tap(bind.vb.tvLogin)
        // A correct code still fails when the phone already belongs to another WeChat identity;
        // the screen stays open and nobody is logged in.
        until("phone taken") { toast() == "该手机号已绑定其他微信" }
        assertFalse(bind.isFinishing)
        assertFalse(LoginUtils.isLogin())
        // wxlogin answers code 2 for wx-0902, the same answer as before it was bound, so the
        // identity is still unbound.
        assertEquals(2, call("toc", "wxlogin", "code" to "wx-0902", "type" to "Android")["code"].asInt) // still unbound
    }
}
