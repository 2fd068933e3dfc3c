/*
 * Walks the points, mall, address, invite, VIP and wallet screens as a signed-in user, then checks
 * the backend account, orders and address rows. Each screen is built with Robolectric, either
 * opened directly or followed from the intent the previous screen started. Tests write account
 * fields such as is_parent and integral straight onto the backend record to skip earning steps.
 * Payments are steered through PayTask.resultStatus, alipayPaid, creditBalance and markOrderPaid.
 * follow() checks the class of the next started intent before building it, so a click that starts
 * the wrong screen, or none, fails at that step.
 */
package com.pritevia.yiduoxinya.points

import com.pritevia.yiduoxinya.home.alipayPaid
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.startup.AppInitializer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.app.initializer.WXAPIFactoryInitializer
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.home.findText
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.stub.backend.creditBalance
import com.pritevia.yiduoxinya.stub.backend.markOrderPaid
import com.pritevia.yiduoxinya.ui.activity.AccountDetailsAct
import com.pritevia.yiduoxinya.ui.activity.AccountWithdrawalAct
import com.pritevia.yiduoxinya.ui.activity.AddZfbAccountAct
import com.pritevia.yiduoxinya.ui.activity.BindZfbAccountAct
import com.pritevia.yiduoxinya.ui.activity.MyAccountAct
import com.pritevia.yiduoxinya.ui.activity.user.AccountRechargeAct
import com.pritevia.yiduoxinya.ui.activity.user.AddShippingAddressAct
import com.pritevia.yiduoxinya.ui.activity.user.AddressManageAct
import com.pritevia.yiduoxinya.ui.activity.user.BuyPointsCommdityAct
import com.pritevia.yiduoxinya.ui.activity.user.BuyVipAct
import com.pritevia.yiduoxinya.ui.activity.user.InviteFriendsAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsCommodityDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsCommodityExchangeOrderDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsCommodityExchangeRecordAct
import com.pritevia.yiduoxinya.ui.fragment.user.PointsCommodityExchangeRecordFm
import com.pritevia.yiduoxinya.ui.activity.user.PointsMallAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsRecordAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsSignAct
import com.pritevia.yiduoxinya.ui.fragment.AccountWithdrawRecordFm
import com.pritevia.yiduoxinya.ui.fragment.user.PointsMallFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Points centre, mall and redemption, addresses, invites, VIP, wallet, Alipay account, statements, payment. */
@RunWith(RobolectricTestRunner::class)
class PointsPayJobsTest {
    private val server get() = TestBackend.server
    /**
     * Fetched from the app's own view model provider on each use; the wallet tests call
     * getUserAccount on it and then wait for the screens to show the answer.
     */
    private val appVm get() = (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        homeStart()
        AppInitializer.getInstance(App.CONTEXT).initializeComponent(WXAPIFactoryInitializer::class.java) // as the splash does after consent
        // Each test starts with no cached Alipay account, so the withdraw flow first sees the
        // unbound state.
        CacheUtils.clearZfbAccountData()
    }

    @After
    fun tearDown() {
        // Puts PayTask.resultStatus back to "6001" after each test, so whatever a test set does
        // not carry into the next one.
        PayTask.resultStatus = "6001"
    }

    /** Logs [phone] in as a certified parent (the backend records the certification). */
    private fun parent(phone: String) {
        loginUser(phone)
        // Marks the backend account as a parent, then logs in again so the app picks up the flag.
        server.account(phone)!!.addProperty("is_parent", 1)
        loginUser(phone)
    }

    private fun acc(phone: String) = server.account(phone)!!

    /** Starts the screen [from] just started, as Android would. */
    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        // Takes the next intent the activity started. If there is none, the failure message
        // includes lastNavTime and the current elapsed time.
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("nothing started; lastNavTime=$lastNavTime now=${android.os.SystemClock.elapsedRealtime()}")
        assertEquals(cls.name, intent.component!!.className)
        // Builds the target from the exact started intent, so any extras the caller put on it
        // reach the new activity.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls, Intent(App.CONTEXT, cls)).setup().get()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<Any, *>).data

