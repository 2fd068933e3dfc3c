/*
 * Drives the user-side search and news screens end to end under Robolectric. Each test starts from
 * homeStart's state, builds activities, taps views as a user would, and polls with waitUntil until
 * adapter data, toasts or the Room search history match. Navigation is checked by taking the next
 * started intent off the source activity's shadow and building the target from that same intent,
 * so extras arrive as in the app. CacheUtils.putshelStatus decides which tabs exist, so tests that
 * clear it do so before the screen or view model is built.
 */
package com.pritevia.yiduoxinya.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicHomeAct
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicSearchResultAct
import com.pritevia.yiduoxinya.ui.activity.user.HomeSearchAct
import com.pritevia.yiduoxinya.ui.activity.user.HomeSearchResultAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserSeePersonalHomepageAct
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.ui.adapter.SearchRecordAdp
import com.pritevia.yiduoxinya.ui.fragment.NewsDynamicSubpageFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultConsultantFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultCourseFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultInformationFm
import com.pritevia.yiduoxinya.ui.fragment.user.HomeSearchResultTestQuestionsFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserHomeFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.waitUntil
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @Before
    fun setUp() {
        homeStart()
        // homeStart removed this flag, so setting it to true here leaves it on for every test in
        // this class.
        MmkvUtils.saveBoolean("hide_popupwindow", true)
    }

    /** Home, as the user sees it after the splash, with its feed loaded. */
    private fun home(): Pair<UserMainAct, UserHomeFm> {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached; single() fails if there is no UserHomeFm or more than one.
        val act = Robolectric.buildActivity(UserMainAct::class.java, Intent(App.CONTEXT, UserMainAct::class.java)).setup().get()
        val home = act.supportFragmentManager.fragments.filterIsInstance<UserHomeFm>().single()
        // Returns only once the news adapter holds rows, so callers can tap into the feed straight
        // away.
        waitUntil(what = "home feed") { (home.vb.rvNews.adapter as NewsDynamicListAdp).data.isNotEmpty() }
        return act to home
    }

    private fun <A : android.app.Activity> follow(from: android.app.Activity, cls: Class<A>): A {
        // The shadow hands out each started intent once, so a second follow on the same activity
        // sees the next one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Building the target from the captured intent passes its extras, such as "keyword" or
        // "id", through unchanged.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun searchScreen(): HomeSearchAct =
        Robolectric.buildActivity(HomeSearchAct::class.java, Intent(App.CONTEXT, HomeSearchAct::class.java)).setup().get()

    private inline fun <reified F : Fragment> HomeSearchResultAct.rows(): List<String> {
        // Lets posted results and layout land before reading, so waitUntil sees fresh data on each
        // poll.
        pause()
        val fm = supportFragmentManager.fragments.filterIsInstance<F>().single()
        val rv = fm.view!!.findViewById<RecyclerView>(R.id.rv)!!
        // Each row becomes its toString, so tests can match a title with contains without knowing
        // the row type.
        return (rv.adapter as BaseQuickAdapter<*, *>).data.map { it.toString() }
    }

    /**
     * Titles in the order the DAO returns them; tests compare them with exact lists.
     */
    private fun history() = runBlocking { App.db.searchHistoryDao().getHistoryRecord() }.map { it.title }

    /** Home search box → hot words; a typed word is searched in four tabs and kept in the history. */
    @Test
    fun searchEverything() {
        // Starts from an empty table, so history() can equal exactly the words this test searched.
        runBlocking { App.db.searchHistoryDao().deleteRecode() }
        val (main, home) = home()
        pause()
        home.vb.userHomepageSearch.llSearch.performClick()
        val search = follow(main, HomeSearchAct::class.java)
        val hot = search.vb.rvHotsearch.adapter as SearchRecordAdp
        waitUntil(what = "hot words") { hot.data.size == 3 }
        // No stored record yet, so the history section must not be shown.
        assertFalse(search.vb.llHistory.isShown)

        // The padding is trimmed before use: history and the result title both hold the word
        // without spaces.
        search.vb.etSearch.setText(" 情绪 ")
        pause()
        search.vb.tvSearch.performClick()
        // Both the stored row and the now visible history section must appear before the result
        // screen is followed.
        waitUntil(what = "history") { history() == listOf("情绪") && search.vb.llHistory.visibility == View.VISIBLE }
        val result = follow(search, HomeSearchResultAct::class.java)
        assertEquals("情绪", result.vb.layoutSearchTitle.etSearch.text.toString())
        waitUntil(what = "course results") { result.rows<HomeSearchResultCourseFm>().any { it.contains("情绪管理入门") } }
        // The tab's fragment is looked up after the tap, so each tab's list is read once that tab
        // exists.
        result.vb.miTab.tapText("评测")
        waitUntil(what = "test results") { result.rows<HomeSearchResultTestQuestionsFm>().let { it.size == 1 && it[0].contains("情绪状态快速自测") } }
        result.vb.miTab.tapText("资讯")
        waitUntil(what = "article results") { result.rows<HomeSearchResultInformationFm>().let { it.size == 1 && it[0].contains("如何识别和应对焦虑情绪") } }

        result.vb.miTab.tapText("咨询师")
        val consultants = result.supportFragmentManager.fragments.filterIsInstance<HomeSearchResultConsultantFm>().single()
        // the tab's first list (for the earlier keyword) comes before the new search, or could overwrite it
        waitUntil(what = "counsellor tab") { consultants.vm.consultantListDataResult.value != null }
        // The new keyword is searched from the result screen's own box, not from HomeSearchAct.
        result.vb.layoutSearchTitle.etSearch.setText("林静")
        pause()
        result.vb.layoutSearchTitle.tvSearch.performClick()
        waitUntil(what = "counsellor results") { result.rows<HomeSearchResultConsultantFm>().let { it.size == 1 && it[0].contains("林静") } }
        // A search from the result screen also adds a history row.
        waitUntil(what = "second history row") { history().contains("林静") }
        consultants.view!!.findViewById<RecyclerView>(R.id.rv)!!.tap(0)
        assertEquals(UserSeePersonalHomepageAct::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    /** An empty keyword is refused on both screens; a hot word searches itself; clearing empties the history; at most six are shown. */
    @Test
    fun searchRulesAndHistory() {
        runBlocking { App.db.searchHistoryDao().deleteRecode() }
        val search = searchScreen()
        // A whitespace-only keyword counts as empty: a toast and, checked next, no started
        // activity.
        search.vb.etSearch.setText("   ")
        search.vb.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(search).nextStartedActivity)

        val hot = search.vb.rvHotsearch.adapter as SearchRecordAdp
        waitUntil(what = "hot words") { hot.data.size == 3 }
        // Taps the third hot word; it is searched as its own keyword and stored in history.
        search.vb.rvHotsearch.tap(2)
        val intent = shadowOf(search).nextStartedActivity
        assertEquals("睡眠", intent.extras!!.getString("keyword"))
        waitUntil(what = "hot word kept") { history() == listOf("睡眠") }

        // Seven direct inserts on top of the hot word give eight stored rows, yet the history list
        // shows only 6.
        for (i in 1..7) search.vm.insertHistoryRecord("词$i")
        waitUntil(what = "six shown") { (search.vb.rvHistorysearch.adapter as SearchRecordAdp).data.size == 6 }

        search.vb.flDeleteHistory.performClick()
        waitUntil(what = "history cleared") { history().isEmpty() && search.vb.llHistory.visibility == View.GONE }

        // Reuses the hot word's intent from above, so this screen opens with the keyword it
        // carried.
        val result = Robolectric.buildActivity(HomeSearchResultAct::class.java, intent).setup().get()
        result.vb.layoutSearchTitle.etSearch.setText("")
        result.vb.layoutSearchTitle.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        // The refused empty search leaves the view model's keyword at its previous value.
        assertEquals("睡眠", result.vm.keyword.value)
    }

    /** Without store approval the counsellor tab is left out, titles and pages still matching. */
    @Test
    fun counsellorTabOnlyWhenApproved() {
        // Cleared before HomeSearchVM is created; the test then reads its tabs and pages straight
        // after construction.
        CacheUtils.putshelStatus = 0
        val vm = HomeSearchVM()
        assertEquals(listOf("课程", "评测", "资讯"), vm.tabData)
        // Titles and pages stay the same length, 3, with no counsellor page among them.
        assertEquals(3, vm.fragments.size)
        assertFalse(vm.fragments.any { it is HomeSearchResultConsultantFm })
    }

    /**
     * Returns the article ids of page i, or an empty list while that page is not yet resumed and
     * attached, so waitUntil keeps polling instead of failing. The vm in the filter is the
     * activity's, and the filter skips fragments that are present but not attached.
     */
    private fun NewsDynamicHomeAct.page(i: Int): List<Int> {
        pause()
        val fm = supportFragmentManager.fragments.filterIsInstance<NewsDynamicSubpageFm>().firstOrNull { f ->
            f.isResumed && f.view?.parent != null && vm.fragments.indexOf(f) == i } ?: return emptyList()
        return (fm.vb.rv.adapter as NewsDynamicListAdp).data.map { it.id }
    }

    /** Home news tile → categories (with the recommended tab), all-tabs dialog, then a search. */
    @Test
    fun browseAndSearchNews() {
        val (main, home) = home()
        pause()
        home.vb.llDongtaizixun.performClick()
        var news = follow(main, NewsDynamicHomeAct::class.java)
        // With approval a recommended tab comes first, giving three categories.
        waitUntil(what = "categories") { news.vm.tabName == listOf("推荐阅读", "心理科普", "家庭教育") }
        waitUntil(what = "recommended") { news.page(0) == listOf(1, 2, 3, 4) }

        pause()
        news.vb.ivMoreTabs.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Taps the third category in the all-tabs dialog, which then closes and moves the pager to
        // page 2.
        dialog.findViewById<RecyclerView>(R.id.rv_tabs)!!.tap(2)
        assertFalse(dialog.isShowing)
        assertEquals(2, news.vb.vpPage.currentItem)
        waitUntil(what = "family articles") { news.page(2) == listOf(3, 4) }
        news = rotate(news) // the device turns: the open category comes back
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so "f2" is page 2; the view check waits until it is recreated.
        waitUntil(what = "family articles again") {
            (news.supportFragmentManager.findFragmentByTag("f2") as? NewsDynamicSubpageFm)?.takeIf { it.view != null }
                ?.let { (it.vb.rv.adapter as NewsDynamicListAdp).data.map { a -> a.id } } == listOf(3, 4) }

        // This keyword is expected to match only article 2 among the articles.
        news.vb.etKeyword.setText("睡")
        pause()
        news.vb.tvSearch.performClick()
        val found = follow(news, NewsDynamicSearchResultAct::class.java)
        val adp = found.vb.rvList.adapter as NewsDynamicListAdp
        waitUntil(what = "search result") { adp.data.map { it.id } == listOf(2) }
        found.vb.rvList.tap(0)
        assertEquals(NewsDynamicDetailsAct::class.java.name, shadowOf(found).nextStartedActivity.component!!.className)
    }

    /** News: an empty keyword is refused; without store approval there is no recommended tab; a search with no match shows no rows. */
    @Test
    fun newsRules() {
        CacheUtils.putshelStatus = 0
        val news = Robolectric.buildActivity(NewsDynamicHomeAct::class.java, Intent(App.CONTEXT, NewsDynamicHomeAct::class.java)).setup().get()
        // Without approval the recommended tab is absent, and page 0 is the first real category,
        // holding articles 1 and 2.
        waitUntil(what = "categories") { news.vm.tabName == listOf("心理科普", "家庭教育") }
        waitUntil(what = "first category") { news.page(0) == listOf(1, 2) }
        news.vb.etKeyword.setText(" ")
        news.vb.tvSearch.performClick()
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())

        waitUntil(what = "banner") { news.vm.bannerData.size == 1 }
        ((news.findViewById<View>(R.id.bvp_banner) as ViewGroup).getChildAt(0) as ViewPager2).getChildAt(0).let { it as RecyclerView }.tap(0)
        assertEquals(NewsDynamicDetailsAct::class.java.name, shadowOf(news).nextStartedActivity.component!!.className)
        // Setting isRefreshing does not call the refresh listener, so the private listener is
        // fetched by reflection and invoked as a swipe would.
        news.vb.refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(news.vb.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil(what = "refreshed") { !news.vb.refresh.isRefreshing && news.vm.bannerData.isNotEmpty() }
        pause()
        // After the refresh there is still exactly one banner, so refreshing replaces the banner
        // data instead of adding to it.
        assertEquals(1, news.vm.bannerData.size)

        val found = Robolectric.buildActivity(NewsDynamicSearchResultAct::class.java,
            Intent(App.CONTEXT, NewsDynamicSearchResultAct::class.java).putExtra("keyword", "不存在的词")).setup().get()
        var answered = false
        // Records only a successful answer, so the empty list checked below comes from the
        // backend's reply and not from an adapter that was never filled.
        found.vm.ariticleListResult.observe(found) { answered = it.isSuccess }
        waitUntil(what = "empty answer") { answered }
        assertEquals(0, (found.vb.rvList.adapter as NewsDynamicListAdp).data.size)
    }
}
