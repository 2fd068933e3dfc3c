/*
 * Exercises the course flows as a logged-in user under Robolectric: search, course details, buying
 * from the balance, unpaid orders, watching and reviewing. Screens are opened with LearningTest's
 * open and follow helpers, and results are checked on screen and also by calling apiService
 * directly against TestBackend, so each test sees the server's state and not only the UI. Each
 * test logs in a different phone number. An unpaid Alipay answer is what leaves an order pending
 * in orderUnpaid, while a paid answer is only given inside alipayPaid.
 */
package com.pritevia.yiduoxinya.learning

import com.pritevia.yiduoxinya.home.alipayPaid
import android.content.Intent
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.home.tapText
import com.alipay.sdk.app.PayTask
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.stub.backend.creditBalance
import com.pritevia.yiduoxinya.ui.activity.user.*
import com.pritevia.yiduoxinya.home.findText
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import com.pritevia.yiduoxinya.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CourseJobsTest : LearningTest() {

    /**
     * Titles of the user's course orders with the given status string, page 1, fetched straight
     * from the API. The tests use 1 for paid courses and 0 for orders waiting in the unpaid list.
     */
    private fun bought(status: Int) = runBlocking { apiService.userCurrlist(1, status.toString()) }.data.map { it.title }

    /** An empty search is refused; a keyword lists the matching courses. */
    @Test
    fun searchCourses() {
        val act = open(PsychologyCourseSearchResultAct::class.java)
        // The box is still empty here, so the search is refused before any keyword is typed.
        act.vb.layoutSearchTitle.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        act.vb.layoutSearchTitle.etSearch.setText("正面")
        act.vb.layoutSearchTitle.tvSearch.performClick()
        waitUntil(what = "results") { act.vb.rvList.rows().isNotEmpty() }
        // Exactly one course matches this keyword.
        assertEquals(listOf("正面管教实践课"), act.vb.rvList.rows().map { (it as PsychologyCourseData).title })
    }

    /**
     * The page's help (called as the WebView calls its bridge, off the main thread), save a course,
     * buy it from the balance, see it in "my courses"; a free course opens its chapters.
     */
    @Test
    fun saveBuyAndListCourse() {
        loginUser("13860000361")
        val detail = courseDetail(1)
        // Fetches the object the WebView registered under "jsBridge", so its methods can be called
        // the way page script would.
        val bridge = shadowOf(detail.vb.webview.view as WebView).getJavascriptInterface("jsBridge") as WebViewJavaScriptFunction
        // join() returns once the call finishes on its own thread; the dialog may appear later on
        // the main thread, so the next line polls for it.
        Thread { bridge.questionsOrHelp() }.apply { start() }.join()
        waitUntil(what = "help") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.tv_diss) != null } == true }
        ShadowDialog.getLatestDialog().dismiss()
        detail.vb.llCollect.performClick()
        waitUntil(what = "saved") { detail.vb.tvCollect.text.toString() == "已收藏" }
        assertEquals("课程收藏成功", ShadowToast.getTextOfLatestToast())

        pause()
        detail.vb.clickBtn.performClick()
        val buy = follow(detail, UserBuyCourseAct::class.java)
        assertEquals("¥29.9", buy.vb.tvPrice.text.toString())
        buy.vb.tvSubmitorder.performClick()
        // Submitting without ticking the agreement is refused before any order is sent.
        assertEquals("请勾选平台注册协议", ShadowToast.getTextOfLatestToast())
        buy.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        waitUntil(what = "payment methods") { (buy.vb.rvPaymethod.adapter?.itemCount ?: 0) >= 4 }
        // Row 3 selects payType 3, the balance payment; with nothing credited the order is refused
        // and nothing appears as bought.
        buy.vb.rvPaymethod.tap(3)
        assertEquals(3, buy.vm.payType)
        buy.vb.tvSubmitorder.performClick()
        waitUntil(what = "refused") { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(emptyList<String>(), bought(1))

        // A credit of 30.0 covers the 29.9 price, so the same submit now succeeds.
        TestBackend.server.creditBalance("13860000361", 30.0)
        pause()
        buy.vb.tvSubmitorder.performClick()
        // The buy screen finishes once payment succeeds, and that is the signal the test waits
        // for.
        waitUntil(what = "paid") { buy.isFinishing }
        val done = follow(buy, UserBuyCourseSuccessfulAct::class.java)
        assertEquals(listOf("情绪管理入门"), bought(1))
        pause()
        done.vb.tvGotoxx.performClick()
        val watching = follow(done, CourseChaptersDetailsAct::class.java)
        waitUntil(what = "chapter") { watching.vb.tvCoursetitle.text.startsWith("认识情绪") }
        // Pausing the chapter screen saves the watch position, which the server then reports as
        // chapter 1.
        opened.last().pause()
        waitUntil(what = "position saved") { runBlocking { apiService.curriculumInfo(1) }.data.chaid == 1 }

        val mine = open(UserBuyCourseListAct::class.java)
        waitUntil(what = "my courses") { mine.vb.rv.rows().isNotEmpty() }
        // The saved position appears as the progress text on the first row.
        assertEquals("观看到第1章节", mine.vb.rv.getChildAt(0).findViewById<TextView>(R.id.tv_guankan_progress)!!.text.toString())
        mine.vb.rv.tap(0)
        pause()
        assertEquals(1, shadowOf(mine).nextStartedActivity.extras!!.getInt("id"))
    }

    /** Starts buying course [id] by Alipay, which answers unpaid: the order waits in "unpaid". */
    private fun orderUnpaid(id: Int) {
        val detail = courseDetail(id)
        pause()
        detail.vb.clickBtn.performClick()
        val buy = follow(detail, UserBuyCourseAct::class.java)
        buy.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        // No payment row is tapped, so the screen's default method is used and the order waits as
        // unpaid.
        buy.vb.tvSubmitorder.performClick()
        waitUntil(what = "order") { bought(0).isNotEmpty() }
        buy.vb.layoutTitle.ivBack.performClick()
        // The buy screen's controller is taken off opened and driven through pause, stop and
        // destroy, as leaving the screen would do.
        opened.removeAt(opened.size - 1).pause().stop().destroy()
        pause()
    }

    private fun openUnpaid(): UserBuyCourseTobePaidOrderDetailsAct {
        val mine = open(UserBuyCourseListAct::class.java)
        pause()
        // The title's right-hand button opens the list of unpaid course orders.
        mine.vb.layoutTitle.tvRight.performClick()
        val list = follow(mine, UserBuyCourseTobePaidListAct::class.java)
        waitUntil(what = "unpaid list") { list.vb.rv.rows().isNotEmpty() }
        list.vb.rv.tap(0)
        val order = follow(list, UserBuyCourseTobePaidOrderDetailsAct::class.java)
        // The order number is filled in only after the details load, so an empty number means they
        // have not arrived yet.
        waitUntil(what = "order details") { order.vb.layoutOrderDescri.tvBianhao.text.isNotEmpty() }
        return order
    }

    /** An unpaid course order is cancelled with a reason; another is paid from its details. */
    @Test
    fun cancelAndPayPendingOrder() {
        loginUser("13860000411")
        orderUnpaid(2)
        assertEquals(listOf("正面管教实践课"), bought(0))
        val order = openUnpaid()
        assertEquals("¥49.00", order.vb.tvCoursePrice.text.toString())
        order.vb.tvCancelOrder.performClick()
        // Confirms the cancel dialog by tapping its OK button.
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("OK")
        waitUntil(what = "cancelled") { order.isFinishing }
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast())
        // The cancelled order no longer appears among the unpaid orders.
        assertEquals(emptyList<String>(), bought(0))

        orderUnpaid(2)
        val again = openUnpaid()
        alipayPaid {
            again.vb.tvPay.performClick()
            // The wait stays inside the block, because alipayPaid switches PayTask back to "6001"
            // as soon as the block returns.
            waitUntil(what = "paid") { again.isFinishing }
        }
        assertEquals(listOf("正面管教实践课"), bought(0))
    }

    private fun courseDetail(id: Int): UserCourseDetailsAct {
        val detail = open(UserCourseDetailsAct::class.java, Intent(App.CONTEXT, UserCourseDetailsAct::class.java).putExtra("id", id))
        // Returns only once the course details have loaded from the backend.
        waitUntil(what = "course") { detail.vm.mCourseDetailsData != null }
        return detail
    }

    /** A free course plays, earns the watch-task points, saves the position on pause; then the user reviews it. */
    @Test
    fun watchAndReviewFreeCourse() {
        loginUser("13860000381")
        val detail = courseDetail(3)
        pause()
        detail.vb.clickBtn.performClick()
        // Built by hand and added to opened so the test keeps the controller and can pause the
        // screen itself below.
        val ch = Robolectric.buildActivity(CourseChaptersDetailsAct::class.java, shadowOf(detail).nextStartedActivity).also { opened += it }.setup()
        val act = ch.get()
        waitUntil(what = "chapter") { act.vb.tvCoursetitle.text.startsWith("正念呼吸") }
        // A free course hides the pay bar.
        assertEquals(View.GONE, act.vb.rlPay.visibility)
        // Advances the main looper by 65 seconds, so timed main-thread callbacks that fall within
        // that span run, including the one that shows the watch-task dialog checked next.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        waitUntil(what = "points") { ShadowDialog.getLatestDialog()?.window?.decorView?.findText("已完成当前任务视频观看") != null }
        // Pausing saves the position; for course 3 the server then reports chapter 6.
        ch.pause()
        waitUntil(what = "position saved") { runBlocking { apiService.curriculumInfo(3) }.data.chaid == 6 }

        act.vb.llPingjia.performClick()
        val review = follow(act, EvaluationCourseAct::class.java)
        review.vb.layoutTitle.tvRight.performClick()
        // Submitting with an empty comment is refused with a toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        review.vb.layoutEvluatedView.etEvaluate.setText("很放松")
        review.vb.layoutTitle.tvRight.performClick()
        waitUntil(what = "reviewed") { review.isFinishing }
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("很放松"), runBlocking { apiService.curriculumEvaluate(3, 1) }.data.map { it.content })
        // The server marks course 3 as reviewed, with is_eva set to 1.
        assertEquals(1, runBlocking { apiService.curriculumInfo(3) }.data.is_eva)
    }

    /** A locked chapter of an unbought course shows the price instead of playing. */
    @Test
    fun lockedChapterShowsPrice() {
        loginUser("13860000382")
        val detail = courseDetail(1)
        waitUntil(what = "chapters") { detail.mCouresChapterVerticalAdp.data.size == 3 }
        // Taps the second chapter of a course this user has not bought.
        detail.vb.layoutMorecoursechapters.rvCouresChapter.tap(1)
        pause()
        val act = open(CourseChaptersDetailsAct::class.java, shadowOf(detail).nextStartedActivity)
        waitUntil(what = "paywall") { act.vb.tvBuy.text.startsWith("立即购买") }
        assertEquals(View.VISIBLE, act.vb.rlPay.visibility)
        // The buy button shows the price of course 1 appended to its text.
        assertEquals("立即购买¥29.9", act.vb.tvBuy.text.toString())
    }
}