    /** Check in once a day for points (success dialog, balance), then see it in the history. */
    @Test
    fun signInAndPointsHistory() {
        parent("13870000001")
        val act = open(PointsSignAct::class.java)
        waitUntil(what = "points home") { act.vb.tvUserPoint.text == "0" }
        act.vb.tvSign.performClick()
        waitUntil(what = "signed") { act.vb.tvSign.text == "已签到" }
        // One check-in adds 5 points, shown on screen and stored as the account's integral.
        assertEquals("5", act.vb.tvUserPoint.text.toString())
        assertEquals(5, acc("13870000001").get("integral").asInt)
        pause()
        // A second tap on the same day is refused with a toast.
        act.vb.tvSign.performClick()
        assertEquals("您今天已经签到", toast())

        pause()
        act.vb.tvJifenRecord.performClick()
        val rec = follow(act, PointsRecordAct::class.java)
        // The single check-in is the only entry in the history.
        waitUntil(what = "points record") { rec.vb.rv.rows().size == 1 }
    }

    /** A parent who reads an article for 30 s earns the reading-task points once. */
    @Test
    fun readArticleEarnsTaskPoints() {
        parent("13870000007")
        val act = Robolectric.buildActivity(NewsDynamicDetailsAct::class.java,
            Intent(App.CONTEXT, NewsDynamicDetailsAct::class.java).putExtra("id", 2)).setup().get()
        waitUntil(what = "countdown") { act.vb.tvCountdown.visibility == View.VISIBLE }
        // Advances the main looper's clock by 31 s, one second past the 30 s reading time, so the
        // countdown finishes without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // The reading task is worth 2 points. integral may be absent until it is first set, hence
        // the ?.asInt.
        waitUntil(what = "task points") { acc("13870000007").get("integral")?.asInt == 2 }
        waitUntil(what = "reward dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Open a virtual product from the mall, redeem it for points, then find the card in the records. */
    @Test
    fun redeemVirtualProductAndSeeRecord() {
        parent("13870000002")
        acc("13870000002").addProperty("integral", 10) // points earned earlier (tasks), set by the test
        var mall = open(PointsMallAct::class.java)
        waitUntil(what = "mall tabs") { mall.supportFragmentManager.fragments.any { it is PointsMallFm } }
        mall = rotate(mall) // the device turns: the same tabs come back
        // Switches the pager to the second tab; its fragment is looked up by the tag "f1", the
        // second of the "f" plus index tags.
        mall.vb.vp2.currentItem = 1
        pause()
        val fm = mall.supportFragmentManager.findFragmentByTag("f1") as PointsMallFm
        // Exactly one virtual product is listed on that tab.
        waitUntil(what = "virtual products") { fm.vb.rv.adapter?.let { (it as BaseQuickAdapter<*, *>).data.size } == 1 }
        fm.vb.rv.tap(0)
        val details = follow(mall, PointsCommodityDetailsAct::class.java)
        waitUntil(what = "redeem button") { details.vb.tvBtn.text == "立即兑换" }
        pause()
        details.vb.tvBtn.performClick()
        val buy = follow(details, BuyPointsCommdityAct::class.java)
        buy.vb.tvPay.performClick()
        // The purchase screen closes itself on success; the product costs the full 10 points,
        // leaving 0.
        waitUntil(what = "redeemed") { buy.isFinishing }
        assertEquals("支付成功", toast())
        assertEquals(0, acc("13870000002").get("integral").asInt)

        pause()
        mall.vb.layoutTitle.tvRight.performClick()
        var records = follow(mall, PointsCommodityExchangeRecordAct::class.java)
        records.vb.vp2.currentItem = 1
        // Looked up again on every call, because rotate() replaces records along with its
        // fragments.
        val done = { records.supportFragmentManager.findFragmentByTag("f1") as? PointsCommodityExchangeRecordFm }
        waitUntil(what = "done record") { done()?.vb?.rv?.rows()?.size == 1 }
        records = rotate(records) // the device turns: the same tab and record come back
        waitUntil(what = "done record again") { done()?.vb?.rv?.rows()?.size == 1 }
        done()!!.vb.rv.tap(0)
        val order = follow(records, PointsCommodityExchangeOrderDetailsAct::class.java)
        waitUntil(what = "card") { order.vb.tvKahao.text.isNotEmpty() }
        assertEquals("已完成", order.vb.tvOrderState.text.toString())
    }

    /** Add an address with the area picker, then redeem a physical item with it as the default. */
    @Test
    fun addAddressAndRedeemPhysicalItem() {
        parent("13870000003")
        val list = open(AddressManageAct::class.java)
        list.vb.layoutTitle.tvRight.performClick()
        val add = follow(list, AddShippingAddressAct::class.java)
        // Waits until the area dialog exists, since the city tap below opens it.
        waitUntil(what = "areas") { add.mAreaSelectorDialog != null }
        // Saving an empty form is refused with the name prompt.
        add.vb.layoutTitle.tvRight.performClick()
        assertEquals("请输入姓名", toast())
        add.vb.etName.setText("王五")
        // A 7-digit phone number is rejected as malformed on the next save.
        add.vb.etPhone.setText("1387000")
        add.vb.etAddress.setText("人民路1号")
        add.vb.layoutTitle.tvRight.performClick()
        assertEquals("手机号码格式错误", toast())
        add.vb.etPhone.setText("13870000003")
        pause()
        add.vb.tvCity.performClick()
        // Confirms the picker's current selection, which the next line expects to be 江苏省苏州市虎丘区.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_selecter_city)!!.performClick()
        assertEquals("江苏省苏州市虎丘区", add.vb.tvCity.text.toString())
        add.vb.switchDefult.isChecked = true
        add.vb.layoutTitle.tvRight.performClick()
        waitUntil(what = "saved") { add.isFinishing }
        assertEquals("地址添加成功", toast())
        // single() fails unless exactly one address row belongs to this account.
        val saved = server.t("addresses").single { it.get("uid").asInt == acc("13870000003").get("id").asInt }
        assertEquals("人民路1号", saved.get("address").asString)
        waitUntil(what = "list row") { list.vb.rv.rows().size == 1 }
        // saving it again unchanged keeps its area
        val area = saved.get("parea_id").asString to saved.get("area_id").asString
        pause()
        // Opens the edit form from row 0's edit button.
        list.vb.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_editaddress)!!.performClick()
        val edit = follow(list, AddShippingAddressAct::class.java)
        // Saves the form with no field changed.
        edit.vb.layoutTitle.tvRight.performClick()
        waitUntil(what = "edited") { edit.isFinishing }
        assertEquals("地址修改成功", toast())
        assertEquals(area, saved.get("parea_id").asString to saved.get("area_id").asString)

        // Gives 50 points, which the redemption below spends down to 0.
        acc("13870000003").addProperty("integral", 50)
        val details = Robolectric.buildActivity(PointsCommodityDetailsAct::class.java,
            Intent(App.CONTEXT, PointsCommodityDetailsAct::class.java).putExtra("id", 1)).setup().get()
        waitUntil(what = "redeem button") { details.vb.tvBtn.text == "立即兑换" }
        pause()
        details.vb.tvBtn.performClick()
        val buy = follow(details, BuyPointsCommdityAct::class.java)
        // The purchase screen comes prefilled with the default address saved above.
        assertEquals("王五", buy.vb.layoutAddress.tvName.text.toString())
        buy.vb.tvPay.performClick()
        waitUntil(what = "redeemed") { buy.isFinishing }
        val order = server.t("orders").single { it.get("uid").asInt == acc("13870000003").get("id").asInt }
        // The order stores the address text that was chosen at purchase.
        assertEquals("人民路1号", order.get("address").asString)
        assertEquals(0, acc("13870000003").get("integral").asInt)
    }

    /** With no friends yet the invite dialog opens by itself; sharing says WeChat is missing. */
    @Test
    fun inviteFriends() {
        loginUser("13870000004")
        val act = open(InviteFriendsAct::class.java)
        // Finds the invite dialog as the latest showing dialog that contains the WeChat share
        // button.
        fun invite() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ll_share_wx) != null }
        // Waits for both the share URL and the dialog.
        waitUntil(what = "invite dialog") { act.vm.shareUrl.isNotEmpty() && invite() != null }
        pause()
        invite()!!.findViewById<View>(R.id.ll_share_wx)!!.performClick()
        // No WeChat client is installed under Robolectric, so sharing ends at this toast.
        assertEquals("您的设备未安装微信客户端", toast())
        assertEquals(0, act.vb.rv.rows().size)
    }

    /** Alipay answers unpaid (no VIP); with a balance paid in, paying from the balance makes the user VIP. */
    @Test
    fun buyVip() {
        loginUser("13870000005")
        // Loads the account first, so the VIP screen has a balance to show.
        appVm.getUserAccount()
        val act = open(BuyVipAct::class.java)
        waitUntil(what = "vip price") { act.vb.tvBuyVip.text.contains("98.00") }
        // Taps twice with a pause between; the toast read afterwards is the agreement prompt.
        act.vb.tvBuyVip.performClick()
        pause()
        act.vb.tvBuyVip.performClick()
        assertEquals("请勾选平台注册协议", toast())
        act.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        act.vb.tvBuyVip.performClick()
        // An Alipay order is created, but the payment result stays unpaid, so the account does not
        // become VIP.
        waitUntil(what = "alipay order") { server.t("orders").any { it.get("uid").asInt == acc("13870000005").get("id").asInt } }
        pause()
        assertEquals(0, acc("13870000005").get("is_vip")?.asInt ?: 0)

        server.creditBalance("13870000005", 100.0)
        appVm.getUserAccount()
        // The balance method appears as a third payment row once the account shows the 100 paid
        // in.
        waitUntil(what = "balance row") { act.vb.rvPaymethod.rows().size == 3 && (act.vb.rvPaymethod.rows()[2] as Any).toString().contains("100") }
        act.vb.rvPaymethod.tap(3)
        act.vb.tvBuyVip.performClick()
        waitUntil(what = "vip bought") { toast() == "VIP购买成功" }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, acc("13870000005").get("is_vip").asInt)
        // Paying the 98.00 price from the 100 balance leaves 2.0.
        assertEquals(2.0, acc("13870000005").get("balance").asDouble, 0.001)
    }

    /** Wallet starts at 0; a top-up through unpaid Alipay adds nothing, a paid one does; bind Alipay, withdraw, see statements. */
    @Test
    fun walletTopUpWithdrawAndStatements() {
        loginUser("13870000006")
        appVm.getUserAccount()
        val wallet = open(MyAccountAct::class.java)
        // A new account shows a balance of 0.0.
        waitUntil(what = "balance") { wallet.vb.tvZhye.text == "0.0" }
        wallet.vb.tvChongzhi.performClick()
        val top = follow(wallet, AccountRechargeAct::class.java)
        top.vb.tvChongzhi.performClick()
        assertEquals("请输入充值金额", toast())
        top.vb.etRechargePrice.setText("50")
        top.vb.tvChongzhi.performClick()
        waitUntil(what = "recharge order") { server.t("orders").any { it.get("uid").asInt == acc("13870000006").get("id").asInt } }
        pause()
        // Alipay answering unpaid keeps the recharge screen open and the balance at 0.
        assertFalse(top.isFinishing)
        assertEquals(0.0, acc("13870000006").get("balance")?.asDouble ?: 0.0, 0.0)

        top.vb.rvRechargeMethod.tap(2) // WeChat: not installed, the order stays unpaid and the screen open
        top.vb.tvChongzhi.performClick()
        waitUntil(what = "wechat order") { server.t("orders").count { it.get("uid").asInt == acc("13870000006").get("id").asInt } == 2 }
        pause()
        assertFalse(top.isFinishing)
        top.vb.rvRechargeMethod.tap(1)
        var balanceAnswers = 0
        // Counts every successful account answer from here on. observeForever needs no lifecycle
        // owner, so counting continues after screens close.
        appVm.userAccountResult.observeForever { if (it is ResultState.Success) balanceAnswers++ }
        val answersBefore = balanceAnswers
        alipayPaid {
            top.vb.tvChongzhi.performClick()
            waitUntil(what = "paid") { top.isFinishing }
        }
        assertEquals("充值成功", toast())
        // the screen refreshes the balance as it closes: that answer (still 0) must land before the order is paid
        waitUntil(what = "balance refreshed") { balanceAnswers > answersBefore }
        val orders = server.t("orders").filter { it.get("uid").asInt == acc("13870000006").get("id").asInt }
        // Marks the latest order paid only after that refresh, then fetches again so the wallet
        // shows 50.0.
        assertTrue(server.markOrderPaid(orders.last().get("order_num").asString))
        appVm.getUserAccount()
        waitUntil(what = "new balance") { wallet.vb.tvZhye.text == "50.0" }

        pause()
        wallet.vb.tvTixian.performClick()
        // Withdrawing with no Alipay account bound opens a dialog offering to bind one.
        assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.findText("您还未绑定支付宝，点击去绑定"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right)!!.performClick()
        val bind = follow(wallet, BindZfbAccountAct::class.java)
        pause()
        bind.vb.llBindzfb.performClick()
        val add = follow(bind, AddZfbAccountAct::class.java)
        add.vb.tvBtn.performClick()
        assertEquals("请输入支付宝姓名", toast())
        add.vb.etZfbname.setText("赵六")
        add.vb.etZfbaccount.setText("zl@example.com")
        add.vb.tvBtn.performClick()
        waitUntil(what = "bound") { add.isFinishing }
        // The bound account is cached locally; setUp clears that cache before the next test.
        assertEquals("zl@example.com", CacheUtils.getZfbAccountData().account)

        pause()
        wallet.vb.tvTixian.performClick()
        val out = follow(wallet, AccountWithdrawalAct::class.java)
        // The full-amount label shows the 50 balance.
        waitUntil(what = "all amount") { out.vb.tvAllwithdrawal.text.contains("50") }
        out.vb.tvAllwithdrawal.performClick()
        out.vb.tvTixian.performClick()
        waitUntil(what = "withdrawn") { out.isFinishing }
        assertEquals("提交成功，请等待审核", toast())
        // Withdrawing the full amount takes the stored balance to 0.
        assertEquals(0.0, acc("13870000006").get("balance").asDouble, 0.0)

        pause()
        wallet.vb.tvZhmx.performClick()
        var st = follow(wallet, AccountDetailsAct::class.java)
        // Reads st at call time, so after rotate() it looks into the new activity.
        fun tab(i: Int) = st.supportFragmentManager.findFragmentByTag("f$i") as? AccountWithdrawRecordFm
        waitUntil(what = "recharge statement") { tab(0)?.vb?.rv?.rows()?.size == 1 }
        st = rotate(st) // the device turns: the statement tabs come back
        waitUntil(what = "recharge statement again") { tab(0)?.vb?.rv?.rows()?.size == 1 }
        // Tab 2 holds the withdraw statement, with the one withdrawal made above.
        st.vb.vp2.currentItem = 2
        waitUntil(what = "withdraw statement") { tab(2)?.vb?.rv?.rows()?.size == 1 }
    }
}
