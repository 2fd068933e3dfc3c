package com.pritevia.yiduoxinya

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.stub.backend.publishVersion
import com.pritevia.yiduoxinya.stub.backend.signIn
import com.pritevia.yiduoxinya.ui.activity.GuideAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The start's routing, the guide, the agreement and the update, each driven from the start. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A getter, so each read yields the backend of the current test's Application rather than one
     * captured when this instance was created.
     */
    private val server get() = TestBackend.server

    @Test
    fun firstRunGoesThroughGuideAndAgreementToUserHome() {
        val splash = AppStart.launch()
        val guide = AppStart.rotate(AppStart.next(splash)) as GuideAct // the device turns: the guide comes back
        val start = guide.requireViewById<View>(R.id.btn)
        // Before the swipe the start button is not shown; only after moving to index 2 and letting
        // AppStart.show lay out the guide can it be clicked.
        assertFalse(start.isShown)
        guide.requireViewById<ViewPager2>(R.id.vp_guide).currentItem = 2 // swipe to the last page
        AppStart.show(guide)
        start.performClick()
        assertTrue(guide.isFinishing && MmkvUtils.getBoolean("guide"))
        // Only after the guide's result is handed back does the test look for the agreement dialog
        // on the splash.
        AppStart.returnResult(guide)
        val agreement = AppStart.dialog(splash)
        assertTrue(AppStart.texts(agreement.window!!.decorView).any { it.contains("《隐私条款》") })
        agreement.requireViewById<View>(R.id.tvOk).performClick()
        assertTrue(MmkvUtils.getBoolean("user_agreement"))
        assertEquals(UserMainAct::class.java, AppStart.next(splash).javaClass)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returningUserLogsInAutomaticallyToTheHomeOfTheirSide() {
        // Each triple pairs a phone and side with its expected home: "toc" is stored as
        // loginIdentity 1 and leads to UserMainAct, "tob" as 2 and to PctMainAct.
        for ((phone, side, home) in listOf(Triple("13810000001", "toc", UserMainAct::class.java),
            Triple("13900000002", "tob", PctMainAct::class.java))) {
            val (token, uid) = server.signIn(phone, side)
            // The block seeds MMKV as a finished earlier session would leave it: guide seen,
            // agreement accepted, and the token and uid that signIn issued.
            val splash = AppStart.launch {
                MmkvUtils.saveBoolean("guide", true)
                MmkvUtils.saveBoolean("user_agreement", true)
                MmkvUtils.saveString("token", token)
                MmkvUtils.saveString("uid", uid)
                MmkvUtils.saveInt("loginIdentity", if (side == "toc") 1 else 2)
            }
            assertEquals(home, AppStart.next(splash).javaClass)
            assertEquals(uid, LoginUtils.getUid())
            // The uid must equal the seeded one; the token is only required to be non-empty.
            assertTrue(LoginUtils.getToken().isNotEmpty())
        }
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        // With the guide marked seen, the first dialog on the splash is the agreement.
        val splash = AppStart.launch { MmkvUtils.saveBoolean("guide", true) }
        AppStart.dialog(splash).requireViewById<View>(R.id.tvRefuse).performClick()
        AppStart.runUntil("the app to close") { splash.isFinishing }
        assertFalse(MmkvUtils.getBoolean("user_agreement"))
        // No activity was started, so refusing leads nowhere and the agreement flag stays false.
        assertNull(shadowOf(AppStart.app).nextStartedActivity)
    }

    @Test
    fun newerVersionIsDownloadedFromTheBackendAndHandedToTheInstaller() {
        // Copied before publishVersion changes the backend's config, so finally can put the
        // earlier "about" back.
        val about = server.cfg.getAsJsonObject("about").deepCopy()
        // Byte i is (i * 7) truncated to a byte, e.g. byte 40 is 280 - 256 = 24, so any reordering
        // or truncation of the download would fail the byte comparisons below.
        val apk = ByteArray(100_000) { (it * 7).toByte() }
        server.publishVersion(2, "1.1.0", apk)
        try {
            val splash = AppStart.launch {
                MmkvUtils.saveBoolean("guide", true)
                MmkvUtils.saveBoolean("user_agreement", true)
            }
            val update = AppStart.dialog(splash)
            assertTrue(AppStart.texts(update.window!!.decorView).containsAll(listOf("V1.1.0", "新版本 1.1.0")))
            update.requireViewById<View>(R.id.tv_uplode).performClick()
            answerAsked(splash, "android.permission.WRITE_EXTERNAL_STORAGE", allow = false)
            // Denied: the app opens its settings page, and the dialog offers the update again.
            AppStart.runUntil("the settings page") {
                shadowOf(splash).peekNextStartedActivityForResult()?.intent?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            // Consumes the settings intent so the next answerAsked peeks at the following request,
            // not at this one.
            shadowOf(splash).nextStartedActivityForResult
            assertEquals(View.VISIBLE, update.requireViewById<View>(R.id.upload_group).visibility)
            assertEquals(View.GONE, update.requireViewById<View>(R.id.download_group).visibility)
            update.requireViewById<View>(R.id.tv_uplode).performClick()
            // Storage, then install permission: answerAsked takes the next started-for-result
            // intent, so the calls follow the order the app asks.
            answerAsked(splash, "android.permission.WRITE_EXTERNAL_STORAGE")
            answerAsked(splash, "android.permission.REQUEST_INSTALL_PACKAGES")
            var install: Intent? = null
            AppStart.runUntil("the installer") {
                // Drains started activities until one has ACTION_VIEW; anything drained before it
                // is discarded.
                install = generateSequence { shadowOf(AppStart.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                install != null
            }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            // Both the content URI handed to the installer and the file under APP_DOWNLOAD_PATH
            // must hold exactly the published bytes.
            assertArrayEquals(apk, AppStart.app.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
            assertArrayEquals(apk, File(AppConfig.APP_DOWNLOAD_PATH + "一朵心芽V1.1.0.apk").readBytes())
            assertTrue(splash.isFinishing)
        } finally {
            server.cfg.add("about", about)
        }
    }

    /** The user allows (or denies) [permission] on Android's request dialog, which answers the activity as Android does. */
    private fun answerAsked(activity: Activity, permission: String, allow: Boolean = true) {
        // Extra key Android's permission request intent uses for the requested names; the result
        // carries the same key.
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        AppStart.runUntil("the request for $permission") {
            // A request that does not name [permission] keeps this waiting until runUntil gives
            // up.
            shadowOf(activity).peekNextStartedActivityForResult()?.intent?.getStringArrayExtra(names)?.contains(permission) == true
        }
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        val permissions = asked.getStringArrayExtra(names)!!
        // When allowing, every name in the request is granted, not only [permission].
        if (allow) shadowOf(AppStart.app).grantPermissions(*permissions)
        // The results array has one entry per requested name, all granted or all denied.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(names, permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }
}
