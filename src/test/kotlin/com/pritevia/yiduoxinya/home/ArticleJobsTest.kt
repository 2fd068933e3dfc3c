/*
 * Robolectric tests of the article details screen against the backend: saving, commenting,
 * replying through the page's JavaScript bridge, and sharing to WeChat when it is not installed.
 * homeStart() runs before each test. article(id) opens the screen and waits for the view model to
 * hold the article. Results are checked on screen, through toasts, labels and started activities.
 * They are also checked on the server, through the API service or the article's HTML fetched by
 * page(id). send drives the comment box as a user would, and bridge reaches the object the WebView
 * exposes as jsBridge.
 */
package com.pritevia.yiduoxinya.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.startup.AppInitializer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.app.initializer.WXAPIFactoryInitializer
import com.pritevia.yiduoxinya.ext.shareFileToWechat
import com.pritevia.yiduoxinya.ext.shareImgToWechat
import com.pritevia.yiduoxinya.ext.showShareDialogExt
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.user.TestQuestionDetailsAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCourseDetailsAct
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import com.pritevia.yiduoxinya.waitUntil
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
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {

    @Before
    fun setUp() = homeStart()

    /** The splash starts the WeChat API once the user has agreed to the terms. */
    private fun weChat() {
        // Only the share tests call this, before opening any screen they share from.
        AppInitializer.getInstance(App.CONTEXT).initializeComponent(WXAPIFactoryInitializer::class.java)
    }

    private fun article(id: Int): NewsDynamicDetailsAct {
        val act = Robolectric.buildActivity(NewsDynamicDetailsAct::class.java, Intent(App.CONTEXT, NewsDynamicDetailsAct::class.java).putExtra("id", id)).setup().get()
        // setup() returns before the network answers, so callers only read the screen once
        // mArticleDetailsData is set.
        waitUntil(what = "article") { act.vm.mArticleDetailsData != null }
        return act
    }

    /**
     * Blocking fetch of the article's page from the backend, so assertions see what the server now
     * renders, comments included.
     */
    private fun page(id: Int) = URL(WebUrl.ariticleUrl + "?artid=$id").readText()

    /**
     * Looks up the object registered on the WebView under the name jsBridge, so a test can call
     * its methods as page script would.
     */
    private fun NewsDynamicDetailsAct.bridge() =
        shadowOf(vb.webview.view as WebView).getJavascriptInterface("jsBridge") as WebViewJavaScriptFunction

    /**
     * The user's path: open the comment box, type, then tap send, with a pause() between typing
     * and sending.
     */
    private fun NewsDynamicDetailsAct.send(text: String) {
        vb.tvComment.performClick()
        vb.etEvaluate.setText(text)
        pause()
        vb.tvSendComment.performClick()
    }

    /** A signed-in user saves the article, comments, and replies to that comment through the page's bridge. */
    @Test
    fun favouriteCommentAndReply() {
        loginUser("13840000231")
        val act = article(3)
        // For this fresh user, article 3 starts with no comments and not saved.
        assertEquals("0", act.vb.tvEvaluationNum.text.toString())
        assertTrue(act.vb.llLike.isShown)
        assertEquals("收藏", act.vb.tvLike.text.toString())
        assertTrue(shadowOf(act.vb.webview.view as WebView).lastLoadedUrl.contains("artid=3"))

        act.vb.llLike.performClick()
        waitUntil(what = "saved") { act.vb.tvLike.text.toString() == "已收藏" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Checks the save on the server: page 1 of the user's saved articles holds only article 3.
        val saved = runBlocking { apiService.userCollectionArticle(mapOf("page" to 1, "type" to "article")) }.data
        assertEquals(listOf(3), saved.map { it.id })

        act.send("说得很好")
        waitUntil(what = "comment") { ShadowToast.getTextOfLatestToast() == "评论成功" }
        assertEquals("", act.vb.etEvaluate.text.toString())
        assertTrue(page(3).contains("说得很好"))

        // Takes the second captured number after comid: in the rendered page, e.g. "7" from
        // "pcid:7,comid:7". It is passed as both pcid and comid, so the reply targets that
        // comment.
        val commentId = Regex("pcid:(\\d+),comid:(\\d+)").find(page(3))!!.groupValues[2]
        act.bridge().comment("{\"pcid\":$commentId,\"comid\":$commentId}")
        pause()
        // The bridge call stores the target on the view model. After the reply is sent, comid is
        // back at 0, which the wait below relies on.
        assertEquals(commentId.toInt(), act.vm.comid)
        act.send("同意")
        waitUntil(what = "reply") { act.vm.comid == 0 }
        // The reply appears indented under the comment, shown as 用户0231, the last four digits of
        // the login number.
        assertTrue(page(3).contains("margin-left:24px\"><div class=\"c\"><b>用户0231</b>：同意"))
    }

    /** Signed out: saving, commenting and the page's login button lead to login; an empty comment is refused; saving twice undoes it; a missing article gives the server's message. */
    @Test
    fun favouriteAndCommentRules() {
        val out = article(4)
        out.vb.llLike.performClick()
        // Signed out, each of these actions starts the login screen instead of acting.
        assertEquals(UserLoginAct::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)
        out.send("你好")
        assertEquals(UserLoginAct::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)
        pause()
        out.bridge().login()
        assertEquals(UserLoginAct::class.java.name, shadowOf(out).nextStartedActivity.component!!.className)

        loginUser("13840000232")
        val act = article(4)
        // Whitespace-only text is refused with a toast.
        act.send("   ")
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast())
        act.vb.llLike.performClick()
        waitUntil(what = "saved") { act.vb.tvLike.text.toString() == "已收藏" }
        pause()
        act.vb.llLike.performClick()
        waitUntil(what = "unsaved") { act.vb.tvLike.text.toString() == "收藏" }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())

        // Pointing the view model at an id with no article makes the server refuse the comment,
        // and the typed text stays in the box.
        act.vm.artid = 999
        act.send("还在吗")
        waitUntil(what = "refusal") { ShadowToast.getTextOfLatestToast() == "文章不存在" }
        assertEquals("还在吗", act.vb.etEvaluate.text.toString())
    }

    /**
     * Opens the share sheet from the given button, checks that Moments is offered, and picks the
     * chat option. It expects the sheet to close with the not-installed toast, then resets the
     * toast record so the next share starts clean.
     */
    private fun shareFrom(screen: android.app.Activity, share: View) {
        pause()
        share.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.ll_share_pyq)!!.isShown)
        dialog.findViewById<View>(R.id.ll_share_wx)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
    }

    /** Sharing an article, a course or a test to WeChat tells the user that WeChat is not installed. */
    @Test
    fun shareWithoutWeChat() {
        weChat()
        val act = article(1)
        shareFrom(act, act.vb.llShare)

        // The course screen is shared only after its details have loaded.
        val course = Robolectric.buildActivity(UserCourseDetailsAct::class.java, Intent(App.CONTEXT, UserCourseDetailsAct::class.java).putExtra("id", 1)).setup().get()
        waitUntil(what = "course") { course.vm.mCourseDetailsData != null }
        shareFrom(course, course.vb.llShare)

        val test = Robolectric.buildActivity(TestQuestionDetailsAct::class.java, Intent(App.CONTEXT, TestQuestionDetailsAct::class.java).putExtra("survey_code", "SAS01")).setup().get()
        // Reading mTestQuestionDetailsData sits in runCatching, so the wait ends once reading it
        // no longer throws.
        waitUntil(what = "test") { runCatching { test.mTestQuestionDetailsData }.isSuccess }
        shareFrom(test, test.vb.llShare)
    }

    /** The share sheet offers Moments only when the screen asks for it (the report shares to chats only); picture and file shares also say WeChat is missing. */
    @Test
    fun momentsOnlyWhenOfferedAndOtherShares() {
        weChat()
        val act = article(2)
        // Passing false leaves the Moments option GONE, not just invisible.
        act.showShareDialogExt(false) {}
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_pyq)!!.visibility)
        act.shareImgToWechat(WebUrl.ariticleUrl)
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        act.shareFileToWechat(act, "report.pdf")
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }
}
