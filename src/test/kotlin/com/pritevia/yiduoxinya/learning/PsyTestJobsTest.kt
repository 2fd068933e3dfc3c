/*
 * Robolectric tests for the psychological-test jobs: searching, taking a free test and resuming
 * it, opening a withdrawn test, buying a paid test, cancelling an unpaid order, and taking a test
 * assigned by an institution. Screens are opened and followed through LearningTest's open and
 * follow, and each asynchronous step is awaited with waitUntil. Backend state is also checked
 * directly through apiService calls run in runBlocking, so a test can confirm what the server
 * recorded and not only what the screen showed. The helper details opens a test's detail screen,
 * buyScreen continues from there to the purchase screen, and answer taps an option and waits for
 * the progress to move. Each test that needs an account logs in its own phone number with
 * loginUser.
 */
package com.pritevia.yiduoxinya.learning

import android.content.Intent
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.home.pause
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.home.tapText
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.user.TestQuestionRecordData
import com.pritevia.yiduoxinya.ui.activity.user.*
import com.pritevia.yiduoxinya.ui.fragment.user.UserPsychologicalTestResultsChildPageFm
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import android.view.View
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.stub.backend.creditBalance
import com.pritevia.yiduoxinya.rotate
import com.pritevia.yiduoxinya.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PsyTestJobsTest : LearningTest() {

    private fun details(code: String): TestQuestionDetailsAct {
        val act = open(TestQuestionDetailsAct::class.java, Intent(App.CONTEXT, TestQuestionDetailsAct::class.java).putExtra("survey_code", code))
        // The wait needs both the favourite label's text and the details object. Reading
        // mTestQuestionDetailsData counts as not ready for as long as the read throws.
        waitUntil(what = "test details") { act.vb.tvCollect.text.isNotEmpty() && runCatching { act.mTestQuestionDetailsData }.isSuccess }
        return act
    }

    /** Answers the shown question with option [option] and waits for question [next] (0-based) or the report request. */
    private fun StartPsychologicalTestingAct.answer(option: Int, next: Int) {
        Thread.sleep(750) // the options' double-tap guard (700 ms) reads the wall clock
        vb.rvTopic.tap(option)
        // The pause inside the poll advances the main looper on every check. For the last question
        // the caller passes -1, which progress is not expected to reach, so isFinishing ends the
        // wait when the screen closes after the final answer.
        waitUntil(what = "question $next") { pause(); vm.currentProgress == next || isFinishing }
        pause()
    }

    /** Opens test [code] and taps "test now", which leads to the purchase screen. */
    private fun buyScreen(code: String): UserBuyPsychologicalTestAct {
        val detail = details(code)
        pause()
        detail.vb.clickBtn.performClick()
        return follow(detail, UserBuyPsychologicalTestAct::class.java)
    }

    /**
     * Fetches page 1 of the report list straight from the backend, so the test can see which
     * reports exist without going through a screen.
     */
    private fun reports() = runBlocking { apiService.testQuestionReprotList(1) }.data

    /** An empty search is refused; a keyword lists the matching tests. */
    @Test
    fun searchTests() {
        val act = open(PsychologicalTestSearchResultAct::class.java)
        act.vb.layoutSearchTitle.tvSearch.performClick()
        // A search with an empty keyword only shows a toast; no request is made.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        act.vb.layoutSearchTitle.etSearch.setText("焦虑")
        act.vb.layoutSearchTitle.tvSearch.performClick()
        waitUntil(what = "results") { act.vb.rvList.rows().isNotEmpty() }
        assertEquals(listOf("焦虑自评量表"), act.vb.rvList.rows().map { (it as EvaluationListData).name })
    }

    /** Save a free test, take it, go back a question, leave and resume, submit, open the report. */
    @Test
    fun takeFreeTestWithResume() {
        loginUser("13860000461")
        val detail = details("SDS01")
        detail.vb.llCollect.performClick()
        waitUntil(what = "saved") { detail.vb.tvCollect.text.toString() == "已收藏" }
        // Saving the test shows a toast, and the label switches to the saved text checked above.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())

        pause()
        detail.vb.clickBtn.performClick()
        pause()
        val startIntent = shadowOf(detail).nextStartedActivity
        val first = Robolectric.buildActivity(StartPsychologicalTestingAct::class.java, startIntent).setup()
        // "1/2" means question one of two.
        waitUntil(what = "questions") { first.get().vb.tvTopicnum.text.toString() == "1/2" }
        // Only the first question is answered before the screen is torn down, so the resumed run
        // has exactly one saved answer to restore.
        first.get().answer(0, 1)
        first.pause().stop().destroy()

        val again = open(StartPsychologicalTestingAct::class.java, startIntent)
        // Progress 1 on the new screen shows that the earlier answer to question 0 was kept.
        waitUntil(what = "resumed") { again.vm.currentProgress == 1 }
        assertEquals("2/2", again.vb.tvTopicnum.text.toString())
        again.answer(1, -1)
        // peekNextStartedActivity leaves the intent on the queue, so follow on the next line can
        // still take it.
        waitUntil(what = "report") { shadowOf(again).peekNextStartedActivity() != null }
        val done = follow(again, AnswerQuestionSuccessAct::class.java)
        assertEquals("查看结果", done.vb.tvGotoxx.text.toString())
        // The backend now holds one report for this account, named after the test that was just
        // finished.
        assertEquals(listOf("情绪状态快速自测"), reports().map { it.sur_name })
        done.vb.tvGotoxx.performClick()
        pause()
        assertEquals(PsychologicalTestingResultAct::class.java.name, shadowOf(done).nextStartedActivity.component!!.className)
    }

    /** A test no longer offered (e.g. from an old history row) loads no details; its buttons then open nothing. */
    @Test
    fun withdrawnTestButtonsOpenNothing() {
        loginUser("13860000462")
        val detail = open(TestQuestionDetailsAct::class.java, Intent(App.CONTEXT, TestQuestionDetailsAct::class.java).putExtra("survey_code", "GONE1"))
        // Waits until the details request has produced a result. For GONE1 that result is a
        // refusal, and no details are loaded.
        waitUntil(what = "refusal") { detail.vm.testQuestionDataResult.value != null }
        detail.vb.clickBtn.performClick()
        detail.vb.llCollect.performClick()
        detail.vb.llShare.performClick()
        pause()
        // None of the three taps may start a screen while the details are missing.
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /** A paid test needs the agreement and enough balance; once paid, "test now" opens the questions. */
    @Test
    fun buyPaidTest() {
        loginUser("13860000451")
        val buy = buyScreen("SAS01")
        assertEquals("¥9.9", buy.vb.tvPrice.text.toString())
        buy.vb.tvSubmitorder.performClick()
        // Submitting before the agreement is ticked is refused first, before any payment method is
        // considered.
        assertEquals("请勾选平台注册协议", ShadowToast.getTextOfLatestToast())
        buy.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        // The payment rows load after the agreement is ticked; at least four are needed because
        // tap(3) picks the fourth row.
        waitUntil(what = "payment methods") { (buy.vb.rvPaymethod.adapter?.itemCount ?: 0) >= 4 }
        buy.vb.rvPaymethod.tap(3)
        buy.vb.tvSubmitorder.performClick()
        // With the account still empty, paying through that row is refused for lack of balance.
        waitUntil(what = "refused") { ShadowToast.getTextOfLatestToast() == "余额不足" }

        // Credits 10.0 to this phone on the server, which covers the 9.9 price shown above; the
        // same purchase screen then retries.
        TestBackend.server.creditBalance("13860000451", 10.0)
        pause()
        buy.vb.tvSubmitorder.performClick()
        waitUntil(what = "paid") { buy.isFinishing }
        val done = follow(buy, UserBuyTestQuestionSuccessfulAct::class.java)
        val paid = runBlocking { apiService.testQuestionDetails("SAS01") }.data
        // is_buy is 1 in the backend's details for SAS01 once the purchase has gone through.
        assertEquals(1, paid.is_buy)
        pause()
        done.vb.tvGotoxx.performClick()
        val test = follow(done, StartPsychologicalTestingAct::class.java)
        // "1/3" means this test has three questions, answered by the three calls that follow; the
        // last uses -1 because no fourth question exists.
        waitUntil(what = "questions") { test.vb.tvTopicnum.text.toString() == "1/3" }
        test.answer(1, 1)
        test.answer(1, 2)
        test.answer(2, -1)
        waitUntil(what = "report") { test.isFinishing }
        assertEquals(listOf("焦虑自评量表"), reports().map { it.sur_name })

        // "my tests" lists the finished test; its button opens the report.
        var mine = open(UserPsychologicalTestResultsAct::class.java)
        waitUntil(what = "finished tests") { (mine.vm.fragments[0] as UserPsychologicalTestResultsChildPageFm).vb.rv.rows().isNotEmpty() }
        mine = rotate(mine) // the device turns: the results tab comes back
        // After rotation, vm.fragments is no longer used; the first results page is looked up by
        // its fragment tag "f0" in the new activity.
        val finished = (mine.supportFragmentManager.findFragmentByTag("f0") as UserPsychologicalTestResultsChildPageFm).vb.rv
        waitUntil(what = "finished tests") { finished.rows().isNotEmpty() }
        assertEquals("焦虑自评量表", (finished.rows()[0] as TestQuestionRecordData).sur_name)
        pause()
        // The row must already be laid out, because its view holder is taken at adapter position 0
        // and its click_btn is tapped directly.
        finished.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.click_btn)!!.performClick()
        pause()
        assertEquals(PsychologicalTestingResultAct::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)
    }

    /**
     * Queries the test-record list straight from the backend with the filters this test treats as
     * the unpaid list, page 1.
     */
    private fun unpaid() = runBlocking { apiService.testQuestionRecord(mapOf("type" to 1, "status" to 0, "page" to 1)) }.data

    /** A test ordered but left unpaid is listed under "unpaid" and can be cancelled with a reason. */
    @Test
    fun cancelPendingTestOrder() {
        loginUser("13860000491")
        val buy = buyScreen("SAS01")
        buy.vb.layoutRegistrationAgreement.llAgreeAgreement.performClick()
        // No payment method is chosen, so submitting leaves the order created but unpaid; the poll
        // waits for the backend to list it.
        buy.vb.tvSubmitorder.performClick()
        waitUntil(what = "order") { unpaid().isNotEmpty() }

        val mine = open(UserPsychologicalTestResultsAct::class.java)
        pause()
        // The right-hand action of the title bar opens the unpaid list.
        mine.vb.layoutTitle.tvRight.performClick()
        val list = follow(mine, UserPsychologicalTestTobePaidAct::class.java)
        waitUntil(what = "unpaid list") { list.vb.rv.rows().isNotEmpty() }
        list.vb.rv.tap(0)
        val order = follow(list, UserPsychologicalTestTobePaidOrderDetailsAct::class.java)
        waitUntil(what = "order details") { order.vb.layoutOrderDescri.tvBianhao.text.isNotEmpty() }
        order.vb.tvCache.performClick()
        // Confirms the cancellation by tapping the "OK" text in the latest dialog. A reason is not
        // entered by this test.
        ShadowDialog.getLatestDialog().window!!.decorView.tapText("OK")
        waitUntil(what = "cancelled") { order.isFinishing }
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast())
        // After cancelling, the backend's unpaid list is empty again.
        assertEquals(emptyList<Any>(), unpaid())
    }

    /** A wrong institution code is refused; binding a pupil of the school lists its test, taken as that pupil. */
    @Test
    fun institutionTest() {
        loginUser("13860000501")
        val bind = open(InstitutionalBindingAct::class.java)
        bind.vb.etInputInsitiution.setText("XX99")
        bind.vb.tvNexttostep.performClick()
        waitUntil(what = "refused") { ShadowToast.getTextOfLatestToast() == "机构码不存在" }
        bind.vb.etInputInsitiution.setText("JG001")
        // The pause keeps the second submit from falling inside the app's tap guard after the
        // first.
        pause()
        bind.vb.tvNexttostep.performClick()
        waitUntil(what = "agency") { bind.isFinishing }
        val user = follow(bind, InstitutionalBindingUserAct::class.java)
        assertEquals("虎丘实验小学心理中心", user.vb.tvJigouName.text.toString())
        user.vb.tvConfirm.performClick()
        // The form checks the class before the name; each confirm attempt below clears one rule,
        // in that order.
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast())
        user.vb.llBumen.performClick()
        user.vb.rvBumen.tap(0)
        assertEquals("一年级", user.vb.tvBumenName.text.toString())
        user.vb.tvConfirm.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        user.vb.etInputName.setText("张小明")
        user.vb.tvConfirm.performClick()
        // Binding asks for confirmation in a dialog whose tv_name shows the entered name. The wait
        // polls until that dialog is the latest one.
        waitUntil(what = "confirm dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "姓名：张小明" }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_queding)!!.performClick()
        waitUntil(what = "bound") { user.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

        val select = follow(user, UserSelectorTestQuestionsAct::class.java)
        waitUntil(what = "assigned tests") { select.vb.rvTestquestion.rows().isNotEmpty() }
        select.vb.rvTestquestion.tap(0)
        val test = follow(select, StartPsychologicalTestingAct::class.java)
        waitUntil(what = "questions") { test.vb.tvTopicnum.text.toString() == "1/2" }
        test.answer(0, 1)
        // Two answers finish the "1/2" test; -1 ends the wait on the screen finishing.
        test.answer(0, -1)
        waitUntil(what = "report") { shadowOf(test).peekNextStartedActivity() != null }
        val done = follow(test, AnswerQuestionSuccessAct::class.java)
        assertEquals("结果仅在机构查看", done.vb.tvTipsxx.text.toString())
        // For an institution's test, the result stays with the institution: the tip says so and
        // the button that opens the result is hidden.
        assertEquals(View.GONE, done.vb.tvGotoxx.visibility)
    }
}
