package com.pritevia.yiduoxinya.learning

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.home.homeStart
import com.pritevia.yiduoxinya.home.pause
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the course and test job tests share: the app's start, opening and following screens, closing them after. */
abstract class LearningTest {
    protected val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        homeStart()
    }

    /** Screens left open would stay laid out; the payment list's adapter is shared by every pay screen. */
    @After
    fun closeScreens() = opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    protected fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(App.CONTEXT, cls)): A =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Follows the screen [from] started to [cls]. */
    protected fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        pause()
        val next = shadowOf(from).nextStartedActivity!!
        assertEquals(cls.name, next.component!!.className)
        return open(cls, next)
    }

    protected fun RecyclerView.rows(): List<Any?> = (adapter as BaseQuickAdapter<*, *>).data
}
