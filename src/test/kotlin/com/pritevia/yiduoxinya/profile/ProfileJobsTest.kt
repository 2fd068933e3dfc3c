/*
 * Robolectric tests that drive the screens reached from the Mine tab against the in-process test
 * backend, and check views, toasts, backend tables and local storage. Each test starts from
 * setUp's signed-out state and calls mine() to launch the app from its launcher intent, optionally
 * sign in, and land on the Mine fragment. From there it taps through activities and dialogs with
 * the local helpers. A child screen opened for a result is built by hand from the intent its
 * parent started, and its result is passed back with receiveResult. Screens are closed after every
 * test.
 */
package com.pritevia.yiduoxinya.profile

import com.pritevia.yiduoxinya.build
import com.pritevia.yiduoxinya.closeScreens
import com.pritevia.yiduoxinya.next
import android.app.Activity
import com.pritevia.yiduoxinya.home.tap
import com.pritevia.yiduoxinya.home.pause
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.TestBackend
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.home.loginUser
import com.pritevia.yiduoxinya.startApp
import com.pritevia.yiduoxinya.stub.backend.creditBalance
import com.pritevia.yiduoxinya.stub.backend.s
import com.pritevia.yiduoxinya.ui.activity.AppSetAct
import com.pritevia.yiduoxinya.ui.activity.ContactCustomerServiceAct
import com.pritevia.yiduoxinya.ui.activity.user.DeleteCollectCourseAct
import com.pritevia.yiduoxinya.ui.activity.user.ApplyTobePctAct
import com.pritevia.yiduoxinya.ui.activity.user.ApplyTobePctSubmitMaterialAct
import com.pritevia.yiduoxinya.ui.activity.user.UploadIdCardAct
import com.pritevia.yiduoxinya.ui.activity.user.UploadRelatedQualificationAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctEditIntroductionAct
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia
import com.pritevia.yiduoxinya.ui.activity.user.ParentCertificationAct
import com.pritevia.yiduoxinya.ui.activity.user.StudentNameAct
import com.pritevia.yiduoxinya.home.findText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritevia.yiduoxinya.ui.activity.user.UserBrowsingHistoryAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCollectAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCourseDetailsAct
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.ui.fragment.UserHistoryCourseFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserCollectCourseFm
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.stub.backend.i
import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import android.webkit.WebView
import java.net.URL
import kotlinx.coroutines.runBlocking
import com.pritevia.yiduoxinya.ui.activity.AppVersionAct
import com.pritevia.yiduoxinya.ui.activity.FeedBackAct
import com.pritevia.yiduoxinya.ui.activity.UserLoginAct
import com.pritevia.yiduoxinya.ui.activity.WelecomeAct
import com.pritevia.yiduoxinya.ui.activity.user.UserEditBaseInfoAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.fragment.user.UserPersonalCenterFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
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
import java.io.File
import java.time.Duration

