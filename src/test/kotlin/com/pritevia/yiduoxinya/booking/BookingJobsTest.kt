/*
 * Drives the user-side booking screens under Robolectric against TestBackend.server, checking both
 * what the screens show and what rows the server holds afterwards. Each test starts from homeStart
 * and opens its first screen from a bare host Activity. It then follows each screen the previous
 * one starts through next, which waits for the started intent, builds that activity and lays it
 * out at 1080×1920 so lists create their rows. The server is read under synchronized(server), as
 * orders and book do. book creates an AppointmentConsultationVM directly, so an order can exist
 * before a test opens the order screens. Each test logs in with its own phone, so its orders can
 * be told apart on the shared server.
 */
package com.pritevia.yiduoxinya.booking

import com.pritevia.yiduoxinya.home.alipayPaid
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.JsonObject
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.stub.backend.b
import com.pritevia.yiduoxinya.stub.backend.creditBalance
import com.pritevia.yiduoxinya.stub.backend.d
import com.pritevia.yiduoxinya.stub.backend.i
import com.pritevia.yiduoxinya.stub.backend.markOrderPaid
import com.alipay.sdk.app.PayTask
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.ui.activity.OrderEvaluationDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.ConsultationOrderAct
import com.pritevia.yiduoxinya.ui.activity.user.AppointmentConsultationAct
import com.pritevia.yiduoxinya.ui.activity.user.AppointmentSuccessfulAct
import com.pritevia.yiduoxinya.ui.activity.user.ComplaintPctAct
import com.pritevia.yiduoxinya.ui.activity.user.ComplaintPctResultAct
import com.pritevia.yiduoxinya.ui.activity.user.EvaluatedPctAct
import com.pritevia.yiduoxinya.ui.activity.user.PctListAct
import com.pritevia.yiduoxinya.ui.activity.user.PctMoreEvaluationListAct
import com.pritevia.yiduoxinya.ui.activity.user.UserFocusPctListAct
import com.pritevia.yiduoxinya.ui.activity.user.UserOrderDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserSeePersonalHomepageAct
import com.pritevia.yiduoxinya.ui.adapter.HoursAdp
import com.pritevia.yiduoxinya.ui.adapter.PctHomeServiceEvaluationListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctServiceItemsAdp
import com.pritevia.yiduoxinya.ui.adapter.UserConsultationOrderListAdp
import com.pritevia.yiduoxinya.ui.fragment.user.UserConsultationOrderPageFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctHomepageServiceRatingListFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSeePctServiceItemsFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserSelectorTimePageFm
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningAreaFm
import com.pritevia.yiduoxinya.ui.fragment.user.component.ConditionScreeningSortFm
import com.pritevia.yiduoxinya.viewmodel.AppointmentConsultationVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Finding counsellors, their profile, following, booking and the consultation orders. */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {

    /**
     * TestBackend.server is looked up on every use rather than stored in the test instance.
     */
    private val server get() = TestBackend.server

    /**
     * Every test begins from the state homeStart sets up.
     */
    @Before
    fun setUp() = homeStart()

    /**
     * Checking the intent's target before building means a screen that starts the wrong activity
     * fails here with both class names.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { layout(it) }
    }

    /** The screen a user comes from (Home, Mine), standing in for the app's main screen. */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Follows the screen [from] just started. */
    private fun <T : Activity> next(cls: Class<T>, from: Activity = host): T {
        // pause() lets the tap's posted work run first. The wait then polls until from has a
        // started activity queued, and nextStartedActivity takes it off that queue, so later calls
        // only see later starts.
        pause()
        waitUntil(what = cls.simpleName) { shadowOf(from).peekNextStartedActivity() != null }
        return open(cls, shadowOf(from).nextStartedActivity)
    }

    /**
     * Measuring and laying out the whole window at a fixed 1080×1920 gives RecyclerViews a size,
     * so they bind rows and findViewHolderForAdapterPosition can return them.
     */
    private fun layout(a: Activity) {
        val v = a.window.decorView
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        pause()
    }

    /**
     * Takes the first attached fragment of type F. It throws if there is none, and the cast fails
     * for an activity that is not a FragmentActivity.
     */
    private inline fun <reified F> Activity.fm(): F =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Only rows with this account's uid and kind "service" are kept, so course orders and other
     * tests' bookings are left out.
     */
    private fun orders(phone: String): List<JsonObject> = synchronized(server) {
        val uid = server.account(phone)!!.i("id")
        server.t("orders").filter { it.i("uid") == uid && it.s("kind") == "service" }
    }

    /** Picks item [index] on the wheel picker that is showing and confirms it. */
    private fun pick(index: Int) {
        // Works on whatever dialog showed last. The NumberPicker must be the only one in it, and
        // the last Button in its view tree is taken as the confirm button.
        val d = ShadowDialog.getLatestDialog()
        fun <V : View> View.find(c: Class<V>): List<V> = if (c.isInstance(this)) listOf(c.cast(this)) else
            (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).find(c) } } ?: emptyList()
        d.window!!.decorView.find(NumberPicker::class.java).single().value = index
        d.window!!.decorView.find(Button::class.java).last().performClick()
        pause()
    }

    /** Books the first free slot of counsellor [cid]'s service [sid] through the app's booking view model, paying by [payType]; null if refused. */
    private fun book(cid: Int, sid: Int, payType: Int): JsonObject? {
        // The view model is made outside any screen, so the wait reads its LiveData values
        // straight from the test thread.
        val vm = AppointmentConsultationVM()
        vm.getAppointment(cid.toString())
        waitUntil(what = "slots") { vm.appointmentResult.value is ResultState.Success }
        // Flattens every day's hours and takes the first one with order -1 whose start lies in the
        // future, so a slot earlier today is never chosen.
        val slot = (vm.appointmentResult.value as ResultState.Success).data.config.flatMap { it.time }
            .first { it.order == -1 && it.start_time > System.currentTimeMillis() }
        vm.payType = payType
        vm.buyConsultationService(mutableMapOf("cid" to cid, "sid" to sid, "name" to "李四", "phone" to "", "content" to "",
            "start_time" to slot.start_time, "end_time" to slot.end_time))
        waitUntil(what = "order") { vm.payResult.value.let { it is ResultState.Success || it is ResultState.Error } }
        // On success, the order is taken as the last row in server.t("orders"). An Error result
        // yields null, which payUnpaidOrder uses to detect a refused balance payment.
        return if (vm.payResult.value is ResultState.Error) null else synchronized(server) { server.t("orders").last() }
    }

    /** The counsellor list loads, sorting by lowest price reorders it, clearing restores it, an area filters it, a row opens the profile. */
    @Test
    fun findCounsellorsWithFilters() {
        PctListAct.start(host)
        val act = next(PctListAct::class.java)
        val adp = act.vb.rvPctlist.adapter as PctListAdp
        waitUntil(what = "list") { adp.data.size == 3 }
        // Before any sorting, the three counsellors come in id order.
        assertEquals(listOf(1, 2, 3), adp.data.map { (it as ConsultantListData).id })

        act.vb.flPaixu.performClick()
        layout(act)
        assertEquals(View.VISIBLE, act.vb.vp2.visibility)
        // The sort panel opens in vp2. Picking lowest price reorders the list to 3, 1, 2, writes
        // "低价" on the tab and hides the panel.
        act.fm<ConditionScreeningSortFm>().vb.rbDijia.performClick()
        waitUntil(what = "sorted") { adp.data.map { (it as ConsultantListData).id } == listOf(3, 1, 2) }
        assertEquals("低价", act.vb.tvPaixu.text.toString())
        assertEquals(View.GONE, act.vb.vp2.visibility)

        // Clearing the conditions brings back the order 1, 2, 3 and sets the tab label back to
        // "排序".
        act.vb.tvDefultcondition.performClick()
        waitUntil(what = "cleared") { adp.data.map { (it as ConsultantListData).id } == listOf(1, 2, 3) }
        assertEquals("排序", act.vb.tvPaixu.text.toString())

        act.vb.flDiqu.performClick()
        layout(act)
        val area = act.fm<ConditionScreeningAreaFm>()
        // Two provinces load. Tapping the second one and then its first city leaves only
        // counsellor 3 and shows "上海市" on the area tab.
        waitUntil(what = "areas") { area.vb.rvProvince.adapter!!.itemCount == 2 }
        area.vb.rvProvince.tap(1)
        area.vb.rvCity.tap(0)
        waitUntil(what = "by area") { adp.data.map { (it as ConsultantListData).id } == listOf(3) }
        assertEquals("上海市", act.vb.tvDiqu.text.toString())

        // Cleared, the area list shows no city chosen; chosen again, it filters again.
        act.vb.tvDefultcondition.performClick()
        waitUntil(what = "area cleared") { adp.data.size == 3 }
        act.vb.flDiqu.performClick()
        layout(act)
        // The area fragment found earlier is reused here rather than looked up again.
        val city = area.vb.rvCity.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals(act.getColor(R.color.color_333333), city.currentTextColor)
        area.vb.rvCity.tap(0)
        waitUntil(what = "by area again") { adp.data.map { (it as ConsultantListData).id } == listOf(3) }

        // Tapping the only row left starts the profile from the list screen, not from host.
        act.vb.rvPctlist.tap(0)
        val profile = next(UserSeePersonalHomepageAct::class.java, act)
        waitUntil(what = "profile") { profile.vb.layoutPctBaseinfo.tvName.text.toString() == "陈悦" }
    }

    /** The profile shows the counsellor, services and reviews; following is kept and listed, and undone from the list. */
    @Test
    fun profileReviewsAndFollow() {
        val phone = "13850000001"
        loginUser(phone)
        // Counsellor 1's profile must show 林静, 126 in tvBzrs and the unfollowed label.
        UserSeePersonalHomepageAct.start(host, 1)
        var act = next(UserSeePersonalHomepageAct::class.java)
        waitUntil(what = "profile") { act.vb.layoutPctBaseinfo.tvName.text.toString() == "林静" }
        assertEquals("126", act.vb.layoutPctServicenumber.tvBzrs.text.toString())
        assertEquals("+关注", act.vb.tvFocuspct.text.toString())
        layout(act)
        val services = act.fm<UserSeePctServiceItemsFm>().vb.rv
        waitUntil(what = "services") { (services.adapter as PctServiceItemsAdp).data.size == 2 }
        // Moves to the second page without a scroll animation; the reviews fragment is looked up
        // after the layout passes.
        act.vb.vpPage.setCurrentItem(1, false)
        layout(act)
        layout(act)
        act = rotate(act).also { layout(it) } // the device turns: the profile and its reviews come back
        // After rotate, the fragment and its adapter are taken from the new activity, not the old
        // one.
        val reviews = act.fm<UserSeePctHomepageServiceRatingListFm>()
        val reviewAdp = reviews.vb.rv.adapter as PctHomeServiceEvaluationListAdp
        waitUntil(what = "reviews") { reviewAdp.data.any { it.content == "老师很耐心，帮助很大。" } }
        // The more_reviews button lives in the reviews list's footer and must start
        // PctMoreEvaluationListAct from the profile.
        reviewAdp.footerLayout!!.findViewById<View>(R.id.more_reviews)!!.performClick()
        next(PctMoreEvaluationListAct::class.java, act)

        // Following goes through the rotated profile. The label, the toast and the server's
        // follows for this uid, just cid 1, must all change.
        act.vb.tvFocuspct.performClick()
        waitUntil(what = "followed") { act.vb.tvFocuspct.text.toString() == "已关注" }
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        val uid = server.account(phone)!!.i("id")
        assertEquals(listOf(1), synchronized(server) { server.t("follows").filter { it.i("uid") == uid }.map { it.i("cid") } })

        UserFocusPctListAct.start(host)
        val list = next(UserFocusPctListAct::class.java)
        waitUntil(what = "follow list") { list.mUserFocusPctListAdp.data.size == 1 }
        assertEquals(1, list.mUserFocusPctListAdp.data[0].cid)
        // In the follow list, tapping the row is what unfollows: the toast appears and no follows
        // row is left for this uid.
        list.vb.rvFocuspctlist.tap(0)
        waitUntil(what = "unfollowed") { ShadowToast.getTextOfLatestToast() == "取消关注成功" }
        assertTrue(synchronized(server) { server.t("follows").none { it.i("uid") == uid } })
    }

    /** Profile -> book a service -> pick a slot, name, agreement, balance -> paid order and the success screen -> orders. */
    @Test
    fun bookAndPayConsultation() {
        val phone = "13850000002"
        loginUser(phone)
        // The balance is credited on the server, then AppViewModel is asked to reload it. The test
        // waits until it reports 500, so the booking screen sees the credit.
        server.creditBalance(phone, 500.0)
        val appVm = (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
        appVm.getUserAccount()
        waitUntil(what = "balance") { (appVm.userAccountResult.value as? ResultState.Success)?.data?.balance == 500f }

        // Counsellor 3 lists exactly one service, and its tv_yuyue button starts the booking
        // screen from the profile.
        UserSeePersonalHomepageAct.start(host, 3)
        val profile = next(UserSeePersonalHomepageAct::class.java)
        val services = profile.fm<UserSeePctServiceItemsFm>().vb.rv
        waitUntil(what = "services") { (services.adapter as PctServiceItemsAdp).data.size == 1 }
        pause()
        services.tap(0)  // lays the list out
        services.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_yuyue)!!.performClick()
        var act = next(AppointmentConsultationAct::class.java, profile)
        // The day tabs exist only once the slots have loaded into act.vm.fragments.
        waitUntil(what = "slots") { act.vm.fragments.isNotEmpty() }
        act.vb.rlSelectortime.performClick()
        layout(act)
        // the device turns: the day pages come back with their hours; they keep the hours they were built
        // with while the screen loads the days anew, so the slot is picked on a new booking screen
        assertTrue((rotate(act).supportFragmentManager.findFragmentByTag("f0") as UserSelectorTimePageFm).vb.rv.adapter!!.itemCount > 0)
        // The rotated screen is left aside, and a fresh booking screen is opened from the profile
        // in the same way.
        services.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_yuyue)!!.performClick()
        act = next(AppointmentConsultationAct::class.java, profile)

        // Submitting with nothing filled in stops at the name check first.
        act.vb.tvSubmitorder.performClick()
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        waitUntil(what = "slots") { act.vm.fragments.isNotEmpty() }
        act.vb.rlSelectortime.performClick()
        pause()
        act.vb.vpTime.currentItem = 1  // tomorrow: all its hours are ahead, whatever the time of day
        layout(act)
        val hours = (act.vm.fragments[1] as UserSelectorTimePageFm).vb.rv
        // The first hour with order -1 is free. Tapping it and then tvSelectedtime confirms the
        // slot.
        val free = (hours.adapter as HoursAdp).data.indexOfFirst { it.order == -1 }
        hours.tap(free)
        pause()
        act.vb.tvSelectedtime.performClick()
        // Once a name is given, the agreement check comes next. Ticking the agreement and choosing
        // the fourth row of rvPaymethod passes both checks.
        act.vb.etName.setText("王五")
        act.vb.tvSubmitorder.performClick()
        assertEquals("请勾选平台注册协议", ShadowToast.getTextOfLatestToast())
        act.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        act.vb.rvPaymethod.tap(3)  // header, Alipay, WeChat, balance
        act.vb.tvSubmitorder.performClick()
        // The wait is on the server's paid flag rather than the screen, since that flag shows the
        // balance payment went through.
        waitUntil(what = "paid") { orders(phone).any { it.b("paid") } }
        val o = orders(phone).single()
        // The order is for counsellor 3 and service 4, has status 1, and carries the name typed
        // in.
        assertEquals(listOf(3, 4, 1), listOf(o.i("cid"), o.i("sid"), o.i("status")))
        assertEquals("王五", o.s("name"))
        // The 500 credited, less the 380 left, means this booking took 120 from the balance.
        assertEquals(380.0, server.account(phone)!!.d("balance"), 1e-6)
        // The success screen opens after payment, and its tvGotoxx button leads on to the order
        // list.
        val done = next(AppointmentSuccessfulAct::class.java, act)
        done.vb.tvGotoxx.performClick()
        next(ConsultationOrderAct::class.java, done)
    }

    /** The order list by tab; an unpaid order shows its countdown and is cancelled with a picked reason. */
    @Test
    fun browseOpenAndCancelOrders() {
        val phone = "13850000003"
        loginUser(phone)
        // Pay type 1 leaves the order unpaid, so it is listed as awaiting payment.
        val unpaid = book(2, 3, 1)!!
        ConsultationOrderAct.start(host)
        var act = next(ConsultationOrderAct::class.java)
        waitUntil(what = "orders") { act.fm<UserConsultationOrderPageFm>().vb.rv.adapter!!.itemCount >= 1 }
        // rv is taken after the rotation, so it belongs to the new order page.
        act = rotate(act).also { layout(it) } // the device turns: the order tabs come back
        val page = act.fm<UserConsultationOrderPageFm>()
        val rv = page.vb.rv
        waitUntil(what = "orders") { rv.adapter!!.itemCount >= 1 }
        // The first row opens the details, which must show 待支付, the order number the server gave
        // and a remaining-time tip.
        rv.tap(0)
        val detail = next(UserOrderDetailsAct::class.java, act)
        waitUntil(what = "detail") { detail.vb.layoutOrderState.tvOrderState.text.toString() == "待支付" }
        assertEquals(unpaid.s("order_num"), detail.vb.layoutOrderDescri.tvBianhao.text.toString())
        assertTrue(detail.vb.tvTips.text.toString().startsWith("剩余支付时长："))

        // Cancelling shows a wheel of reasons. Index 4 is 其他, and the server row ends with status
        // 4 and that reason.
        detail.vb.tvPayCancelOrder.performClick()
        pick(4)
        waitUntil(what = "cancelled") { ShadowToast.getTextOfLatestToast() == "取消订单成功" }
        assertEquals(4, orders(phone).single().i("status"))
        assertEquals("其他", orders(phone).single().s("reason"))
        // The details screen closes itself. The row in the list behind it already shows status 4
        // without that list being opened again.
        assertTrue(detail.isFinishing)
        assertEquals(4, (rv.adapter as UserConsultationOrderListAdp).data.single().status)
    }

    /** After the session, the user rates the counsellor, sees the review, then complains. */
    @Test
    fun rateSeeReviewAndComplain() {
        val phone = "13850000004"
        loginUser(phone)
        server.creditBalance(phone, 300.0)
        // Pay type 3 draws on the 300 credited just before.
        val o = book(1, 1, 3)!!
        synchronized(server) { o.addProperty("end_time", System.currentTimeMillis() - 60_000L) }  // the session has taken place

        UserOrderDetailsAct.start(host, o.i("id"))
        val detail = next(UserOrderDetailsAct::class.java)
        waitUntil(what = "detail") { detail.vb.layoutOrderState.tvOrderState.text.toString() == "待评价" }
        detail.vb.tvEvaluatepct.performClick()
        val rate = next(EvaluatedPctAct::class.java, detail)
        // Submit checks run in order: the attitude score first, then the comment text. Each
        // missing one gives its own toast.
        rate.vb.layoutTitle.tvRight.performClick()
        assertEquals("请完成服务态度评分", ShadowToast.getTextOfLatestToast())
        rate.vb.mrbFwtd.rating = 5f
        rate.vb.mrbZhuanye.rating = 4f
        rate.vb.mrbXysd.rating = 3f
        rate.vb.layoutTitle.tvRight.performClick()
        assertEquals("请完成评语", ShadowToast.getTextOfLatestToast())
        rate.vb.layoutEvluatedView.etEvaluate.setText("很有帮助")
        rate.vb.layoutTitle.tvRight.performClick()
        // After rating, the order has status 7, and one evaluation row holds attitude 5, major 4
        // and speed 3, matching the bars set above.
        waitUntil(what = "rated") { ShadowToast.getTextOfLatestToast() == "评价成功" }
        next(ConsultationOrderAct::class.java, rate)
        assertEquals(7, orders(phone).single().i("status"))
        val e = synchronized(server) { server.t("evaluations").single { it.i("oid") == o.i("id") } }
        assertEquals(listOf(5.0, 4.0, 3.0), listOf(e.d("attitude"), e.d("major"), e.d("speed")))

        // The review screen is started here directly from the details. It must show the comment
        // and the 4 given for major in mrvZynl.
        OrderEvaluationDetailsAct.start(detail, o.i("id"))
        val seen = next(OrderEvaluationDetailsAct::class.java, detail)
        waitUntil(what = "review") { seen.vb.tvIntroduction.text.toString() == "很有帮助" }
        assertEquals(4f, seen.vb.mrvZynl.rating)

        pause()
        // A complaint needs a reason. pick(2) selects 服务态度差, which the server stores as tsreason
        // with status 8, and the result screen follows.
        detail.vb.tvComplaintpct.performClick()
        val complain = next(ComplaintPctAct::class.java, detail)
        waitUntil(what = "order shown") { complain.vb.layoutOrderDescri.tvBianhao.text.toString() == o.s("order_num") }
        complain.vb.layoutTitle.tvRight.performClick()
        assertEquals("请选择投诉理由", ShadowToast.getTextOfLatestToast())
        complain.vb.rlComplaint.performClick()
        pick(2)
        assertEquals("服务态度差", complain.vb.tvComplaint.text.toString())
        complain.vb.layoutTitle.tvRight.performClick()
        waitUntil(what = "complained") { orders(phone).single().i("status") == 8 }
        assertEquals("服务态度差", orders(phone).single().s("tsreason"))
        next(ComplaintPctResultAct::class.java, complain)
    }

    /** Booking payment paths: a booking the balance can't cover is refused; an Alipay payer who leaves keeps the order unpaid; a paid one updates the list. */
    @Test
    fun payUnpaidOrder() {
        val phone = "13850000005"
        loginUser(phone)
        // With no balance credited, a balance booking comes back refused and leaves no order row.
        assertNull(book(2, 3, 3))
        assertTrue(orders(phone).isEmpty())
        val o = book(2, 3, 1)!!
        ConsultationOrderAct.start(host)
        val list = next(ConsultationOrderAct::class.java)
        val rows = list.fm<UserConsultationOrderPageFm>().vb.rv
        waitUntil(what = "orders") { rows.adapter!!.itemCount >= 1 }
        rows.tap(0)
        val detail = next(UserOrderDetailsAct::class.java, list)
        waitUntil(what = "detail") { detail.vb.layoutOrderState.tvOrderState.text.toString() == "待支付" }
        // Paying outside alipayPaid ends with the cancelled-payment toast, and the order stays at
        // status 0.
        detail.vb.tvPay.performClick()
        waitUntil(what = "left unpaid") { ShadowToast.getTextOfLatestToast() == "您已取消支付，可到“我的订单-待支付”中查看订单！" }
        assertEquals(0, orders(phone).single().i("status"))
        // Inside alipayPaid, the same tap ends with the details screen finishing.
        alipayPaid {
            pause()
            detail.vb.tvPay.performClick()
            waitUntil(what = "paid") { detail.isFinishing }
        }
        // markOrderPaid must report true for this order number. After it, both the list row and
        // the server show status 1.
        assertTrue(server.markOrderPaid(o.s("order_num")))  // Alipay tells the backend
        assertEquals(1, (rows.adapter as UserConsultationOrderListAdp).data.single().status)
        assertEquals(1, orders(phone).single().i("status"))
    }
}
