package com.pritevia.yiduoxinya

import android.os.Looper
import com.pritevia.yiduoxinya.app.config.AppConfig
import com.pritevia.yiduoxinya.stub.backend.StandInBackend
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The stand-in backend, started once per test sandbox on a free loopback port; the app's hosts point at it. */
object TestBackend {
    val server: StandInBackend by lazy {
        StandInBackend(File("stubs/backend/seed.json")).start(0)
            .also { System.setProperty(AppConfig.HOST_PROPERTY, it.baseUrl) }
    }
}

/** Runs the main looper until [done] holds (network answers arrive on other threads), or fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 15000, what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * The host's part of the app's start that Robolectric leaves out: Android creates the manifest's startup provider
 * (androidx.startup: MMKV, AutoSize, Aria initializers) when the process starts. Call it first in every test
 * (e.g. in @Before); without it MMKV throws "You should Call MMKV.initialize() first".
 */
fun startApp() {
    // a new process: androidx.startup's singleton (kept by the JVM between tests) starts empty
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pritevia.yiduoxinya.androidx-startup")
    // each Robolectric sandbox has its own backend; the host setting is one per JVM
    System.setProperty(AppConfig.HOST_PROPERTY, TestBackend.server.baseUrl)
}
