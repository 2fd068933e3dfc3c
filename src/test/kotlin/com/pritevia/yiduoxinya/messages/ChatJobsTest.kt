package com.pritevia.yiduoxinya.messages

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import androidx.startup.AppInitializer
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.initializer.IMInitializer
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.serivice.ImService
import com.pritevia.yiduoxinya.stub.backend.i
import com.pritevia.yiduoxinya.stub.backend.notify
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.ui.activity.AppSetAct
import com.pritevia.yiduoxinya.ui.activity.BlacklistManagerAct
import com.pritevia.yiduoxinya.ui.activity.ChatAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserSeePersonalHomepageAct
import com.pritevia.yiduoxinya.ui.adapter.ChatRecordAdp
import com.pritevia.yiduoxinya.ui.fragment.user.UserMessageFm
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.waitUntil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The user Msgs tab, one-to-one text chat and the blacklist manager. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    /**
     * A getter rather than a stored value, so every use reads TestBackend.server afresh.
     */
    private val server get() = TestBackend.server
    private val im get() = V2TIMManager.getInstance()

    @Before
    fun setUp() {
        homeStart()
        // the splash screen's IM part: the SDK starts after the user agreement, then the IM service
        AppInitializer.getInstance(App.CONTEXT).initializeComponent(IMInitializer::class.java)
        Robolectric.buildService(ImService::class.java).create()
        // Saved before any screen is built, so every screen in a test reads hide_popupwindow as
        // true.
        MmkvUtils.saveBoolean("hide_popupwindow", true)
    }

    /** [peer]'s own device: the IM store is logged in as [peer] for [block], then back as [me] (what waited for [me] then arrives). */
    private fun asPeer(peer: String, me: String, block: () -> Unit) {
        // There is no try/finally here: if block throws, the IM store stays logged in as peer.
        im.login(peer, "sig-$peer", null)
        block()
        im.login(me, "sig-$me", null)
    }

    /**
     * Sends a text to a user ID with no group, priority 0, not online-only, with no push info and
     * no callback, so the send's result is never checked.
     */
    private fun send(to: String, text: String) = V2TIMManager.getMessageManager()
        .sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, null, 0, false, null, null)

    /**
     * Sets only the nickname on the current login; inside asPeer this becomes the peer's profile,
     * which later screens show as a title or a row name.
     */
    private fun nickname(name: String) = im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname(name) }, null)

    /** The answer of an IM call (the stand-in answers at once on the main thread). */
    private fun <T> answer(call: (V2TIMValueCallback<T>) -> Unit): T {
        // Stays null until a callback fires, which lets waitUntil tell "no answer yet" apart from
        // any answer, including a failing one.
        var result: Result<T>? = null
        call(object : V2TIMValueCallback<T> {
            override fun onSuccess(t: T) { result = Result.success(t) }
            // The failure carries the IM error code and description, so getOrThrow fails the test
            // with them.
            override fun onError(code: Int, desc: String?) { result = Result.failure(AssertionError("IM error $code $desc")) }
        })
        waitUntil(what = "IM answer") { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Reads only the first page, starting at 0 with at most 50 entries, so a store holding more
     * than 50 conversations would be cut short here.
     */
    private fun conversations(): List<V2TIMConversation> =
        answer<V2TIMConversationResult> { V2TIMManager.getConversationManager().getConversationList(0, 50, it) }.conversationList

    /**
     * Null until IMUtils answers, so an empty blacklist is told apart from a missing answer.
     */
    private fun blacklist(): List<String> {
        var ids: List<String>? = null
        IMUtils.getBlackList { list -> ids = list.map { it.userID } }
        waitUntil(what = "blacklist") { ids != null }
        return ids!!
    }

    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        // Takes the next intent started from the given activity and fails at once if there is
        // none.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        assertEquals(cls.name, intent.component!!.className)
        // Builds the activity from that same intent, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lays the list out (as the screen would) and gives the row at adapter position [position]. */
    private fun RecyclerView.rowView(position: Int): View {
        // Exact 1080×1920 measure and layout make the RecyclerView bind view holders. Without
        // them, findViewHolderForAdapterPosition returns null and the !! throws; it also throws
        // for any position outside the laid-out rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Long-presses [row] and taps [item] in the popup menu that opens; returns the menu's pin label. */
    private fun RecyclerView.menu(row: Int, item: Int): String {
        pause()
        rowView(row).performLongClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(pop.isShowing)
        // The label is read before the click. If the popup has no tv_topping, the ?. yields null
        // and toString turns it into the text "null".
        val label = pop.contentView.findViewById<TextView>(R.id.tv_topping)?.text.toString()
        pop.contentView.findViewById<View>(item)!!.performClick()
        pause()
        return label
    }

    /** The signed-in user's main screen on the Msgs tab. */
    private fun openMsgs(): Pair<UserMainAct, UserMessageFm> {
        val act = Robolectric.buildActivity(UserMainAct::class.java, Intent(App.CONTEXT, UserMainAct::class.java)).setup().get()
        // Navigation item 3 is the Msgs tab. single() below fails unless exactly one UserMessageFm
        // is attached.
        act.vb.rvNavigation.tap(3)
        pause()
        return act to act.supportFragmentManager.fragments.filterIsInstance<UserMessageFm>().single()
    }

    /**
     * Looks the view up in the adapter's header layout; the !!s fail if there is no header or no
     * view with that ID.
     */
    private fun UserMessageFm.header(id: Int): TextView = mChatListAdp.headerLayout!!.findViewById<TextView>(id)!!

    /**
     * The imid extra is left out for null, which is how the missing-peer path is tested.
     */
    private fun chatWith(imid: String?): ChatAct =
        Robolectric.buildActivity(ChatAct::class.java, Intent(App.CONTEXT, ChatAct::class.java).apply { imid?.let { putExtra("imid", it) } }).setup().get()

    /** The Msgs tab lists conversations and header cards; pin, block, clear unread, open a chat. */
    @Test
    fun msgsTabPinsBlocksAndClearsUnread() {
        val phone = "13881000001"
        val me = loginUser(phone).imid
        // The backend keys a user's notices as "U" plus the account id; the same owner is used for
        // notify and for the status check below.
        val owner = "U" + server.account(phone)!!.i("id")
        asPeer("c1", me) { send(me, "你好") }
        // c2 sends after c1, so c2 is the newest and comes first in the list.
        asPeer("c2", me) { send(me, "在吗") }
        server.notify(owner, "预约提醒", "您的预约已确认")
        val (act, fm) = openMsgs()
        val adp = fm.mChatListAdp
        waitUntil(what = "conversations and cards") { adp.data.size == 2 && fm.header(R.id.tv_xitongtongzhi).text == "您的预约已确认" }
        assertEquals(listOf("c2", "c1"), adp.data.map { it.imId })
        assertEquals("在吗", adp.data[0].msg)
        // One message from c2 gives an unread count of 1. The header's "1" below comes from the
        // single notice.
        assertEquals(1, adp.data[0].unreadCount)
        assertEquals("1", fm.header(R.id.tv_xitong_unread).text)

        assertEquals("置顶", fm.vb.rvMsg.menu(2, R.id.tv_topping)) // pin c1 (row 2 under the header): it moves up
        assertEquals(listOf("c1", "c2"), adp.data.map { it.imId })
        assertTrue(adp.data[0].isPinned)
        assertTrue(conversations().first { it.userID == "c1" }.isPinned)

        fm.vb.rvMsg.menu(2, R.id.tv_lahei) // block c2: blacklisted and its conversation deleted
        waitUntil(what = "row removed") { adp.data.size == 1 }
        assertEquals(listOf("c2"), blacklist())
        assertEquals(listOf("c1"), conversations().map { it.userID })

        pause()
        // Clearing must reset both the conversation unreads and the notice card, which the next
        // three checks confirm.
        fm.vb.tvClearUnread.performClick()
        waitUntil(what = "unread cleared") { fm.header(R.id.tv_xitong_unread).visibility != View.VISIBLE }
        assertEquals(0, adp.data[0].unreadCount)
        assertEquals(0L, answer<Long> { V2TIMManager.getConversationManager().getTotalUnreadMessageCount(it) })
        // Every notice row of this owner must have status 0; the read holds the server's monitor.
        assertTrue(synchronized(server) { server.t("messages").filter { it.s("owner") == owner }.all { it.i("status") == 0 } })

        // Row 0 is the header, so row 1 is c1, the only conversation left after the block.
        fm.vb.rvMsg.tap(1)
        val chat = shadowOf(act).nextStartedActivity
        assertEquals(ChatAct::class.java.name, chat.component!!.className)
        assertEquals("c1", chat.extras!!.getString("imid"))
    }

    /** A pinned conversation's menu offers unpinning; deleting removes the conversation without blacklisting. */
    @Test
    fun msgsMenuUnpinsAndDeletes() {
        val me = loginUser("13881000002").imid
        asPeer("c3", me) { send(me, "您好") }
        val (_, fm) = openMsgs()
        val adp = fm.mChatListAdp
        waitUntil(what = "conversation") { adp.data.size == 1 }
        fm.vb.rvMsg.menu(1, R.id.tv_topping)
        assertTrue(adp.data[0].isPinned)
        assertEquals("取消置顶", fm.vb.rvMsg.menu(1, R.id.tv_topping))
        assertFalse(adp.data[0].isPinned)
        assertFalse(conversations().single().isPinned)
        fm.vb.rvMsg.menu(1, R.id.tv_delete_msg)
        waitUntil(what = "row removed") { adp.data.isEmpty() }
        assertTrue(conversations().isEmpty())
        assertTrue(blacklist().isEmpty())
    }

    /** The list loads 50 conversations, then the rest when scrolled to the end, each once. */
    @Test
    fun msgsListLoadsMoreOnScroll() {
        val me = loginUser("13881000006").imid
        // 55 peers each send one message; p55 sends last, so it is newest and first.
        for (n in 1..55) asPeer("p$n", me) { send(me, "消息$n") }
        val (_, fm) = openMsgs()
        val adp = fm.mChatListAdp
        waitUntil(what = "first page") { adp.data.size == 50 }
        assertEquals("p55", adp.data[0].imId)
        // Scrolling to the last row and laying it out is what lets the list see its end and ask
        // for the next page.
        fm.vb.rvMsg.scrollToPosition(adp.itemCount - 1)
        fm.vb.rvMsg.rowView(adp.itemCount - 1)
        waitUntil(what = "second page") { adp.data.size >= 55 }
        pause()
        // 50 + 5 = 55 rows, exactly p55 down to p1, so no row was loaded twice.
        assertEquals((55 downTo 1).map { "p$it" }, adp.data.map { it.imId })
    }

    /** From a counsellor's profile "message" button, chat by text; the reply arrives live and is marked read. */
    @Test
    fun chatWithCounsellorFromProfile() {
        val me = loginUser("13881000003").imid
        asPeer("c1", me) { nickname("林静") } // the counsellor's app sets their IM profile
        val profile = Robolectric.buildActivity(UserSeePersonalHomepageAct::class.java,
            Intent(App.CONTEXT, UserSeePersonalHomepageAct::class.java).putExtra("id", 1)).setup().get()
        // The profile of counsellor 1 resolves to IM id c1 once it has loaded; the button is only
        // clicked after that.
        waitUntil(what = "counsellor info") { profile.vm.imcid == "c1" }
        pause()
        profile.vb.tvIm.performClick()
        val chat = follow(profile, ChatAct::class.java)
        val adp = chat.vb.rvMsg.adapter as ChatRecordAdp
        waitUntil(what = "title") { chat.vb.layoutTitle.tvTitle.text.toString() == "林静" }
        assertTrue(adp.data.isEmpty())

        chat.vb.etMsg.setText("老师好，想咨询一下")
        chat.vb.tvSendMsg.performClick()
        waitUntil(what = "sent") { adp.data.size == 1 }
        // identity 1 marks my own messages; the peer's reply below has identity 0.
        assertEquals(1, adp.data[0].identity)
        assertEquals("老师好，想咨询一下", adp.data[0].chatTextMsg)
        assertEquals("", chat.vb.etMsg.text.toString())

        asPeer("c1", me) {
            // As c1, the history with me must hold exactly the one text just sent.
            assertEquals("老师好，想咨询一下", answer<List<V2TIMMessage>> {
                V2TIMManager.getMessageManager().getC2CHistoryMessageList(me, 20, null, it) }.single().textElem.text)
            send(me, "你好，请说")
        }
        waitUntil(what = "reply") { adp.data.size == 2 }
        assertEquals(0, adp.data[1].identity)
        assertEquals("你好，请说", adp.data[1].chatTextMsg)
        // The reply arrived while the chat was open, so it is already marked read.
        assertEquals(0, conversations().single { it.userID == "c1" }.unreadCount)

        pause()
        chat.vb.layoutTitle.tvRight.performClick()
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast())
    }

    /** Older history comes 20 at a time by pulling; blank input, a missing peer and a peer who blocked me send nothing, the last told so. */
    @Test
    fun chatPagesHistoryAndRefusesBadSends() {
        val me = loginUser("13881000004").imid
        val none = chatWith(null)
        // Opening a chat with no imid shows a toast and closes the screen.
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
        assertTrue(none.isFinishing)

        asPeer("c2", me) {
            repeat(25) { send(me, "第${it + 1}条") }
            // After sending 25 messages, c2 blocks me, so my later send must fail.
            IMUtils.addToBlackList(me) {}
        }
        val chat = chatWith("c2")
        val adp = chat.vb.rvMsg.adapter as ChatRecordAdp
        waitUntil(what = "history") { adp.data.size == 20 }
        // The first page is the newest 20: 25 − 20 + 1 = message 6 through message 25.
        assertEquals(listOf("第6条", "第25条"), listOf(adp.data.first().chatTextMsg, adp.data.last().chatTextMsg))
        // Pulling is on while older history may remain. The listener is then called through
        // SwipeRefreshLayout's private mListener field instead of by a pull gesture.
        assertTrue(chat.vb.refresh.isEnabled)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(chat.vb.refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil(what = "older page") { adp.data.size == 25 }
        // The older page adds messages 1–5 at the top, and pulling is then turned off.
        assertEquals("第1条", adp.data.first().chatTextMsg)
        assertFalse(chat.vb.refresh.isEnabled)

        // Input made only of spaces counts as blank.
        chat.vb.etMsg.setText("   ")
        chat.vb.tvSendMsg.performClick()
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast())
        pause()
        chat.vb.etMsg.setText("还在吗")
        chat.vb.tvSendMsg.performClick()
        pause()
        // The send fails because c2 has blocked me. No row is added and the input keeps its text.
        assertEquals("消息发送失败", ShadowToast.getTextOfLatestToast())
        assertEquals(25, adp.data.size)
        assertEquals("还在吗", chat.vb.etMsg.text.toString())
    }

    /** Settings → blacklist lists the blocked users; a long press removes one, then the next. */
    @Test
    fun blacklistManagerRemovesUsers() {
        val me = loginUser("13881000005").imid
        asPeer("c1", me) { nickname("林静") }
        asPeer("c2", me) { nickname("周明") }
        IMUtils.addToBlackList("c1") {}
        IMUtils.addToBlackList("c2") {}
        val settings = Robolectric.buildActivity(AppSetAct::class.java, Intent(App.CONTEXT, AppSetAct::class.java)).setup().get()
        pause()
        settings.vb.clickBlacklistManager.performClick()
        val act = follow(settings, BlacklistManagerAct::class.java)
        val adp = act.mBlacklistManagerAdp
        waitUntil(what = "blacklist rows") { adp.data.size == 2 }
        // Rows follow the order in which the users were blocked, shown by the nicknames the peers
        // set.
        assertEquals(listOf("林静", "周明"), adp.data.map { it.nickName })

        // Removing row 0 unblocks c1 (林静), which leaves c2 as the only entry.
        assertEquals("移除", act.vb.rv.menuText(0))
        waitUntil(what = "first removed") { adp.data.size == 1 }
        assertEquals(listOf("c2"), blacklist())
        act.vb.rv.menuText(0) // the row now first is 周明's
        waitUntil(what = "second removed") { adp.data.isEmpty() }
        assertTrue(blacklist().isEmpty())
    }

    /** Long-presses [row] and taps the single button of the popup that opens; returns its label. */
    private fun RecyclerView.menuText(row: Int): String {
        pause()
        rowView(row).performLongClick()
        // The popup's single button reuses the tv_delete_msg ID, as the conversation menu's delete
        // does.
        val button = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<TextView>(R.id.tv_delete_msg)!!
        // The label is read before the click, as in menu.
        val label = button.text.toString()
        button.performClick()
        pause()
        return label
    }
}
