package com.pritevia.yiduoxinya.messages

import com.pritevia.yiduoxinya.home.loginCounsellor
import com.pritevia.yiduoxinya.build
import com.pritevia.yiduoxinya.closeScreens
import com.pritevia.yiduoxinya.next
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.startup.AppInitializer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.initializer.IMInitializer
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.ui.VoiceCallSignalingData
import com.pritevia.yiduoxinya.ext.currentTime
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.ui.pop.MsgNotificationPop
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.serivice.ImService
import com.pritevia.yiduoxinya.stub.backend.i
import com.pritevia.yiduoxinya.stub.backend.markOrderPaid
import com.pritevia.yiduoxinya.stub.backend.post
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.stub.backend.signIn
import com.pritevia.yiduoxinya.ui.activity.VoiceCallsCalledAct
import com.pritevia.yiduoxinya.ui.activity.VoiceCallsCallingAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctOrderDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.AnnouncementListAct
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.waitUntil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.os.Looper

/** New-message alerts, the counsellor calling a client and the client answering or rejecting, on the IM and TRTC stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AlertCallJobsTest {
    private val server get() = TestBackend.server
    private val app get() = App.CONTEXT as Application

    @Before
    fun setUp() {
        homeStart()
        // what the splash does once the user has agreed: the IM SDK, then the IM service
        AppInitializer.getInstance(app).initializeComponent(IMInitializer::class.java)
        Robolectric.buildService(ImService::class.java).create()
    }

    @After
    fun tearDown() {
        closeScreens()
        CacheUtils.loginIdentity = 1
        V2TIMManager.getInstance().initSDK(app, 0, null, null) // no IM listeners or store left for the next test
    }

    /** The screens started since the last look (permission requests too). */
    private fun started(): List<String?> {
        pause()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
    }

    private fun tap(v: View) {
        pause()
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Where the user is: a screen of the app other than the home (which turns alerts off). */
    private fun userScreen() = build(AnnouncementListAct::class.java, Intent(app, AnnouncementListAct::class.java).putExtra("id", 0))

    /** What [other] does on their own phone: the stand-in IM holds one login per process, so it logs in as them and back as [me]. */
    private fun <T> onPhoneOf(other: String, me: String, act: () -> T): T {
        V2TIMManager.getInstance().login(other, "sig-$other", null)
        val result = act()
        V2TIMManager.getInstance().login(me, "sig-$me", null)
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun sendText(to: String, text: String) = V2TIMManager.getMessageManager()
        .sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null, 0, false, null, null)

    private fun invite(to: String, data: String) = V2TIMManager.getSignalingManager().invite(to, data, false, null, 30, null)!!

    /** A paid consultation of client [phone] with counsellor 3 (service 4), moved to begin [startsIn] ms from now: its order row. */
    private fun consultation(phone: String, startsIn: Long = 0L): JsonObject {
        val token = server.signIn(phone).first
        val days = server.post("toc", "consultant/getDate", token, "cid" to "3").getAsJsonObject("data").getAsJsonArray("config")
        val slot = days.flatMap { d -> d.asJsonObject.getAsJsonArray("time").map { it.asJsonObject } }.first { it["order"].asInt == -1 }
        val num = server.post("toc", "pay/pay", token, "pay_type" to "1", "goods_type" to "service", "cid" to "3", "sid" to "4",
            "start_time" to slot["start_time"].asString, "name" to "来访者M", "phone" to phone, "content" to "压力大")
            .getAsJsonObject("data")["prepay_id"].asString
        assertTrue(server.markOrderPaid(num))
        return server.t("orders").first { it.s("order_num") == num }.apply {
            addProperty("start_time", currentTime + startsIn)
            addProperty("end_time", currentTime + startsIn + 45 * 60_000L)
        }
    }

    private fun orderScreen(order: JsonObject): PctOrderDetailsAct {
        val act = build(PctOrderDetailsAct::class.java, Intent(app, PctOrderDetailsAct::class.java).putExtra("id", order.i("id")))
        waitUntil(what = "order") { act.vb.layoutOrderState.tvOrderState.text.toString() == "待咨询" }
        repeat(3) { pause() } // the call button is checked against the time each second
        return act
    }

    /** A message from a counsellor pops up an alert on the user's current screen, which closes by itself. */
    @Test
    fun newMessageAlert() {
        val me = loginUser("13882000001").imid
        userScreen()
        onPhoneOf("c1", me) { sendText(me, "您好，明天见") }
        val pop = shadowOf(app).latestPopupWindow
        assertTrue(pop.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(pop.isShowing)
    }

    /** A second message while the alert shows starts its time again; a counsellor gets no alert. */
    @Test
    fun alertRestartsAndIsForUsersOnly() {
        val me = loginUser("13882000002").imid
        userScreen()
        onPhoneOf("c1", me) { sendText(me, "第一条") }
        val pop = shadowOf(app).latestPopupWindow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        onPhoneOf("c1", me) { sendText(me, "第二条") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(pop.isShowing) // the first alert's time is over, the second's is not
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(pop.isShowing)

        val pct = loginCounsellor("13900000003").imid
        orderScreen(consultation("13882000003"))
        onPhoneOf("u1", pct) { sendText(pct, "老师好") }
        assertFalse(pop.isShowing)
        assertFalse(shadowOf(app).latestPopupWindow.let { it is MsgNotificationPop && it !== pop && it.isShowing })
    }

    /** The counsellor calls the client from the order; the client answers; mute, speaker, hang-up; the call is counted on the order. */
    @Test
    fun counsellorCallsClient() {
        val order = consultation("13882000011")
        val client = "u" + order.i("uid")
        val me = loginCounsellor("13900000003").imid
        val details = orderScreen(order)
        assertTrue(details.vb.tvVoicecall.isClickable)
        tap(details.vb.tvVoicecall)
        val calling = next(VoiceCallsCallingAct::class.java)
        assertEquals("来访者M", calling.vb.tvName.text.toString())
        assertEquals("取消", calling.vb.callHangup.text.toString())

        onPhoneOf(client, me) { V2TIMManager.getSignalingManager().accept(calling.vm.inviteID, "", null) }
        waitUntil(what = "in the call") { calling.vb.callHangup.text.toString() == "挂断" }
        assertEquals(View.GONE, calling.vb.tvInvite.visibility)
        waitUntil(what = "timer") { calling.callingTimer >= 2000 }
        tap(calling.vb.callMute)
        tap(calling.vb.callHandsfree)
        tap(calling.vb.callHangup)
        waitUntil(what = "upload and close") { calling.isFinishing }
        val row = server.t("orders").first { it.i("id") == order.i("id") }
        assertEquals(1, row.i("number"))
        assertEquals(1, row.i("phone_duration"))
        assertTrue(server.t("calls").single().i("duration") >= 2)
    }

    /** The call button works only from 3 minutes before the start to the end; a call ends when the counsellor cancels it or the client rejects it. */
    @Test
    fun callWindowCancelAndReject() {
        val later = consultation("13882000012", startsIn = 3_600_000L)
        val order = consultation("13882000013", startsIn = 150_000L)
        val me = loginCounsellor("13900000003").imid
        tap(orderScreen(later).vb.tvVoicecall)
        assertFalse(VoiceCallsCallingAct::class.java.name in started())
        val ending = orderScreen(consultation("13882000014", startsIn = 4_000L - 45 * 60_000L)) // ends in 4 seconds
        assertTrue(ending.vb.tvVoicecall.isClickable)
        Thread.sleep(4_000) // the button is checked against the wall clock
        pause()
        pause()
        assertFalse(ending.vb.tvVoicecall.isClickable)

        val details = orderScreen(order)
        tap(details.vb.tvVoicecall)
        val cancelled = next(VoiceCallsCallingAct::class.java)
        tap(cancelled.vb.callHangup)
        assertTrue(cancelled.isFinishing)
        var answer = ""
        onPhoneOf("u" + order.i("uid"), me) {
            V2TIMManager.getSignalingManager().accept(cancelled.vm.inviteID, "", object : V2TIMCallback {
                override fun onSuccess() { answer = "accepted" }
                override fun onError(code: Int, desc: String?) { answer = "error" }
            })
        }
        assertEquals("error", answer) // the invitation was withdrawn

        tap(details.vb.tvVoicecall)
        val rejected = next(VoiceCallsCallingAct::class.java)
        onPhoneOf("u" + order.i("uid"), me) { V2TIMManager.getSignalingManager().reject(rejected.vm.inviteID, "", null) }
        waitUntil(what = "closed") { rejected.isFinishing }
        assertTrue(server.t("calls").isEmpty())
    }

    /** A counsellor's call rings on the user's current screen; the user answers, talks and hangs up. */
    @Test
    fun clientAnswersCall() {
        val me = loginUser("13882000021").imid
        userScreen()
        onPhoneOf("c1", me) { invite(me, Gson().toJson(VoiceCallSignalingData("c1", "林静", ""))) }
        val called = next(VoiceCallsCalledAct::class.java)
        assertEquals("林静", called.vb.tvName.text.toString())
        assertEquals(View.VISIBLE, called.vb.clCalled.visibility)
        assertEquals(View.GONE, called.vb.clCalling.visibility)
        tap(called.vb.calledAnswer)
        waitUntil(what = "in the call") { called.vb.callHangup.text.toString() == "挂断" }
        assertEquals(View.GONE, called.vb.clCalled.visibility)
        waitUntil(what = "timer") { called.callingTimer >= 1000 }
        tap(called.vb.callHangup)
        waitUntil(what = "closed") { called.isFinishing }
    }

    /** Rejecting closes the incoming call, so does the caller's cancel; an invitation with unreadable data never rings. */
    @Test
    fun incomingCallRejectCancelAndBadData() {
        val me = loginUser("13882000022").imid
        userScreen()
        val data = Gson().toJson(VoiceCallSignalingData("c1", "林静", ""))
        onPhoneOf("c1", me) { invite(me, data) }
        val rejected = next(VoiceCallsCalledAct::class.java)
        tap(rejected.vb.calledHangup)
        assertTrue(rejected.isFinishing)

        val inviteID = onPhoneOf("c1", me) { invite(me, data) }
        val cancelled = next(VoiceCallsCalledAct::class.java)
        onPhoneOf("c1", me) { V2TIMManager.getSignalingManager().cancel(inviteID, data, null) }
        waitUntil(what = "closed") { cancelled.isFinishing }

        started()
        onPhoneOf("c1", me) { invite(me, "not json") }
        assertFalse(VoiceCallsCalledAct::class.java.name in started())
    }
}
