/*
 * Checks how a request's outcome reaches a screen. SmsProbeAct observes the SMS view model's
 * result and records whatever parseState hands to its success or error callback. Each test fires a
 * request, then polls the recorded fields. The cases are a sent code, a server refusal, an address
 * with no listener, and a login token the server rejects. The no-server case restores the host
 * property in a finally block, so later tests reach the server again.
 */
package com.pritevia.yiduoxinya.network

import android.os.Bundle
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.RecyclerviewBinding
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setMmKvStringValue
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.SendSmsVM
import com.pritevia.yiduoxinya.viewmodel.InviteFriendsVM
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.waitUntil
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** A screen that sends an SMS code and hands the result to parseState, as the app's screens do. */
class SmsProbeAct : BaseActivity<SendSmsVM, RecyclerviewBinding>() {
    /**
     * Set only by parseState's success callback and polled by the tests, because the request
     * completes asynchronously.
     */
    var succeeded = false
    var error: AppException? = null
    override fun initView(savedInstanceState: Bundle?) {}
    override fun loadData() {}
    override fun createObserver() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the probe is at least started.
        vm.smsResult.observe(this) { parseState(it, { succeeded = true }, { e -> error = e }) }
    }
}

/** The request -> ResultState -> parseState path against a local server: success, a refused request, no server, an expired login. */
@RunWith(RobolectricTestRunner::class)
class RequestPathTest {
    private val server get() = TestBackend.server

    @Before
    fun start() = startApp()

    /**
     * setup() drives the activity through create, start and resume, so the observer is active
     * before any sendSms call.
     */
    private fun probe() = Robolectric.buildActivity(SmsProbeAct::class.java).setup().get()

    @Test
    fun successAndServerRefusalReachTheScreen() {
        val act = probe()
        act.vm.sendSms("13850000001", null)
        waitUntil(what = "sms sent") { act.succeeded }
        assertNotNull(server.lastSmsCode("13850000001"))

        // An empty phone number is refused, and the refusal's message arrives as the
        // AppException's errorMsg.
        act.vm.sendSms("", null)
        waitUntil(what = "refusal") { act.error != null }
        assertEquals("请输入手机号", act.error!!.errorMsg)
    }

    @Test
    fun noServerGivesANetworkError() {
        // Binding port 0 and closing the socket at once yields a port that has no listener now, so
        // connecting to it is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(AppConfig.HOST_PROPERTY, "http://127.0.0.1:$closedPort")
        try {
            val act = probe()
            act.vm.sendSms("13850000002", null)
            waitUntil(what = "network error") { act.error != null }
            assertFalse(act.succeeded)
            assertEquals(Error.NETWORK_ERROR.key, act.error!!.errCode)
        } finally {
            System.setProperty(AppConfig.HOST_PROPERTY, server.baseUrl)
        }
    }

    @Test
    fun anExpiredLoginClearsTheSession() {
        probe()
        // Sets login identity 1 plus a stored token and uid, which is enough for isLogin() to
        // report true before the request.
        CacheUtils.loginIdentity = 1
        "expired-token".setMmKvStringValue("token")
        "1".setMmKvStringValue("uid")
        assertTrue(LoginUtils.isLogin())
        // The test waits only for the stored session to be cleared, not for the call's own result.
        InviteFriendsVM().getShareFriendsUrl_2()
        waitUntil(what = "session cleared") { !LoginUtils.isLogin() }
    }
}