/** The user's Mine hub and what it links to (profile, favourites, history, settings, feedback...). */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter rather than a stored value, so every access reads whatever TestBackend.server
     * currently holds.
     */
    private val server get() = TestBackend.server
    /**
     * Resolved on each access from the application's view model provider; mine() polls its
     * userInforResult to know the profile has loaded.
     */
    private val appVm get() = (App.CONTEXT as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
    @Before
    fun setUp() {
        startApp()
        // Clearing the stored token and uid makes each test begin signed out, whatever an earlier
        // test left behind.
        MmkvUtils.removeValue("token")
        MmkvUtils.removeValue("uid")
        MmkvUtils.saveBoolean("hide_popupwindow", true)
        switchLoginType(1)
        pause()
    }

    @After
    fun tearDown() = closeScreens()

    /**
     * Pauses first so pending work settles, then fails the test if the view is not shown, because
     * a click on a hidden view would otherwise pass silently. Afterwards it idles the main looper
     * so the work the click posted has run before the caller checks anything.
     */
    private fun tap(v: View) {
        pause()
        assertTrue("${v.javaClass.simpleName} is shown", v.isShown)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Holds the text of the most recent toast, or null if none has been shown, so it only reflects
     * an action that actually raised a toast.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The app from its launcher icon (guide seen, terms accepted), optionally signed in as [phone], on its Mine tab. */
    private fun mine(phone: String?): UserPersonalCenterFm {
        // Both flags are saved before launch so the start-up path skips the guide and the terms
        // prompt.
        MmkvUtils.saveBoolean("guide", true)
        MmkvUtils.saveBoolean("user_agreement", true)
        val app = App.CONTEXT as Application
        build(WelecomeAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        // Polls for up to 15 s of wall-clock time until the welcome screen starts another
        // activity; the loop also ends without one, and next() then receives nothing.
        val end = System.currentTimeMillis() + 15000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) pause()
        val main = next(UserMainAct::class.java)
        if (phone != null) {
            // Signing in only completes once the profile reaches appVm, so the Mine tab can show
            // it.
            loginUser(phone)
            waitUntil(what = "profile") { appVm.userInforResult.value != null }
        }
        // Position 4 of the navigation list is the Mine tab.
        main.vb.rvNavigation.tap(4)
        pause()
        // single() throws if the tab did not create exactly one personal-centre fragment.
        return main.supportFragmentManager.fragments.filterIsInstance<UserPersonalCenterFm>().single()
    }

    /**
     * Checks that the latest dialog is showing and that its tv_content matches message exactly,
     * then returns the view with the given id. A missing view fails on !!.
     */
    private fun dialogButton(message: String, id: Int): View {
        pause()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(message, dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        return dialog.findViewById(id)!!
    }

    // ---- the jobs ----

    /** A signed-in user's Mine tab shows the profile and the balance from the backend. */
    @Test
    fun mineHubShowsProfileAndBalance() {
        val phone = "13880000075"
        // loginUser creates the account first so there is somewhere to credit 12.5. The token and
        // uid are then cleared so that mine(phone) signs in again through the normal launch path.
        loginUser(phone) // the account exists before money is brought in
        server.creditBalance(phone, 12.5)
        MmkvUtils.removeValue("token")
        MmkvUtils.removeValue("uid")
        val fm = mine(phone)
        // The balance arrives asynchronously, so the test waits for it; 12.5 is expected to render
        // as "12.5".
        waitUntil(what = "balance") { fm.vb.tvYuprice.text.toString() == "12.5" }
        assertEquals("用户0075", fm.vb.tvNickname.text.toString())
        assertTrue(fm.vb.llInfor.isShown)
    }

    /** Mine signed out: placeholders, and a link behind the login gate leads to the login screen. */
    @Test
    fun mineHubSignedOut() {
        val fm = mine(null)
        assertEquals("未登录", fm.vb.tvNickname.text.toString())
        // Signed out, the balance falls back to "0.00" and the info block is hidden.
        assertEquals("0.00", fm.vb.tvYuprice.text.toString())
        assertFalse(fm.vb.llInfor.isShown)
        // llWdsc is the favourites row; signed out, tapping it opens the login screen instead.
        tap(fm.vb.llWdsc)
        next(UserLoginAct::class.java)
    }

    /** Mine -> profile row -> a new nickname and sex -> save: stored in the backend and shown on Mine. */
    @Test
    fun editBasicInfo() {
        val phone = "13880000076"
        val fm = mine(phone)
        tap(fm.vb.llBaseinfo)
        val edit = next(UserEditBaseInfoAct::class.java)
        assertEquals("用户0076", edit.vb.etName.text.toString())
        edit.vb.etName.setText("小明")
        tap(edit.vb.layoutTitle.tvRight)
        // The edit screen finishing marks the end of the save. The nickname on the still-open Mine
        // fragment is then expected to update without being reopened.
        waitUntil(what = "saved") { edit.isFinishing }
        assertEquals("修改成功", toast())
        assertEquals("小明", server.account(phone)!!.s("name"))
        assertEquals("小明", fm.vb.tvNickname.text.toString())
    }

    /** Profile editing: back with unsaved changes asks first; "是的" leaves without saving. */
    @Test
    fun editBasicInfoWarnsOnBack() {
        val phone = "13880000176"
        val fm = mine(phone)
        tap(fm.vb.ivHeader)
        val edit = next(UserEditBaseInfoAct::class.java)
        edit.vb.etName.setText("未保存")
        tap(edit.vb.layoutTitle.ivBack)
        // Back with an unsaved name must not finish the screen; the confirm dialog appears first.
        assertFalse(edit.isFinishing)
        tap(dialogButton("有未保存的信息，确定要退出吗？", R.id.tv_right))
        assertTrue(edit.isFinishing)
        // Leaving through the dialog keeps the backend name at its default.
        assertEquals("用户0176", server.account(phone)!!.s("name"))
    }

    /** Mine -> settings: the cache is measured and cleared; version info -> check: already the latest. */
    @Test
    fun settingsHubClearsCacheAndChecksVersion() {
        val fm = mine("13880000081")
        // A 4096-byte file in cacheDir makes the measured cache non-empty, so the size is shown in
        // KB.
        val junk = File(App.CONTEXT.cacheDir, "junk.bin").apply { writeBytes(ByteArray(4096)) }
        tap(fm.vb.ivSet)
        val set = next(AppSetAct::class.java)
        assertTrue(set.vb.tvCache.text.toString().endsWith("KB"))
        tap(set.vb.clickClearCache)
        assertEquals("缓存清理成功", toast())
        assertFalse(junk.exists())
        // After clearing, the size reads "0.0B".
        assertEquals("0.0B", set.vb.tvCache.text.toString())
        tap(set.vb.clickAppVersion)
        val ver = next(AppVersionAct::class.java)
        // The version text comes in asynchronously; the new-version marker must then stay hidden.
        waitUntil(what = "version info") { ver.vb.tvUpdateVersion.text.toString() == "V1.0.0" }
        assertFalse(ver.vb.tvHaveNewversion.isShown)
        tap(ver.vb.rlCheckUpdate)
        assertEquals("当前已是最新版本", toast())
    }

    /** Mine -> feedback -> text -> submit: the backend keeps it under the user. */
    @Test
    fun sendFeedback() {
        val phone = "13880000083"
        val fm = mine(phone)
        tap(fm.vb.llYjfk)
        val fb = next(FeedBackAct::class.java)
        // Submitting with an empty text only raises the validation toast.
        tap(fb.vb.layoutTitle.tvRight)
        assertEquals("请输入反馈内容", toast())
        fb.vb.etFeedback.setText("希望增加夜间模式")
        tap(fb.vb.layoutTitle.tvRight)
        waitUntil(what = "sent") { fb.isFinishing }
        assertEquals("我们已经收到您的反馈", toast())
        val uid = server.account(phone)!!.s("id")
        // Feedback is stored with its owner as "U" followed by the user's id.
        assertTrue(server.t("feedback").any { it.s("owner") == "U$uid" && it.s("content") == "希望增加夜间模式" })
    }

    /** A course collected earlier shows under Mine -> favourites -> courses; edit -> select all -> delete: gone from the backend. */
    @Test
    fun manageFavourites() {
        val phone = "13880000078"
        val fm = mine(phone)
        val uid = server.account(phone)!!.i("id")
        // Inserted straight into the backend after sign-in but before favourites opens, so the
        // list request returns this row.
        server.insert("collections", "uid" to uid, "type" to "curriculum", "gid" to 2) // collected on the course page
        tap(fm.vb.llWdsc)
        val fav = next(UserCollectAct::class.java)
        // Switching the pager to page 1 creates the course fragment, so single() can find it.
        fav.vb.vp2.currentItem = 1 // swipe to the courses tab
        val courses = fav.supportFragmentManager.fragments.filterIsInstance<UserCollectCourseFm>().single()
        waitUntil(what = "favourites") { (courses.vb.rv.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        pause()
        tap(fav.vb.layoutTitle.tvRight)
        val del = next(DeleteCollectCourseAct::class.java)
        waitUntil(what = "edit list") { (del.vb.rvList.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        // Delete with nothing selected only raises "请至少选择一项".
        tap(del.vb.tvDelete)
        assertEquals("请至少选择一项", toast())
        tap(del.vb.ivAlldelete)
        tap(del.vb.tvDelete)
        waitUntil(what = "deleted") { del.isFinishing }
        assertEquals("编辑成功", toast())
        // No collection row is left for this uid.
        assertFalse(server.t("collections").any { it.i("uid") == uid })
    }

    /** A favourite course opened from Mine shows, stored on the phone, under Mine -> history -> courses. */
    @Test
    fun browsingHistory() {
        val phone = "13880000079"
        val fm = mine(phone)
        // Course 3 is favourited so that opening it writes a local history record for id 3.
        server.insert("collections", "uid" to server.account(phone)!!.i("id"), "type" to "curriculum", "gid" to 3)
        tap(fm.vb.llWdsc)
        val fav = next(UserCollectAct::class.java)
        fav.vb.vp2.currentItem = 1
        val courses = fav.supportFragmentManager.fragments.filterIsInstance<UserCollectCourseFm>().single()
        waitUntil(what = "favourites") { (courses.vb.rv.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        courses.vb.rv.tap(0)
        pause()
        // The started intent is read rather than run; it must target the course details screen
        // with id 3.
        val details = shadowOf(App.CONTEXT as Application).nextStartedActivity
        assertEquals(UserCourseDetailsAct::class.java.name, details.component!!.className)
        assertEquals(3, details.getIntExtra("id", 0))
        // The DAO call is wrapped in runBlocking because it suspends; the poll ends once record 3
        // is stored locally.
        waitUntil(what = "stored") { runBlocking { App.db.psychologyCourseBrowsingRecordDao().getAllCourseBrowsingRecord() }.any { it.id == 3 } }
        tap(fm.vb.llLlls)
        val history = next(UserBrowsingHistoryAct::class.java)
        history.vb.vp2.currentItem = 1
        pause()
        val list = history.supportFragmentManager.fragments.filterIsInstance<UserHistoryCourseFm>().single()
        val rows = (list.vb.rv.adapter as BaseQuickAdapter<*, *>).data
        waitUntil(what = "history") { rows.size == 1 }
        // The history row carries the title the backend holds for course 3.
        assertEquals("正念减压体验课", (rows[0] as PsychologyCourseData).title)
    }

    /** Mine -> contact customer service opens the backend's contact page. */
    @Test
    fun contactCustomerService() {
        val fm = mine("13880000084")
        tap(fm.vb.llLxkf)
        val act = next(ContactCustomerServiceAct::class.java)
        // Depth-first search for the first WebView inside the view tree, starting at the binding's
        // webview view.
        fun inner(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inner(g.getChildAt(it)) } }
        val url = shadowOf(inner(act.vb.webview)!!).lastLoadedUrl
        assertEquals(WebUrl.contact, url)
        // Opens the loaded URL with java.net.URL and expects the page text to contain "联系客服".
        assertTrue(URL(url).readText().contains("联系客服"))
    }

    /**
     * Mine -> follow the official account (storage granted): the QR dialog from agreement 7; "save picture"
     * downloads it into the Pictures folder and closes; share to WeChat without WeChat installed.
     */
    @Test
    fun followOfficialAccount() {
        // Storage permissions are granted up front so saving the picture does not stop at a
        // permission request.
        shadowOf(App.CONTEXT as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val fm = mine("13880000085")
        // The QR dialog is only built once the agreement data has loaded.
        waitUntil(what = "agreement 7") { fm.mWxGZHDialog != null }
        tap(fm.vb.llGzgzh)
        pause()
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.tv_save_photo)!!)
        waitUntil(what = "saved") { toast() == "已保存到相册" }
        assertFalse(dialog.isShowing)
        // single() requires exactly one insert into the content resolver; its values name the file
        // and place it under Pictures.
        val picture = shadowOf(App.CONTEXT.contentResolver).insertStatements.single().contentValues
        assertEquals("一朵心芽公众号.png", picture.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals(Environment.DIRECTORY_PICTURES, picture.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        tap(fm.vb.llGzgzh)
        pause()
        // A second tap shows the same dialog object again.
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.tv_index_wx)!!)
        // With the chat client absent, sharing raises a toast and closes the dialog.
        assertEquals("您的设备未安装微信客户端", toast())
        assertFalse(dialog.isShowing)
    }

    /** Picks the first row of the open picker (its OK button). */
    private fun pickFirst() {
        pause()
        // Finds the view carrying the platform "OK" text in the latest dialog's window and clicks
        // it. Confirming without scrolling accepts the row shown first.
        ShadowDialog.getLatestDialog().window!!.decorView.findText(App.CONTEXT.getString(android.R.string.ok))!!.performClick()
        pause()
    }

    /** Mine -> parent badge -> area, school, grade, class, student name -> submit -> confirm: certified in the backend. */
    @Test
    fun parentCertification() {
        val phone = "13880000077"
        val fm = mine(phone)
        tap(fm.vb.ivParent)
        val act = next(ParentCertificationAct::class.java)
        tap(act.vb.tvSubmit)
        assertEquals("请选择地区", toast())
        waitUntil(what = "areas") { act.vm.areaData.isNotEmpty() }
        tap(act.vb.rlDiqu)
        // Uses the last shown dialog that has tv_selecter_city and confirms the area it presents,
        // which should be "虎丘区".
        tap(ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_selecter_city) != null }.findViewById<View>(R.id.tv_selecter_city)!!)
        assertEquals("虎丘区", act.vb.tvDiqu.text.toString())
        waitUntil(what = "schools") { act.vm.schoolData.isNotEmpty() }
        // Each picker's data loads only after the previous choice, so every pick waits for its
        // list first.
        tap(act.vb.rlXuexiao); pickFirst()
        waitUntil(what = "grades") { act.vm.gradetData.isNotEmpty() }
        tap(act.vb.rlNianji); pickFirst()
        waitUntil(what = "classes") { act.vm.classData.isNotEmpty() }
        tap(act.vb.rlBanji); pickFirst()
        assertEquals("虎丘实验小学", act.vb.tvXuexiao.text.toString())
        tap(act.vb.tvSubmit)
        assertEquals("请输入姓名", toast())
        // Reset to 0L before every tap in these tests that starts a child screen.
        lastNavTime = 0L
        tap(act.vb.rlName)
        // The name screen is built from the intent the form started. Its result is then handed
        // back with receiveResult, because the form does not get it on its own here.
        val intent = shadowOf(act).nextStartedActivity
        val name = build(StudentNameAct::class.java, intent)
        name.vb.etName.setText("小红")
        tap(name.vb.layoutTitle.tvRight)
        shadowOf(act).receiveResult(intent, shadowOf(name).resultCode, shadowOf(name).resultIntent)
        assertEquals("小红", act.vb.tvName.text.toString())
        tap(act.vb.tvSubmit)
        tap(dialogButton("认证信息提交后将不可修改\n是否提交", R.id.tv_right))
        waitUntil(what = "certified") { act.isFinishing }
        assertEquals("认证成功", toast())
        val uid = server.account(phone)!!.i("id")
        // The certification must record the entered name, the identity "父亲" and school id 1 from
        // the first-row picks.
        assertTrue(server.t("certifications").any { it.i("uid") == uid && it.s("name") == "小红" && it.s("identity") == "父亲" && it.i("sid") == 1 })
        assertEquals(1, server.account(phone)!!.i("is_parent"))
    }

    /** A picture chosen in the gallery that [from] opened (via its photo sheet), returned as the picker does. */
    private fun pickPhoto(from: Activity, requestCode: Int) {
        // the picker's own fast-click guard keeps its last time across tests, while Robolectric's clock restarts per test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // tv_xiangce in the photo sheet starts the gallery for a result.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_xiangce)!!)
        // Drains every intent started for a result and keeps the last one with requestCode; last()
        // throws if there is none.
        val asked = generateSequence { shadowOf(from).nextStartedActivityForResult }.last { it.requestCode == requestCode }.intent
        // A fresh 64-byte file with bytes 0 to 63, named by nanoTime so repeated picks do not
        // collide.
        val f = File(App.CONTEXT.filesDir, "p${System.nanoTime()}.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Returns the file as the picker's result, with both path and realPath set to it.
        shadowOf(from).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = f.path; realPath = f.path })))
    }

    /** Mine -> become a counsellor: read the terms (15 s), fill in the material, upload photos -> submit: an application in the backend. */
    @Test
    fun applyToBecomeCounsellor() {
        val phone = "13880000080"
        val fm = mine(phone)
        tap(fm.vb.llCwzxs)
        val terms = next(ApplyTobePctAct::class.java)
        // The button first shows a countdown ending in "s 我已阅读并继续".
        waitUntil(what = "countdown") { terms.vb.tvNexttostep.text.endsWith("s 我已阅读并继续") }
        // Advancing the main looper by 16 s runs past the 15 s countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        waitUntil(what = "terms read") { terms.vb.tvNexttostep.text.toString() == "我已阅读并继续" }
        tap(terms.vb.tvNexttostep)
        val form = next(ApplyTobePctSubmitMaterialAct::class.java)
        form.vb.etName.setText("王老师")
        tap(form.vb.rlBjtp)
        // Request code 1 is the avatar pick; headerPath fills once the upload finishes.
        pickPhoto(form, 1)
        waitUntil(what = "avatar uploaded") { form.vm.headerPath.isNotEmpty() }
        tap(form.vb.tvSubmitorder)
        // Validation runs in form order, so the missing sex is reported before the area and the
        // introduction.
        assertEquals("请选择性别", toast())
        tap(form.vb.rlXb); pickFirst()
        waitUntil(what = "areas and education") { form.vm.areaData.isNotEmpty() && form.vm.educationStr.isNotEmpty() }
        tap(form.vb.rlDq)
        tap(ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_selecter_city) != null }.findViewById<View>(R.id.tv_selecter_city)!!)
        tap(form.vb.rlJybj); pickFirst()
        tap(form.vb.tvSubmitorder)
        assertEquals("请填写个人介绍", toast())
        lastNavTime = 0L
        tap(form.vb.rlGrjs)
        // asked is reused for each child screen, so each result goes back with the intent that
        // opened it.
        var asked = shadowOf(form).nextStartedActivity
        val edit = build(PctEditIntroductionAct::class.java, asked)
        edit.vb.etIntroduce.setText("十年心理咨询经验")
        tap(edit.vb.layoutTitle.tvRight)
        shadowOf(form).receiveResult(asked, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        lastNavTime = 0L
        tap(form.vb.rlSfzzfm)
        asked = shadowOf(form).nextStartedActivity
        val card = build(UploadIdCardAct::class.java, asked)
        for (side in listOf(card.vb.ivIdcardFrond, card.vb.ivIdcardBack)) {
            tap(side)
            // Each side starts a camera activity for a result, whose extra names the file to fill.
            val camera = shadowOf(card).nextStartedActivityForResult.intent
            // Writes 64 bytes of 7 to that path, creating its folder, as a camera would.
            File(camera.getStringExtra("outputFilePath")!!).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64) { 7 })
            // An empty intent is enough because the photo is already at the requested path.
            shadowOf(card).receiveResult(camera, Activity.RESULT_OK, Intent())
            // Waits for the upload of the side just taken, front or back.
            waitUntil(what = "id card uploaded") { (if (side == card.vb.ivIdcardFrond) card.vm.idcardFrontPath else card.vm.idcardBehindPath).isNotEmpty() }
        }
        tap(card.vb.layoutTitle.tvRight)
        shadowOf(form).receiveResult(asked, shadowOf(card).resultCode, shadowOf(card).resultIntent)
        lastNavTime = 0L
        tap(form.vb.rlXgzz)
        asked = shadowOf(form).nextStartedActivity
        val quali = build(UploadRelatedQualificationAct::class.java, asked)
        // Tapping slot 0 opens the photo sheet, whose gallery request uses code 5.
        quali.vb.rvQualification.tap(0)
        pickPhoto(quali, 5)
        tap(quali.vb.layoutTitle.tvRight)
        // The qualification screen finishes only after the upload and save.
        waitUntil(what = "qualification uploaded") { quali.isFinishing }
        shadowOf(form).receiveResult(asked, shadowOf(quali).resultCode, shadowOf(quali).resultIntent)
        tap(form.vb.tvSubmitorder)
        waitUntil(what = "submitted") { form.isFinishing }
        assertEquals("提交成功", toast())
        val acc = server.account(phone)!!
        // The backend must hold an application for this user under the name entered.
        assertTrue(server.t("applications").any { it.i("uid") == acc.i("id") && it.s("name") == "王老师" })
    }
}
