package com.pritevia.yiduoxinya

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.ext.lastClickTime
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.stub.backend.StandInBackend
import com.pritevia.yiduoxinya.util.ActivityCollector
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.startup.AppInitializer
import com.bumptech.glide.Glide
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.Assert.assertEquals
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.home.pause
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * The stand-in backend of the running test: started from the seed on a free loopback port the first time a test
 * asks for it (each test has its own Application), so that no test sees what another one stored; the app's hosts
 * point at it.
 */
object TestBackend {
    private var current: Pair<Any, StandInBackend>? = null

    val server: StandInBackend
        get() {
            val app = RuntimeEnvironment.getApplication()
            current?.let { (owner, server) -> if (owner === app) return server else server.stop() }
            return StandInBackend(File("stubs/backend/seed.json")).start(0)
                .also { current = app to it; System.setProperty(AppConfig.HOST_PROPERTY, it.baseUrl) }
        }
}

/** Runs the main looper until [done] holds (network answers arrive on other threads), or fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 30000, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * What a new process starts without, though the JVM keeps it between tests: androidx.startup's singleton, Glide's
 * (which holds the earlier test's context), the double-tap and navigation guards (Robolectric's clock starts again
 * with each test), and the earlier test's screens: Robolectric never destroys them, so they would still count as the
 * top one and still observe the app's events (a chat screen would show this test's message alerts); their lifecycles
 * end here.
 * Also what a device gives every process: Android's HTTP connection, the manifest's "normal" permissions (granted
 * when the app is installed) and free storage; without them Aria's downloads fail.
 */
fun newProcess() {
    AndroidHttp.installed
    val app = RuntimeEnvironment.getApplication()
    val normal = listOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions!!.filter { it in normal }.toTypedArray())
    ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000) // a device with 2 GB of free storage
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Glide::class.java.getDeclaredField("glide").apply { isAccessible = true }.set(null, null)
    lastClickTime = 0L
    lastNavTime = 0L
    val screens = ActivityCollector::class.java.getDeclaredField("sActivities").apply { isAccessible = true }.get(null) as MutableList<*>
    screens.forEach { ((it as AppCompatActivity).lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
    screens.clear()
}

/**
 * The host's part of the app's start that Robolectric leaves out: Android creates the manifest's startup provider
 * (androidx.startup: MMKV, AutoSize, Aria initializers) when the process starts. Call it first in every test
 * (e.g. in @Before); without it MMKV throws "You should Call MMKV.initialize() first".
 */
fun startApp() {
    newProcess()
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pritevia.yiduoxinya.androidx-startup")
    // each test has its own backend; the host setting is one per JVM
    System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl)
}

private val screens = ArrayList<ActivityController<out Activity>>()

/** Creates a screen of [cls] as Android would, to be ended by [closeScreens]. */
fun <T : Activity> build(cls: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get()

/** Creates the activity of [cls] the app started last, as Android would. */
fun <T : Activity> next(cls: Class<T>): T {
    pause()
    val intent = shadowOf(App.CONTEXT as Application).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return build(cls, intent)
}

/** Ends the screens [build] created (Robolectric never does): call it after each test. */
fun closeScreens() {
    screens.reversed().forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
    screens.clear()
}

/**
 * Turns the device while [screen] is shown: Android saves the screen, ends it and makes it anew from what it saved
 * (view models kept). Robolectric does that through a screen's controller, made here for a screen already running.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> rotate(screen: T): T {
    val c = ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
        .apply { isAccessible = true }.newInstance(screen, screen.intent) as ActivityController<T>
    ActivityController::class.java.superclass.getDeclaredField("attached").apply { isAccessible = true }.setBoolean(c, true)
    val state = ActivityController::class.java.getDeclaredField("currentState").apply { isAccessible = true }
    state.set(c, state.type.enumConstants.single { it.toString() == "RESUMED" })
    return c.recreate().get().also { pause() }
}
