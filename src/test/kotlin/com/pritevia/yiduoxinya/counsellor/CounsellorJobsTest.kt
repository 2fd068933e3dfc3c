/*
 * Runs the counsellor side of the app under Robolectric against TestBackend.server, from login
 * through the workbench tiles and the Mine tab to the screens they open. setUp starts the app,
 * clears the stored token and uid, and marks the guide as seen; tearDown closes any screens left
 * open. A test logs in through home, reaches a screen by tapping the tile whose text matches, and
 * follows each started activity with next. It then compares what lists and fields show with what
 * the server holds. Client-side data such as bookings and course purchases is created first with
 * raw POST requests through call. Tests that change server rows restore them in a finally block,
 * so later tests see the starting data.
 */
package com.pritevia.yiduoxinya.counsellor

import com.pritevia.yiduoxinya.home.loginCounsellor
import com.pritevia.yiduoxinya.build
import com.pritevia.yiduoxinya.closeScreens
import com.pritevia.yiduoxinya.next
import android.app.Activity
import com.pritevia.yiduoxinya.home.pause
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.stub.backend.i
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.stub.backend.b
import com.pritevia.yiduoxinya.stub.backend.d
import com.pritevia.yiduoxinya.stub.backend.l
import com.pritevia.yiduoxinya.data.pct.CurriculumRecordData
import com.pritevia.yiduoxinya.data.pct.PctConfigHourTimeData
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ui.fragment.pct.SelectorTimePageFm
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.AdvisoryServiceSwitchAct
import com.pritevia.yiduoxinya.ui.activity.pct.CourseRecordAct
import com.pritevia.yiduoxinya.ui.activity.pct.CurriculumDealRecordAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctReleasedNewsDynamicAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctAllEvaluationListAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctOrderListAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctCommentMsgAct
import com.pritevia.yiduoxinya.ui.fragment.pct.PctServiceCommentMsgFm
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.ServiceMsgData
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import com.pritevia.yiduoxinya.ui.activity.pct.PctCourseDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctCourseChaptersDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctNewsHistoryAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctDeleteReleasedNewsDynamicAct
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import kotlinx.coroutines.runBlocking
import com.pritevia.yiduoxinya.ui.activity.pct.PublishConsultingServicesAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctOrderDetailsAct
import com.pritevia.yiduoxinya.ui.fragment.pct.PctConsultationOrderPageFm
import com.pritevia.yiduoxinya.data.pct.OrderListData
import com.pritevia.yiduoxinya.stub.backend.markOrderPaid
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.pritevia.yiduoxinya.ui.activity.pct.PersonalHomepageAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctEditInformationAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctEditIntroductionAct
import com.pritevia.yiduoxinya.ui.activity.pct.PlatformRulesAct
import com.pritevia.yiduoxinya.ui.fragment.pct.PctFrontpageFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPersonalCenterFm
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.ui.activity.pct.PctEditLabelAct
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.waitUntil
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
import org.robolectric.shadows.ShadowToast

