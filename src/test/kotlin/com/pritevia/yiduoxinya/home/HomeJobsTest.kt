/*
 * Robolectric tests of the user main screen and its Home tab against the backend. They cover feed
 * sections, bottom navigation, shortcut tiles, the popup, banner and ad, the jump-type router,
 * notices, refresh failure and back-to-exit. startMain builds UserMainAct with position -1, homeOf
 * picks its single UserHomeFm, and homeLoaded waits for news rows before a test touches the
 * fragment. Most tests store hide_popupwindow first; the popup tests leave it unset. Failure cases
 * point AppConfig.HOST_PROPERTY at an unknown path prefix and restore it in finally, so later
 * tests still reach the backend.
 */
package com.pritevia.yiduoxinya.home

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pritevia.yiduoxinya.util.CacheUtils
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ui.activity.WebViewAct
import com.pritevia.yiduoxinya.ui.activity.user.AnnouncementDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.AnnouncementListAct
import com.pritevia.yiduoxinya.ui.activity.user.ApplyTobePctAct
import com.pritevia.yiduoxinya.ui.activity.user.BuyVipAct
import com.pritevia.yiduoxinya.ui.activity.user.ParentCertificationAct
import com.pritevia.yiduoxinya.ui.activity.user.TestQuestionDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCourseDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserSeePersonalHomepageAct
import com.pritevia.yiduoxinya.ui.adapter.AnnouncementListAdp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.adapter.CourseListAdp
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.ui.fragment.user.UserHomeFm
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() = homeStart()

    private fun startMain(): UserMainAct =
        Robolectric.buildActivity(UserMainAct::class.java, Intent(App.CONTEXT, UserMainAct::class.java).putExtra("position", -1)).setup().get()

    /**
     * single() fails the test if the fragment manager holds no UserHomeFm or more than one.
     */
    private fun homeOf(act: UserMainAct) = act.supportFragmentManager.fragments.filterIsInstance<UserHomeFm>().single()

    /** The Home feed fills from the backend, tabs switch, Msgs asks for login, an opened article lands in the history. */
    @Test
    fun browseHomeAndTabs() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeOf(act)
        // The sizes match what the backend serves: 4 news, 2 tests, 3 counsellors and 3 courses,
        // plus the first notice's title.
        waitUntil(what = "home feed") { (home.vb.rvNews.adapter as NewsDynamicListAdp).data.size == 4 }
        assertEquals(2, (home.vb.rvXinliceping.adapter as TestQuestionListAdp).data.size)
        assertEquals(3, (home.vb.rvXinlizixun.adapter as PctListAdp).data.size)
        assertEquals(3, (home.vb.rvXinlikecheng.adapter as CourseListAdp).data.size)
        assertEquals("平台咨询服务时间调整通知", (home.vb.vfAnnouncement.getChildAt(0) as TextView).text.toString())

        // Tab 1 moves the pager. Tab 3 (Msgs) signed out starts login instead and leaves the pager
        // on 1.
        act.vb.rvNavigation.tap(1)
        assertEquals(1, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(3)
        assertEquals(UserLoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertEquals(1, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(0)

        // The first news row opens article 1, and a row with id 1 then appears in the news
        // browsing-history table.
        home.vb.rvNews.tap(0)
        val opened = shadowOf(act).nextStartedActivity
        assertEquals(NewsDynamicDetailsAct::class.java.name, opened.component!!.className)
        assertEquals(1, opened.extras!!.getInt("id"))
        waitUntil(what = "history row") { runBlocking { App.db.newsDynamicBrowsingRecordDao().getAllNewsDynamicBrowsingRecord() }.any { it.id == 1 } }
    }

    /** Each Home section opens its item and writes it to that kind's browsing history, one row however often it opens. */
    @Test
    fun sectionsOpenDetailsAndRecordHistory() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeLoaded(act)
        // Each section passes its own key: the test's survey code, the counsellor's homepage
        // screen, and course id 3 for the third course.
        home.vb.rvXinliceping.tap(0)
        assertEquals("SAS01", shadowOf(act).nextStartedActivity.extras!!.getString("survey_code"))
        home.vb.rvXinlizixun.tap(1)
        assertEquals(UserSeePersonalHomepageAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        home.vb.rvXinlikecheng.tap(2)
        assertEquals(3, shadowOf(act).nextStartedActivity.extras!!.getInt("id"))
        waitUntil(what = "three histories") {
            runBlocking {
                App.db.evaluationBrowsingRecordsDao().getAllEvaluationBrowsingRecord().any { it.survey_code == "SAS01" } &&
                    App.db.consultantListBrowsingRecordsDao().getAllConsultantBrowsingRecord().any { it.id == 2 } &&
                    App.db.psychologyCourseBrowsingRecordDao().getAllCourseBrowsingRecord().any { it.id == 3 }
            }
        }

        // Opened again, the counsellor and the test keep one history row each.
        fun courseSeen() = runBlocking { App.db.psychologyCourseBrowsingRecordDao().getAllCourseBrowsingRecord() }.single { it.id == 3 }.insertTime
        // The course row's insertTime before reopening. A later value after the taps shows the row
        // was rewritten, and single() would fail had a second row been added.
        val firstSeen = courseSeen()
        home.vb.rvXinlizixun.tap(1)
        home.vb.rvXinliceping.tap(0)
        home.vb.rvXinlikecheng.tap(2)
        // Waiting for the newer course time means the reopen writes have run. The counts of 1
        // below then show that the counsellor and the test were not duplicated.
        waitUntil(what = "course seen again") { courseSeen() > firstSeen }
        pause()
        runBlocking {
            assertEquals(1, App.db.consultantListBrowsingRecordsDao().getAllConsultantBrowsingRecord().count { it.id == 2 })
            assertEquals(1, App.db.evaluationBrowsingRecordsDao().getAllEvaluationBrowsingRecord().count { it.survey_code == "SAS01" })
        }
    }

    /** Shortcut tiles: courses and tests switch tabs; signed in, Msgs and Mine open; points needs login, then a parent, else a dialog leads to certification. */
    @Test
    fun shortcutTiles() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeLoaded(act)
        // The course tile moves the pager to 1 and the test tile to 2. Tab 0 brings Home back
        // between checks.
        home.vb.llXinlikecheng.performClick()
        pause()
        assertEquals(1, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(0)
        home.vb.llXinliceshi.performClick()
        pause()
        assertEquals(2, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(0)

        // Points signed out starts login. After signing in, Msgs (3) and Mine (4) switch pages
        // instead of asking for login.
        home.vb.llLingjifen.performClick()
        assertEquals(UserLoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        loginUser("13840000171")
        act.vb.rvNavigation.tap(3)
        assertEquals(3, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(4)
        assertEquals(4, act.vb.vpUsermain.currentItem)
        act.vb.rvNavigation.tap(0)
        pause()
        // Signed in, points shows the parents-only dialog, and its right button starts parent
        // certification.
        home.vb.llLingjifen.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.findText("积分中心仅对已认证家长开放") != null)
        pause()
        dialog.findViewById<View>(R.id.tv_right)!!.performClick()
        assertEquals(ParentCertificationAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /** Pull to refresh with the server gone stops the spinner and keeps every section; without store approval the counsellor section stays hidden; back twice leaves. */
    @Test
    fun homeRefreshFailureAndBack() {
        // With putshelStatus 0, both the counsellor header and its list are GONE.
        CacheUtils.putshelStatus = 0
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeLoaded(act)
        assertEquals(View.GONE, home.vb.llXinlizixun.visibility)
        assertEquals(View.GONE, home.vb.rvXinlizixun.visibility)

        // a host whose API paths the server doesn't know: the request answers HTTP 404
        System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl + "/gone")
        try {
            // Setting the spinner on first gives the wait something to see turn off. The private
            // mListener is read by reflection and called directly, as a pull would.
            home.vb.refresh.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(home.vb.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            waitUntil(what = "spinner stopped") { !home.vb.refresh.isRefreshing }
            // The failed refresh keeps the 4 news rows and both notice views.
            assertEquals(4, (home.vb.rvNews.adapter as NewsDynamicListAdp).data.size)
            assertEquals(2, home.vb.vfAnnouncement.childCount)
        } finally {
            System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl)
        }

        // Idles the main looper 30 seconds of virtual time before the back presses. The first
        // press only shows the exit hint; the second, made at once, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        act.onBackPressed()
        assertEquals("再按一次退出一朵心芽", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    /**
     * The latest dialog still showing that has the don't-remind view; null when none is up.
     */
    private fun popup(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.ll_noremind) != null }

    /**
     * Waits only for at least one news row, not for every section.
     */
    private fun homeLoaded(act: UserMainAct) = homeOf(act).also { h -> waitUntil(what = "home feed") { (h.vb.rvNews.adapter as NewsDynamicListAdp).data.isNotEmpty() } }

    /** The popup shows over Home; "don't remind me" is stored and the next start asks for no popup. */
    @Test
    fun popupDismissedAndNotShownAgain() {
        startMain()
        // With hide_popupwindow unset, the popup appears over Home.
        waitUntil(what = "popup") { popup() != null }
        val dialog = popup()!!
        dialog.findViewById<View>(R.id.ll_noremind)!!.performClick()
        assertTrue(MmkvUtils.getBoolean("hide_popupwindow"))
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertFalse(dialog.isShowing)

        val again = startMain()
        homeLoaded(again)
        // After the flag is stored, the next start creates no popup dialog at all.
        assertNull(again.mPopupDialog)
    }

    /** "Don't remind me" tapped twice is undone; tapping the picture closes the popup and opens its target (VIP, login first). */
    @Test
    fun popupToggleAndPictureTap() {
        val act = startMain()
        waitUntil(what = "popup") { popup() != null }
        val dialog = popup()!!
        dialog.findViewById<View>(R.id.ll_noremind)!!.performClick()
        // The second tap turns the stored flag back to false.
        dialog.findViewById<View>(R.id.ll_noremind)!!.performClick()
        assertFalse(MmkvUtils.getBoolean("hide_popupwindow"))
        pause()
        // Signed out, the picture closes the dialog and starts login rather than its target.
        dialog.findViewById<View>(R.id.iv_bg)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(UserLoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /** The Home banner and the ad open their targets (a course, a test). */
    @Test
    fun bannerAndAdOpenTargets() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeLoaded(act)
        // The banner's first child is a ViewPager2 whose first child is its RecyclerView. Tapping
        // page 0 opens course 1.
        val pages = (home.vb.bvpHome.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        pages.tap(0)
        val course = shadowOf(act).nextStartedActivity
        assertEquals(UserCourseDetailsAct::class.java.name, course.component!!.className)
        assertEquals(1, course.extras!!.getInt("id"))
        pause()
        home.vb.ivAdvertise.performClick()
        val test = shadowOf(act).nextStartedActivity
        assertEquals(TestQuestionDetailsAct::class.java.name, test.component!!.className)
        assertEquals("SAS01", test.extras!!.getString("survey_code"))
    }

    /** Every jump type the router knows, signed out and in; unknown types do nothing. */
    @Test
    fun everyJumpTypeRoutes() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        // Each jump idles before and after routing, then takes the next started activity; null
        // means nothing started.
        fun jump(type: String, content: String): Intent? {
            pause()
            act.clickBannerIndexPage(type, content)
            pause()
            return shadowOf(act).nextStartedActivity
        }
        fun target(type: String, content: String) = jump(type, content)?.component?.className
        // Types 1 to 5 open the article, test, course, notice and counsellor screens, with content
        // as the key. Signed out, 12 and 13 start login.
        assertEquals(NewsDynamicDetailsAct::class.java.name, target("1", "3"))
        assertEquals(TestQuestionDetailsAct::class.java.name, target("2", "SDS01"))
        assertEquals(UserCourseDetailsAct::class.java.name, target("3", "2"))
        assertEquals(AnnouncementDetailsAct::class.java.name, target("4", "1"))
        assertEquals(UserSeePersonalHomepageAct::class.java.name, target("5", "1"))
        assertEquals(UserLoginAct::class.java.name, target("12", ""))
        assertEquals(UserLoginAct::class.java.name, target("13", ""))
        // Type 14 opens the web view with the content passed as the url.
        val web = jump("14", "http://127.0.0.1/x")!!
        assertEquals(WebViewAct::class.java.name, web.component!!.className)
        assertEquals("http://127.0.0.1/x", web.extras!!.getString("url"))
        // Types 0 and 99 start nothing, nor does the list overload given an empty list and index
        // 0.
        assertNull(jump("0", ""))
        assertNull(jump("99", "1"))
        assertNull(act.clickBannerIndexPage(emptyList(), 0).let { shadowOf(act).nextStartedActivity })

        // Types 10 and 11 switch the pager to 1 and 2 instead of starting an activity.
        jump("10", "")
        assertEquals(1, act.vb.vpUsermain.currentItem)
        jump("11", "")
        assertEquals(2, act.vb.vpUsermain.currentItem)

        // Signed in, 12 opens BuyVipAct and 13 opens ApplyTobePctAct.
        loginUser("13840000191")
        assertEquals(BuyVipAct::class.java.name, target("12", ""))
        assertEquals(ApplyTobePctAct::class.java.name, target("13", ""))
    }

    /** A tapped notice opens the list with it on top; its row opens the notice page for that id. */
    @Test
    fun readAnnouncement() {
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        val act = startMain()
        val home = homeLoaded(act)
        pause()
        // Tapping the second notice view opens the list with that notice first, giving ids 2 then
        // 1.
        home.vb.vfAnnouncement.getChildAt(1).performClick()
        val listIntent = shadowOf(act).nextStartedActivity
        assertEquals(AnnouncementListAct::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(AnnouncementListAct::class.java, listIntent).setup().get()
        val adp = list.vb.rv.adapter as AnnouncementListAdp
        waitUntil(what = "notices") { adp.data.size == 2 }
        assertEquals(listOf(2, 1), adp.data.map { it.id })
        list.vb.rv.tap(0)
        val detailsIntent = shadowOf(list).nextStartedActivity
        assertEquals(2, detailsIntent.extras!!.getInt("id"))

        val details = Robolectric.buildActivity(AnnouncementDetailsAct::class.java, detailsIntent).setup().get()
        val url = shadowOf(details.vb.webview.view as WebView).lastLoadedUrl
        // Signed out, the notice page url carries from=app, an empty token and uid, and the id.
        assertTrue(url, url.contains("notice.html?from=app&token=&uid=&id=2"))
    }

    /** Notices: a later empty page ends paging; a failed refresh keeps the rows shown. */
    @Test
    fun announcementPagingAndFailure() {
        // With id 0 the notices keep the backend's order, 1 then 2.
        val list = Robolectric.buildActivity(AnnouncementListAct::class.java, Intent(App.CONTEXT, AnnouncementListAct::class.java).putExtra("id", 0)).setup().get()
        val adp = list.vb.rv.adapter as AnnouncementListAdp
        waitUntil(what = "notices") { adp.data.size == 2 }
        assertEquals(listOf(1, 2), adp.data.map { it.id })
        // false asks for the next page. The empty page that comes back sets the load-more status
        // to End.
        list.vm.getAnnouncementListData(false)
        waitUntil(what = "end of list") { adp.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        // a host whose API paths the server doesn't know: the request answers HTTP 404
        System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl + "/gone")
        try {
            var answered = false
            // The observer sees every result, but the flag goes up only on a failed one.
            list.vm.announcementListResult.observe(list) { if (!it.isSuccess) answered = true }
            list.vm.getAnnouncementListData(true)
            waitUntil(what = "failure") { answered }
            // The failed refresh leaves the two rows in place.
            assertEquals(2, adp.data.size)
        } finally {
            System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl)
        }
    }
}
