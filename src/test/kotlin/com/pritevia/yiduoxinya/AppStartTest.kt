package com.pritevia.yiduoxinya

import com.pritevia.yiduoxinya.ui.activity.GuideAct
import com.pritevia.yiduoxinya.ui.activity.WelecomeAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README: `mvn -B test -Dtest=AppStartTest`): the stand-in backend, then the app as Android starts
 * it on a first run; each screen reached is printed and drawn to target/start/ (graphicsMode=NATIVE in
 * robolectric.properties draws them).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun start() {
        println("[start] stand-in backend at ${TestBackend.server.baseUrl}")
        val splash = AppStart.launch()
        assertEquals(WelecomeAct::class.java, splash.javaClass)
        assertEquals(GuideAct::class.java, AppStart.next(splash).javaClass)
    }
}
