/*
 * Drives the user's Msgs tab cards and the counsellor's message centre through real activities
 * under Robolectric, then checks both the screen and the backend rows. Each test signs an account
 * in, seeds messages or reviews owned by it, opens the screen, and waits with waitUntil for the
 * asynchronous load. It then acts through clicks and long presses and compares the adapter data
 * with the backend table. The shared helpers handle the repeated work: row() forces a layout when
 * no view holder is bound yet, rows() reads an adapter's data list, and deleteVia and clearAll
 * replay the two delete paths. tearDown puts the host property back after every test, so a test
 * that redirects requests cannot affect the next one.
 */
package com.pritevia.yiduoxinya.messages

import com.pritevia.yiduoxinya.home.loginCounsellor
import com.pritevia.yiduoxinya.build
import com.pritevia.yiduoxinya.closeScreens
import com.pritevia.yiduoxinya.next
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.data.MassageListData
import com.pritevia.yiduoxinya.data.ServiceMsgData
import com.pritevia.yiduoxinya.data.SystemMsgData
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.home.findText
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.stub.backend.i
import com.pritevia.yiduoxinya.stub.backend.post
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.stub.backend.signIn
import com.pritevia.yiduoxinya.ui.activity.LikeMsgAct
import com.pritevia.yiduoxinya.ui.activity.SystemMessageDetailsAct
import com.pritevia.yiduoxinya.ui.activity.SystemNotificationAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctFollowMessageDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCommentAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.fragment.MessageFm
import com.pritevia.yiduoxinya.ui.fragment.SystemMessagePageFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctServiceCommentMsgFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserMessageFm
import com.pritevia.yiduoxinya.ui.pop.DeleteMsgPop
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.LoginVM
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The user Msgs tab cards and the counsellor message centre, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class NoticeJobsTest {
    /**
     * Read through a getter on every use rather than captured once, so each access goes to
     * whatever TestBackend.server is at that moment.
     */
    private val server get() = TestBackend.server
    @Before
    fun setUp() {
        homeStart()
        // Stored before any screen is built in the test, so a screen that reads b_guide at
        // creation already finds it set.
        MmkvUtils.saveBoolean("b_guide", true)
    }

    @After
    fun tearDown() {
        // Restores the base URL after every test because deleteFailureKeepsRow points the host
        // property at an unreachable path; without this, later tests would send their requests
        // there.
        System.setProperty(AppConfig.HOST_PROPERTY, server.baseUrl)
        closeScreens()
    }

    /**
     * Brackets the click with pause() on both sides, the same pacing deleteVia uses before its
     * long press.
     */
    private fun click(v: View) {
        pause()
        v.performClick()
        pause()
    }

    /**
     * Returns the item view at an adapter position. If no view holder is bound there yet, it
     * measures and lays the RecyclerView out at 1080x1920 and looks again. It fails with a
     * NullPointerException if the position still has no holder.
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
     * Casts the adapter to BaseQuickAdapter<T, *> without a check and returns its data list. A
     * wrong T only shows up later, as a ClassCastException when an element is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.rows() = (adapter as BaseQuickAdapter<T, *>).data

    /**
     * The !! fails the test at once if the row has no view with that id.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /** A message of [type] (1 system, 2 likes & follows) the platform sent to [owner] [ago] minutes ago, unread. */
    private fun message(owner: String, type: Int, title: String, content: String, ago: Int, vararg more: Pair<String, Any?>) = synchronized(server) {
        // Every seeded message is unread (status 1) and dated ago minutes back; for example, ago 3
        // sets create_time 180000 ms before now. A smaller ago therefore means a newer message.
        // The synchronized block keeps the insert from interleaving with other code that locks
        // server.
        server.insert("messages", "owner" to owner, "msgtype" to type, "title" to title, "content" to content, "status" to 1,
            "create_time" to System.currentTimeMillis() - ago * 60_000L, *more)
    }

    /**
     * Titles of owner's messages of one type, in the order the table yields them. This is why the
     * assertions after a delete expect A before C here, while the on-screen list has C first.
     */
    private fun messages(owner: String, type: Int) = synchronized(server) {
        server.t("messages").filter { it.s("owner") == owner && it.i("msgtype") == type }.map { it.s("title") }
    }

    /** Signs [phone] in: the owner key of its messages. */
    private fun signIn(phone: String): String {
        loginUser(phone)
        // The owner key is "U" plus the account id, so an account with id 54 gets "U54"; messages
        // seeded under that key are the ones this user's screens list.
        return "U" + server.account(phone)!!.i("id")
    }

    /** The signed-in app's main screen on its Msgs tab (tab 3). */
    private fun msgsTab(): UserMessageFm {
        // Builds UserMainAct directly, taps navigation item 3 and pauses before searching the
        // fragments. single() fails if no UserMessageFm, or more than one, is attached.
        val main = build(UserMainAct::class.java, Intent(App.CONTEXT, UserMainAct::class.java))
        main.vb.rvNavigation.tap(3)
        pause()
        return main.supportFragmentManager.fragments.filterIsInstance<UserMessageFm>().single()
    }

    /**
     * The Msgs tab's cards sit in the chat list adapter's header layout, which must exist by now
     * or the !! fails.
     */
    private fun header(fm: UserMessageFm) = fm.mChatListAdp.headerLayout!!

    /** Long-presses [v], then taps "delete" on the popup it opened ([host]'s DeleteMsgPop). */
    private fun deleteVia(host: Activity, v: View) {
        pause()
        v.performLongClick()
        // Reads the private mDeleteMsgPop field by reflection on host's own class.
        // getDeclaredField does not search superclasses, so the field must be declared in that
        // exact class, and the popup must be showing after the long press.
        val pop = host.javaClass.getDeclaredField("mDeleteMsgPop").apply { isAccessible = true }.get(host) as DeleteMsgPop
        assertTrue(pop.isShowing)
        pop.contentView.findViewById<View>(R.id.tv_delete_msg)!!.performClick()
    }

    /** Taps "清空" on the title bar, then the dialog's "清空". */
    private fun clearAll(title: TextView) {
        click(title)
        // Takes the most recent dialog as the confirmation that the click opened; the content
        // check fails if it is some other dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定要清空所有消息记录吗", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        click(dialog.findViewById<View>(R.id.tv_right)!!)
    }

    /** Msgs -> notifications card -> the list from the backend; delete one by long press, then clear all. */
    @Test
    fun systemNotifications() {
        val phone = "13883000054"
        val owner = signIn(phone)
        // Seeds 通知A, 通知B and 通知C at 3, 2 and 1 minutes ago, so C is the newest. The card therefore
        // shows 内容C, the badge counts 3, and the list puts 通知C first.
        listOf("A", "B", "C").forEachIndexed { k, n -> message(owner, 1, "通知$n", "内容$n", 3 - k) }
        val fm = msgsTab()
        val head = header(fm)
        // The header fills in asynchronously, so the test waits for the newest content before
        // reading the unread badge.
        waitUntil(what = "card") { text(head, R.id.tv_xitongtongzhi) == "内容C" }
        assertEquals("3", text(head, R.id.tv_xitong_unread))

        click(head.findViewById<View>(R.id.cl_xitongtongzhi)!!)
        // Picks up the activity that the card click started.
        val act = next(SystemNotificationAct::class.java)
        waitUntil(what = "list") { act.vb.rv.rows<SystemMsgData>().size == 3 }
        assertEquals("通知C", text(act.vb.rv.row(0), R.id.tv_title))
        // Row 1 is the middle message, B, which the long press below deletes.
        assertEquals("内容B", text(act.vb.rv.row(1), R.id.tv_content))

        deleteVia(act, act.vb.rv.row(1).findViewById<View>(R.id.tv_content)!!)
        waitUntil(what = "deleted") { act.vb.rv.rows<SystemMsgData>().size == 2 }
        // Only B is gone: the backend keeps A and C in table order, and the adapter keeps C and A
        // newest first.
        assertEquals(listOf("通知A", "通知C"), messages(owner, 1))
        assertEquals(listOf("通知C", "通知A"), act.vb.rv.rows<SystemMsgData>().map { it.title })

        clearAll(act.vb.layoutTitle.tvRight)
        waitUntil(what = "cleared") { act.vb.rv.rows<SystemMsgData>().isEmpty() }
        assertEquals(emptyList<String>(), messages(owner, 1))
        click(act.vb.layoutTitle.tvRight) // nothing left: no dialog, a hint
        assertEquals("您没有可清空的消息", ShadowToast.getTextOfLatestToast())
    }

    /** A failed notification delete: the row stays and the error is shown. */
    @Test
    fun deleteFailureKeepsRow() {
        val phone = "13883000154"
        val owner = signIn(phone)
        message(owner, 1, "通知A", "内容A", 1)
        // Opens the notification list directly, without going through the Msgs tab.
        val act = build(SystemNotificationAct::class.java, Intent(App.CONTEXT, SystemNotificationAct::class.java))
        waitUntil(what = "list") { act.vb.rv.rows<SystemMsgData>().size == 1 }
        System.setProperty(AppConfig.HOST_PROPERTY, server.baseUrl + "/gone") // the server can't be reached at its API paths
        // Clears earlier toasts, so the wait below ends only on a toast raised after this point.
        ShadowToast.reset()
        deleteVia(act, act.vb.rv.row(0).findViewById<View>(R.id.tv_content)!!)
        waitUntil(what = "error") { ShadowToast.getTextOfLatestToast() != null }
        // After the failed request the adapter still holds one row and the backend still holds
        // 通知A.
        assertEquals(1, act.vb.rv.rows<SystemMsgData>().size)
        assertEquals(listOf("通知A"), messages(owner, 1))
    }

    /** Msgs -> likes card -> likes & follows (an article liked shows its title); delete one, clear all. */
    @Test
    fun likesAndFollows() {
        val phone = "13883000055"
        val owner = signIn(phone)
        message(owner, 2, "林静", "关注了您", 2)
        // The newer message carries an article object, which makes its row show fl_ariticle with
        // the article title. The older follow message has no article and hides that frame.
        message(owner, 2, "周宁", "赞了您的文章", 1, "article" to server.jo("id" to 1, "title" to "如何缓解焦虑", "thumbnail" to ""))
        val head = header(msgsTab())
        // The card shows the newest message's content and counts both messages as unread.
        waitUntil(what = "card") { text(head, R.id.tv_dianzan) == "赞了您的文章" }
        assertEquals("2", text(head, R.id.tv_dianzan_unread))

        click(head.findViewById<View>(R.id.cl_dianzan)!!)
        val act = next(LikeMsgAct::class.java)
        waitUntil(what = "list") { act.vb.rv.rows<SystemMsgData>().size == 2 }
        val liked = act.vb.rv.row(0)
        assertEquals("周宁", text(liked, R.id.tv_name))
        assertTrue(liked.findViewById<View>(R.id.fl_ariticle)!!.visibility == View.VISIBLE)
        assertEquals("如何缓解焦虑", text(liked, R.id.tv_title))
        assertFalse(act.vb.rv.row(1).findViewById<View>(R.id.fl_ariticle)!!.visibility == View.VISIBLE)

        // Long-presses the whole row 0, the liked article, rather than a child view inside it.
        deleteVia(act, act.vb.rv.row(0))
        waitUntil(what = "deleted") { act.vb.rv.rows<SystemMsgData>().size == 1 }
        assertEquals(listOf("林静"), messages(owner, 2))
        clearAll(act.vb.layoutTitle.tvRight)
        waitUntil(what = "cleared") { act.vb.rv.rows<SystemMsgData>().isEmpty() }
        assertEquals(emptyList<String>(), messages(owner, 2))
    }

    /** Msgs -> comments card -> my reviews with the counsellor's reply, ten a page; scrolling down loads the rest. */
    @Test
    fun repliesToMyReviews() {
        val phone = "13883000056"
        loginUser(phone)
        val uid = server.account(phone)!!.i("id")
        // Seeds eleven reviews, one more than a page of ten, so the list needs exactly one
        // load-more; reviews.last() is 评价11.
        val reviews = (1..11).map { k ->
            synchronized(server) {
                server.insert("evaluations", "uid" to uid, "cid" to 1, "sid" to 1, "name" to "用户0056", "content" to "评价$k", "comprehensive" to 4.5, "status" to 1)
            }
        }
        val (ctok, _) = server.signIn("13900000001", "tob") // the counsellor replies to the latest review
        // The reply must be accepted (code 1) before the Msgs tab opens, or the card would have no
        // reply text to wait for.
        assertEquals(1, server.post("tob", "order/reply", ctok, "id" to reviews.last().s("id"), "content" to "感谢您的反馈")["code"].asInt)

        val head = header(msgsTab())
        waitUntil(what = "card") { text(head, R.id.tv_pinglun) == "感谢您的反馈" }
        assertEquals("1", text(head, R.id.tv_pinglun_unread))
        click(head.findViewById<View>(R.id.cl_pinglun)!!)
        val act = next(UserCommentAct::class.java)
        val rv = act.vb.rv
        waitUntil(what = "first page") { rv.rows<ServiceMsgData>().size == 10 }
        // The first page lists the newest review first: 评价11 shows its reply in cl_reply, and row
        // 1 has no reply, so its cl_reply is hidden.
        assertEquals("评价11", text(rv.row(0), R.id.tv_content))
        assertEquals("感谢您的反馈", text(rv.row(0), R.id.tv_huifu_content))
        assertTrue(rv.row(0).findViewById<View>(R.id.cl_reply)!!.visibility == View.VISIBLE)
        assertFalse(rv.row(1).findViewById<View>(R.id.cl_reply)!!.visibility == View.VISIBLE)

        rv.scrollToPosition(rv.adapter!!.itemCount - 1) // to the end of the list
        // Reaching the last item makes the adapter load the next page, which brings in the one
        // remaining review, 评价1.
        waitUntil(what = "second page") { rv.rows<ServiceMsgData>().size == 11 }
        assertEquals("评价1", rv.rows<ServiceMsgData>().last().content)
        // A second scroll to the end asks for yet another page; with nothing left, the load-more
        // module is expected to settle on End.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        waitUntil(what = "end") { (rv.adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
    }

    /** The counsellor home's Msgs tab (PctMainAct tab 1 = MessageFm): system messages and their details, reviews, follows. */
    @Test
    fun counsellorMessageCentre() {
        val (utok, _) = server.signIn("13883000060") // a user follows the counsellor
        server.post("toc", "user/follow", utok, "cid" to "1")
        // The owner key for counsellor 1 is "C1", in the same shape as the "U" keys used for
        // users.
        message("C1", 1, "新的预约订单", "用户0060预约了您的咨询", 1)

        loginCounsellor("13900000001")
        // Starts PctMainAct from a throwaway built Activity, and next then picks up the screen
        // that was started.
        PctMainAct.start(build(Activity::class.java))
        val main = next(PctMainAct::class.java)
        main.vb.rvNavigation.tap(1)
        pause()
        val fm = main.supportFragmentManager.fragments.filterIsInstance<MessageFm>().single()
        // The tab order is fixed here; the lookups below rely on index 0 for system messages and
        // index 2 for follows.
        assertEquals(listOf("系统消息", "评论", "关注", "私信"), fm.tabData.map { it.functionName })

        val system = fm.fragments[0] as SystemMessagePageFm
        waitUntil(what = "system messages") { system.vb.rv.rows<MassageListData>().size == 1 }
        assertEquals("用户0060预约了您的咨询", text(system.vb.rv.row(0), R.id.tv_title))
        system.vb.rv.tap(0)
        val details = next(SystemMessageDetailsAct::class.java)
        waitUntil(what = "details") { details.vb.tvContent.text.toString() == "用户0060预约了您的咨询" }
        assertEquals("新的预约订单", details.vb.layoutMsgInfo.tvMsgType.text.toString())

        // Walks up from the view showing name through its parents to the first one with a click
        // listener, and clicks that view. first() fails if no ancestor has a listener.
        fun tab(name: String) = click(generateSequence(fm.vb.miTab.findText(name)) { it.parent as? View }.first { it.hasOnClickListeners() })
        tab("评论")
        val reviews = main.supportFragmentManager.fragments.filterIsInstance<PctServiceCommentMsgFm>().single()
        // The expected count is read from the backend, so this check holds for however many
        // reviews counsellor 1 has.
        val mine = synchronized(server) { server.t("evaluations").count { it.i("cid") == 1 } }
        waitUntil(what = "reviews") { reviews.vb.rv.rows<ServiceMsgData>().size == mine }

        tab("关注")
        // The follows tab reuses SystemMessagePageFm, at position 2 of fm.fragments.
        val follows = fm.fragments[2] as SystemMessagePageFm
        waitUntil(what = "follows") { follows.vb.rv.rows<MassageListData>().size == 1 }
        assertEquals("关注了您", text(follows.vb.rv.row(0), R.id.tv_title))
        follows.vb.rv.tap(0)
        val follow = next(PctFollowMessageDetailsAct::class.java)
        // The follow details screen shows the following user's name in the message type field.
        waitUntil(what = "follow details") { follow.vb.layoutMsgInfo.tvMsgType.text.toString() == "用户0060" }
    }
}