/** The counsellor side (home, workbench, Mine hub and the screens they open), on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class CounsellorJobsTest {
    private val server get() = TestBackend.server
    @Before
    fun setUp() {
        startApp()
        MmkvUtils.removeValue("token")
        MmkvUtils.removeValue("uid")
        MmkvUtils.saveBoolean("b_guide", true)
        pause()
    }

    @After
    fun tearDown() = closeScreens()

    /**
     * The click comes between a pause and an idle of the main looper, so anything it posts has run
     * before the caller checks the result.
     */
    private fun tap(v: View) {
        pause()
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * When the row has no view holder yet, the list is laid out at 1080×1920 and asked again. A
     * row that is still not bound then fails on the !!.
     */
    private fun RecyclerView.row(position: Int): View {
        pause()
        return findViewHolderForAdapterPosition(position)?.itemView ?: run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
            findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    /**
     * This only works for lists backed by a BaseQuickAdapter.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data

    /** Taps the grid tile labelled [label]. */
    private fun RecyclerView.tapLabel(label: String) {
        pause()
        // Rows are checked from the top, and the first one whose views hold a TextView with
        // exactly this text is tapped; no match throws.
        val pos = (0 until adapter!!.itemCount).first { p -> row(p).findText(label) }
        row(pos).performClick()
    }

    /**
     * Walks the view tree depth first, and only an exact whole-text match counts.
     */
    private fun View.findText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).findText(text) }
        else -> false
    }

    /** Creates the activity of [cls] the app started last, as Android would. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The counsellor home after login. */
    private fun home(phone: String): PctMainAct {
        loginCounsellor(phone)
        val from = build(Activity::class.java)
        PctMainAct.start(from)
        return next(PctMainAct::class.java)
    }

    /**
     * single() fails unless exactly one front page fragment is attached.
     */
    private fun front(main: PctMainAct) = main.supportFragmentManager.fragments.filterIsInstance<PctFrontpageFm>().single()

    /**
     * Goes from the phone's account to its counsellor row; each !! throws when that step finds
     * nothing.
     */
    private fun counsellor(phone: String) = server.counsellorOf(server.account(phone)!!)!!

    /** The home opens on the workbench with the counsellor's name and the backend's counts. */
    @Test
    fun workbenchShowsNameAndCounts() {
        MmkvUtils.removeValue("b_guide") // first run: the guide ends (no guide images) and is not shown again
        val main = home("13900000001")
        assertFalse(main.vb.ivGuide.isShown)
        assertTrue(MmkvUtils.getBoolean("b_guide"))
        val fm = front(main)
        waitUntil(what = "name") { fm.vb.baseinfo.tvPctname.text.toString() == "林静" }
        // The workbench course count must match the number of courses the server holds for this
        // counsellor's id.
        val courses = server.t("courses").count { it.i("cid") == counsellor("13900000001").i("id") }
        waitUntil(what = "counts") { fm.vb.layoutPcthomeGzt.tvCurrentKccj.text.toString() == courses.toString() }
    }

    /** The workbench tile opens the platform rules page. */
    @Test
    fun platformRulesTile() {
        val main = home("13900000002")
        front(main).vb.cygn.rvCygn.tapLabel("平台规则")
        val rules = next(PlatformRulesAct::class.java)
        assertEquals("平台规则", rules.vb.layoutTitle.tvTitle.text.toString())
    }

    /**
     * The service switch is turned off and on again; tomorrow's first configured slot (nobody booked it) is
     * taken off the preselected ones and the rest saved; the backend follows.
     */
    @Test
    fun consultationServiceSwitch() {
        val phone = "13900000002"
        val main = home(phone)
        front(main).vb.cygn.rvCygn.tapLabel("咨询服务")
        var act = next(AdvisoryServiceSwitchAct::class.java)
        // The switch shows as checked only once the current config has loaded.
        waitUntil(what = "config") { act.vb.sb.isChecked }
        // The config is copied deeply, so restoring it in finally puts back the exact days and
        // slots, whatever the save below writes.
        val config = counsellor(phone).getAsJsonArray("config").deepCopy()
        try {
            act.vb.sb.isChecked = false
            waitUntil(what = "off") { toast() == "咨询服务关闭成功" }
            // Each toggle is sent at once: off sets service to 0 on the server, and on sets it
            // back to 1.
            assertEquals(0, counsellor(phone).i("service"))
            act.vb.sb.isChecked = true
            waitUntil(what = "on") { toast() == "咨询服务开启成功" }
            assertEquals(1, counsellor(phone).i("service"))
            waitUntil(what = "day tabs") { act.vm.fragments.isNotEmpty() }
            act = rotate(act) // the device turns: the days and their slots come back
            act.vb.vp2.currentItem = 1
            // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f1" is the
            // second day. The wait ends once that page's view exists.
            waitUntil(what = "slots") { (act.supportFragmentManager.findFragmentByTag("f1") as? SelectorTimePageFm)?.view != null }
            val tomorrow = act.supportFragmentManager.findFragmentByTag("f1") as SelectorTimePageFm
            // The first slot marked selector is a configured one. Clicking it unmarks it, and its
            // start_time is then read from the same row.
            val slot = tomorrow.vb.rv.rows().indexOfFirst { (it as PctConfigHourTimeData).selector }
            tomorrow.vb.rv.row(slot).performClick()
            val removed = (tomorrow.vb.rv.rows()[slot] as PctConfigHourTimeData).start_time
            tap(act.vb.tvConfigtimeSure) // the other configured slots come preselected
            waitUntil(what = "saved") { toast() == "配置成功" }
            // Gathers every saved start_time across all days. The test needs at least one saved
            // slot, and the removed slot must be absent.
            val saved = counsellor(phone).getAsJsonArray("config").flatMap { d -> d.asJsonObject.getAsJsonArray("time").map { it.asJsonObject.l("start_time") } }
            assertTrue(saved.isNotEmpty() && removed !in saved)
        } finally {
            // Service and config are put back to what they were, even if an assertion failed.
            counsellor(phone).addProperty("service", 1)
            counsellor(phone).add("config", config)
        }
    }

    /** "my reviews" lists the counsellor's evaluations under the average scores. */
    @Test
    fun myReviews() {
        val main = home("13900000001")
        front(main).vb.cygn.rvCygn.tapLabel("我的评价")
        val act = next(PctAllEvaluationListAct::class.java)
        // Counts the server's evaluations with cid 1, and the list must reach the same size.
        val mine = server.t("evaluations").count { it.i("cid") == 1 }
        waitUntil(what = "reviews") { act.vb.rv.rows().size == mine }
    }

    /** Signs [phone] up as a user by SMS (through the backend, as the user app does) and returns its token. */
    private fun userToken(phone: String): String {
        // The SMS step makes the server issue a code, which is read back with lastSmsCode. Logging
        // in with that code returns the token under data.utoken.token.
        call("toc", "sms", "phone" to phone)
        return call("toc", "login", "phone" to phone, "smscode" to server.lastSmsCode(phone)!!, "type" to "Android")
            .getAsJsonObject("data").getAsJsonObject("utoken")["token"].asString
    }

    /** Orders with [token] by Alipay (unpaid) and pays the order (test side); returns the order row. */
    private fun paidOrder(token: String, vararg fields: Pair<String, String>): JsonObject {
        // Pay type 1 leaves the order unpaid. The prepay_id in the reply serves as the order
        // number, which markOrderPaid must accept, and the order row with that number is returned.
        val pay = call("toc", "pay/pay", "pay_type" to "1", *fields, token = token)
        val num = pay.getAsJsonObject("data")["prepay_id"].asString
        assertTrue(server.markOrderPaid(num))
        return server.t("orders").first { it.s("order_num") == num }
    }

    /** A client of [cid] ([phone]) books service [sid] at the counsellor's first open slot and pays; returns the order id. */
    private fun bookedOrder(phone: String, cid: Int, sid: Int): Int {
        val token = userToken(phone)
        // Takes the first slot with order -1 across all returned days, with no check on its start
        // time.
        val day = call("toc", "consultant/getDate", "cid" to cid.toString(), token = token).getAsJsonObject("data").getAsJsonArray("config")
        val slot = day.flatMap { d -> d.asJsonObject.getAsJsonArray("time").map { it.asJsonObject } }.first { it["order"].asInt == -1 }
        return paidOrder(token, "goods_type" to "service", "cid" to cid.toString(), "sid" to sid.toString(),
            "start_time" to slot["start_time"].asString, "name" to "来访者K", "phone" to phone, "content" to "睡眠不好").i("id")
    }

    /**
     * Sends the fields as a form body with only the values URL-encoded, and the token as a header,
     * empty when none is given. The reply body is parsed as one JSON object; an error status makes
     * reading the input stream throw.
     */
    private fun call(side: String, path: String, vararg fields: Pair<String, String>, token: String = ""): JsonObject {
        val c = URL("${server.baseUrl}/$side/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        c.outputStream.use { o -> o.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** A paid booking shows under "upcoming" in the counsellor's orders; opening it shows the client's details. */
    @Test
    fun ordersAndOrderDetails() {
        // A client books and pays for counsellor 3's service 4 before the counsellor logs in, so
        // the order already exists when the list loads.
        val oid = bookedOrder("13890000001", 3, 4)
        val main = home("13900000003")
        front(main).vb.cygn.rvCygn.tapLabel("咨询订单")
        var act = next(ConsultationOrderAct::class.java)
        waitUntil(what = "tabs") { act.supportFragmentManager.fragments.any { it is PctConsultationOrderPageFm } }
        act = rotate(act) // the device turns: the order tabs come back
        // The page fragment is looked up on the rotated activity, and the first such fragment is
        // the tab checked here.
        val all = act.supportFragmentManager.fragments.filterIsInstance<PctConsultationOrderPageFm>().first()
        waitUntil(what = "orders") { all.vb.rv.rows().any { (it as OrderListData).id == oid } }
        val pos = all.vb.rv.rows().indexOfFirst { (it as OrderListData).id == oid }
        all.vb.rv.row(pos).performClick()
        val details = next(PctOrderDetailsAct::class.java)
        // The details must show the name and phone the client sent with the order, and the state
        // 待咨询.
        waitUntil(what = "details") { details.vb.layoutOrderUserinfo.tvItem1.text.toString() == "倾诉人姓名：来访者K" }
        assertEquals("倾诉人电话：13890000001", details.vb.layoutOrderUserinfo.tvItem2.text.toString())
        assertEquals("待咨询", details.vb.layoutOrderState.tvOrderState.text.toString())
    }

    /** The Mine tab shows the counsellor's name and balance; the "upcoming" shortcut lists those orders. */
    @Test
    fun mineHub() {
        val main = home("13900000003")
        val mine = mine(main)
        waitUntil(what = "name") { mine.vb.tvNickname.text.toString() == "陈悦" }
        // The expected text goes through Float.toString, so a balance of 250 must show as "250.0".
        val balance = counsellor("13900000003").d("balance").toFloat().toString()
        waitUntil(what = "balance") { mine.vb.layoutPctZhye.tvYuprice.text.toString() == balance }
        // The 待咨询 shortcut opens a list whose size must equal counsellor 3's paid service orders
        // with status 1.
        mine.vb.ilZxdd.rcZxdd.tapLabel("待咨询")
        val list = next(PctOrderListAct::class.java)
        assertEquals("待咨询", list.vb.layoutTitle.tvTitle.text.toString())
        val upcoming = server.t("orders").count { it.s("kind") == "service" && it.i("cid") == 3 && it.b("paid") && it.i("status") == 1 }
        waitUntil(what = "upcoming") { list.vb.rv.rows().size == upcoming }
    }

    private fun mine(main: PctMainAct): PctPersonalCenterFm {
        // The third tab of the bottom navigation opens the Mine fragment, which must be the only
        // one attached.
        main.vb.rvNavigation.row(2).performClick()
        pause()
        return main.supportFragmentManager.fragments.filterIsInstance<PctPersonalCenterFm>().single()
    }

    /** Mine "course records" lists the published courses, one opens its details and chapter preview; "sales" opens the sales list. */
    @Test
    fun mineCoursesAndSales() {
        // A client buys course 2 first, so there is a sale to show in the course records and in
        // the sales list.
        paidOrder(userToken("13890000002"), "goods_type" to "curriculum", "curid" to "2")
        val main = home("13900000001")
        val grid = mine(main).vb.ilQtfw.rvQtfw
        grid.tapLabel("课程记录")
        val courses = next(CourseRecordAct::class.java)
        // Only this counsellor's courses with status 1 are expected in the list.
        val myCourses = server.t("courses").count { it.i("cid") == 1 && it.i("status") == 1 }
        waitUntil(what = "courses") { courses.vb.rv.rows().size == myCourses }
        val sale = server.t("orders").last { it.s("kind") == "curriculum" && it.b("paid") && it.i("curid") == 2 }
        val row = courses.vb.rv.row(courses.vb.rv.rows().indexOfFirst { (it as CurriculumRecordData).id == 2 })
        // The row for course 2 must show the latest sale's payment time followed by 购买, and its
        // money with a leading +.
        assertTrue(row.findText(sale.l("payment_time").longToString() + "购买") && row.findText("+" + sale.s("money")))
        courses.vb.rv.row(0).performClick()
        val details = next(PctCourseDetailsAct::class.java)
        // Waits until both the chapter list and mCourseDetailsData have loaded before tapping
        // clickBtn.
        waitUntil(what = "chapters") { details.vb.layoutMorecoursechapters.rvCouresChapter.rows().isNotEmpty() && details.vm.mCourseDetailsData != null }
        tap(details.vb.clickBtn)
        next(PctCourseChaptersDetailsAct::class.java)
        // The sales list must count the paid course orders for courses 1 and 2, and at least one
        // such order must exist.
        val sold = server.t("orders").count { it.s("kind") == "curriculum" && it.b("paid") && it.i("curid") in listOf(1, 2) }
        grid.tapLabel("成交记录")
        val sales = next(CurriculumDealRecordAct::class.java)
        waitUntil(what = "sales") { sales.vb.rv.rows().size == sold && sold > 0 }
    }

    /** The workbench avatar opens my homepage; "edit profile" changes the introduction, saved to the backend. */
    @Test
    fun homepageAndEditProfile() {
        val phone = "13900000003"
        // The introduction is saved here and written back in finally, because the test changes it
        // on the server.
        val old = counsellor(phone).s("content")
        try {
            val main = home(phone)
            // Tapping tvPct on the workbench opens the homepage, which must show the name again
            // after rotating.
            tap(front(main).vb.baseinfo.tvPct)
            var page = next(PersonalHomepageAct::class.java)
            waitUntil(what = "name") { page.vb.layoutPctBaseinfo.tvName.text.toString() == "陈悦" }
            page = rotate(page) // the device turns: the homepage and its tabs come back
            waitUntil(what = "name again") { page.vb.layoutPctBaseinfo.tvName.text.toString() == "陈悦" }
            tap(page.vb.tvEditprofile)
            val edit = next(PctEditInformationAct::class.java)
            assertEquals(old, edit.vb.tvIntroduction.text.toString())
            // a label taken off and not saved: going back asks first
            tap(edit.vb.flEditLabels)
            // The label screen is built from the intent that edit started. Tapping its first row
            // and confirming produces a result, which is handed back to edit by hand.
            val labelsIntent = shadowOf(edit).nextStartedActivity
            val labels = build(PctEditLabelAct::class.java, labelsIntent)
            pause()
            labels.vb.rvMine.tap(0)
            tap(labels.vb.layoutTitle.tvRight)
            shadowOf(edit).receiveResult(labelsIntent, shadowOf(labels).resultCode, shadowOf(labels).resultIntent)
            // With that label change unsaved, back opens a dialog instead of closing the screen.
            // The dialog is dismissed and editing goes on.
            edit.onBackPressed()
            assertFalse(edit.isFinishing)
            ShadowDialog.getLatestDialog().dismiss()
            tap(edit.vb.flIntroduction)
            val intent = shadowOf(edit).nextStartedActivity
            val intro = build(PctEditIntroductionAct::class.java, intent)
            assertEquals(old, intro.vb.etIntroduce.text.toString())
            // An introduction of only spaces is refused with a toast, so blank text counts as
            // empty.
            intro.vb.etIntroduce.setText("   ")
            tap(intro.vb.layoutTitle.tvRight)
            assertEquals("请输入个人介绍", toast())
            intro.vb.etIntroduce.setText("十年青少年咨询经验")
            tap(intro.vb.layoutTitle.tvRight)
            assertTrue(intro.isFinishing)
            // The introduction screen's result is passed back to edit in the same way, and edit
            // must then show the new text.
            shadowOf(edit).receiveResult(intent, shadowOf(intro).resultCode, shadowOf(intro).resultIntent)
            pause()
            assertEquals("十年青少年咨询经验", edit.vb.tvIntroduction.text.toString())
            // Saving closes the screen, and the server's content then holds the new introduction.
            tap(edit.vb.layoutTitle.tvRight)
            waitUntil(what = "saved") { edit.isFinishing }
            assertEquals("咨询师信息修改更新成功", toast())
            assertEquals("十年青少年咨询经验", counsellor(phone).s("content"))
        } finally {
            counsellor(phone).addProperty("content", old)
        }
    }

    /** No screen opens it: publishing a service needs a name and a price; a published one joins the list and the backend. */
    @Test
    fun publishService() {
        val main = home("13900000002")
        // The screen is built straight from an intent.
        val act = build(PublishConsultingServicesAct::class.java, Intent(main, PublishConsultingServicesAct::class.java))
        val form = act.vb.layoutEditConsultservice
        try {
            // The name is checked before the price: with neither, the name toast appears; with
            // only the name, the price toast appears.
            tap(form.tvFabu)
            assertEquals("请输入服务名称", toast())
            form.etTitle.setText("团体咨询（60分钟）")
            tap(form.tvFabu)
            assertEquals("请输入价格", toast())
            form.etPrice.setText("150")
            tap(form.tvFabu)
            waitUntil(what = "published") { toast() == "发布成功" }
            // A price typed as 150 is stored as "150.00" for counsellor 2.
            assertEquals("150.00", server.t("services").single { it.i("cid") == 2 && it.s("name") == "团体咨询（60分钟）" }.s("price"))
            val mine = server.t("services").count { it.i("cid") == 2 }
            waitUntil(what = "list") { act.vb.rvService.rows().size == mine }
        } finally {
            // The new service is removed by name, even when an assertion fails.
            synchronized(server) { server.t("services").removeAll { it.s("name") == "团体咨询（60分钟）" } }
        }
    }

    /** Opening one of "my articles" records it under "browsing history"; "edit" deletes the selected article. */
    @Test
    fun myArticlesHistoryAndDelete() {
        val main = home("13900000001")
        val grid = mine(main).vb.ilQtfw.rvQtfw
        grid.tapLabel("我的动态")
        val articles = next(PctReleasedNewsDynamicAct::class.java)
        waitUntil(what = "articles") { articles.vb.rv.rows().isNotEmpty() }
        // The first article is kept so it can be found later in the history and on the server.
        val first = articles.vb.rv.rows()[0] as NewsDynamicListData
        articles.vb.rv.row(0).performClick()
        // Opening it starts NewsDynamicDetailsAct from the application context, and a browsing
        // record with its id must land in App.db.
        assertEquals(NewsDynamicDetailsAct::class.java.name, shadowOf(App.CONTEXT as Application).nextStartedActivity.component!!.className)
        waitUntil(what = "record") { runBlocking { App.db.newsDynamicBrowsingRecordDao().getAllNewsDynamicBrowsingRecord() }.any { it.id == first.id } }
        grid.tapLabel("浏览记录")
        val history = next(PctNewsHistoryAct::class.java)
        waitUntil(what = "history") { history.vb.rv.rows().any { (it as NewsDynamicListData).title == first.title } }

        // The title's right button on the articles screen opens the delete list. Deleting with
        // nothing chosen gives a toast.
        tap(articles.vb.layoutTitle.tvRight)
        val del = next(PctDeleteReleasedNewsDynamicAct::class.java)
        waitUntil(what = "delete list") { del.vb.rvList.rows().isNotEmpty() }
        tap(del.vb.tvDelete)
        assertEquals("请至少选择一项", toast())
        // The row and its index are kept so the finally block can put the article back in the same
        // place.
        val row = server.t("articles").first { it.i("id") == first.id }
        val at = server.t("articles").indexOf(row)
        try {
            del.vb.rvList.row(0).performClick()
            tap(del.vb.tvDelete)
            waitUntil(what = "deleted") { toast() == "删除成功" }
            assertTrue(del.isFinishing)
            assertTrue(server.t("articles").none { it.i("id") == first.id })
        } finally {
            // The article goes back only if the delete removed it.
            synchronized(server) { if (row !in server.t("articles")) server.t("articles").add(at, row) }
        }
    }

    /** No screen opens it: the comments page lists reviews of my service; tapping one without a reply sends a reply. */
    @Test
    fun replyToServiceReview() {
        val main = home("13900000001")
        // The comments page is built straight from an intent.
        val act = build(PctCommentMsgAct::class.java, Intent(main, PctCommentMsgAct::class.java))
        pause()
        val page = act.supportFragmentManager.fragments.filterIsInstance<PctServiceCommentMsgFm>().single()
        val mine = server.t("evaluations").count { it.i("cid") == 1 }
        waitUntil(what = "reviews") { page.vb.rv.rows().size == mine }
        // Picks the first review with no reply yet. If none exists, pos is -1 and the lookup below
        // throws.
        val pos = page.vb.rv.rows().indexOfFirst { (it as ServiceMsgData).child.isEmpty() }
        val id = (page.vb.rv.rows()[pos] as ServiceMsgData).id
        try {
            page.vb.rv.row(pos + 1).performClick() // under the score header
            pause()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val send = dialog.findViewById<View>(R.id.tv_send_msg)!!
            tap(send)
            // Sending empty text gives a toast. With text, the server stores a replies row whose
            // pid is this review.
            assertEquals("请输入回复内容", toast())
            dialog.findViewById<EditText>(R.id.et_msg)!!.setText("谢谢您的认可")
            tap(send)
            waitUntil(what = "replied") { toast() == "回复成功" }
            assertEquals("谢谢您的认可", server.t("replies").single { it.i("pid") == id }.s("content"))
            // The row in the list now holds one reply without the page being reloaded.
            assertEquals(1, (page.vb.rv.rows()[pos] as ServiceMsgData).child.size)
        } finally {
            // Replies to this review are removed afterwards, so the review is left without one
            // again.
            synchronized(server) { server.t("replies").removeAll { it.i("pid") == id } }
        }
    }
}
