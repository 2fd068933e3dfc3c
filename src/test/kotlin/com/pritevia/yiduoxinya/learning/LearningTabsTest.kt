/*
 * Robolectric tests for the Courses and Tests tabs of the user home screen. Each test opens
 * UserMainAct on a navigation tab and finds that tab's home fragment. It waits for the category
 * titles to load, switches category through the "more" dialog and checks the rows the selected
 * subpage lists. It then taps search, and on the Tests tab the test entry, and checks which screen
 * starts. Finally it rotates the activity and waits for a subpage in the recreated activity to
 * show rows again. LearningTest runs homeStart before each test, and its rows() reads the
 * BaseQuickAdapter data behind a list.
 */
package com.pritevia.yiduoxinya.learning

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.databinding.FmMentalTemplatePageBinding
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.user.*
import com.pritevia.yiduoxinya.ui.fragment.user.PsychologyCourseSubpageFm
import com.pritevia.yiduoxinya.ui.fragment.user.TestQuestionSubpageFm
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LearningTabsTest : LearningTest() {

    private fun mainAt(tab: Int): UserMainAct {
        // The activity is built with the extra "position" set to -1, and the tab is then chosen by
        // tapping navigation row [tab]. The pause lets the tab switch and its fragment settle
        // before the caller looks for it.
        val act = Robolectric.buildActivity(UserMainAct::class.java, Intent(App.CONTEXT, UserMainAct::class.java).putExtra("position", -1)).setup().get()
        act.vb.rvNavigation.tap(tab)
        pause()
        return act
    }

    /** Opens the "more" dialog of a tab page and picks tab [index]. */
    private fun pickMore(vb: FmMentalTemplatePageBinding, index: Int) {
        vb.ivMoreTabs.performClick()
        pause()
        // The tab list is read from ShadowDialog's latest dialog, so the "more" dialog must be the
        // last one shown. The check that follows relies on dialog rows and pager pages sharing the
        // same order.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_tabs)!!.tap(index)
        pause()
        assertEquals(index, vb.vpPage.currentItem)
    }

    /** The Courses tab shows "recommended" plus the backend's categories; "more" switches category; search opens. */
    @Test
    fun browseCoursesByCategory() {
        var act = mainAt(1)
        val fm = act.supportFragmentManager.fragments.filterIsInstance<PsychologyCourseHomeFm>().single()
        // Three titles means the fixed "recommended" entry plus the two categories the backend
        // returns.
        waitUntil(what = "categories") { fm.vm.tabData.size == 3 }
        assertEquals(listOf("推荐课程", "情绪成长", "亲子教育"), fm.vm.tabData)
        val recommended = fm.vm.fragments[0] as PsychologyCourseSubpageFm
        // The page's view is checked before its list is read, because the pager may not have
        // created the page yet.
        waitUntil(what = "recommended") { recommended.view != null && recommended.vb.rv.rows().isNotEmpty() }
        assertEquals(listOf("情绪管理入门"), recommended.vb.rv.rows().map { (it as PsychologyCourseData).title })
        // Index 2 is the second backend category, and the same index picks its page out of
        // vm.fragments on the next line.
        pickMore(fm.vb, 2)
        val page = fm.vm.fragments[2] as PsychologyCourseSubpageFm
        waitUntil(what = "courses") { page.view != null && page.vb.rv.rows().isNotEmpty() }
        assertEquals(listOf("正面管教实践课"), page.vb.rv.rows().map { (it as PsychologyCourseData).title })
        fm.vb.userHomepageSearch.llSearch.performClick()
        // nextStartedActivity takes the intent off the queue, so each later check sees only
        // screens started after this one.
        assertEquals(PsychologyCourseSearchResultAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // rotate returns the recreated activity, and fm still points at the old one. The wait
        // below therefore searches the new activity's fragments instead of using fm.
        act = rotate(act) // the device turns: the course tabs come back
        waitUntil(what = "courses again") { act.supportFragmentManager.fragments.filterIsInstance<PsychologyCourseSubpageFm>()
            .any { it.view != null && it.vb.rv.rows().isNotEmpty() } }
    }

    /** The Tests tab shows "recommended" plus the backend's categories; "test" asks a guest to log in. */
    @Test
    fun browseTestsByCategory() {
        var act = mainAt(2)
        val fm = act.supportFragmentManager.fragments.filterIsInstance<TestQuestionHomeFm>().single()
        waitUntil(what = "categories") { fm.vm.tabData.size == 3 }
        assertEquals(listOf("推荐评测", "情绪", "人格"), fm.vm.tabData)
        // Index 1 is the first backend category after "recommended".
        pickMore(fm.vb, 1)
        val page = fm.vm.fragments[1] as TestQuestionSubpageFm
        waitUntil(what = "tests") { page.view != null && page.vb.rv.rows().isNotEmpty() }
        assertEquals(listOf("焦虑自评量表", "情绪状态快速自测"), page.vb.rv.rows().map { (it as EvaluationListData).name })
        fm.vb.userHomepageSearch.llSearch.performClick()
        assertEquals(PsychologicalTestSearchResultAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // The pause separates this tap from the search tap just before it; the app drops
        // navigation taps that come within 500 ms of the last one.
        pause()
        fm.vb.userHomepageSearch.tvTest.performClick()
        // No user is logged in during this test, so the test entry sends the guest to the login
        // screen.
        assertEquals(UserLoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        act = rotate(act) // the device turns: the test tabs come back
        waitUntil(what = "tests again") { act.supportFragmentManager.fragments.filterIsInstance<TestQuestionSubpageFm>()
            .any { it.view != null && it.vb.rv.rows().isNotEmpty() } }
    }
}
