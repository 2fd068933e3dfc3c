package com.pritevia.yiduoxinya

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pritevia.yiduoxinya.util.CacheUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of starting the app, as Android does it: Robolectric has made the Application; here the process
 * gets the manifest's content providers (androidx.startup runs the initializers), the launcher activity of the
 * manifest is started, time passes, each activity the app starts is created, and each screen reached is printed
 * (activity, texts) and drawn to a PNG under target/start/.
 */
object AppStart {
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val out = File("target/start")
    private var shown = 0
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()

    /**
     * Starts the stand-in backend, the process (the manifest's content providers, among them androidx.startup's,
     * which runs the initializers), then [saved] (what earlier runs left in storage), then the launcher activity.
     */
    fun launch(saved: () -> Unit = {}): Activity {
        TestBackend.server
        val pm = app.packageManager
        newProcess()
        for (p in pm.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!) {
            Robolectric.buildContentProvider(Class.forName(p.name) as Class<out ContentProvider>).create(p)
        }
        CacheUtils.loginIdentity = 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        saved()
        shown = 0
        out.deleteRecursively()
        val intent = pm.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        show(splash)
        return splash
    }

    /** Lets time pass (the main looper and its clock) until [done] holds; network answers come from other threads. */
    fun runUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Waits for the next activity [from] starts, creates it as Android would, shows it and returns it. */
    fun next(from: Activity): Activity {
        runUntil("an activity started from ${from.javaClass.simpleName}") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        callers[activity] = from to intent
        show(activity)
        return activity
    }

    /** Turns the device while [activity] is shown ([rotate]), and shows the new screen, which keeps its caller. */
    fun rotate(activity: Activity): Activity =
        com.pritevia.yiduoxinya.rotate(activity).also { callers[it] = callers.remove(activity)!!; show(it) }

    /** Hands the result of the finished [activity] back to the activity that started it, as Android does. */
    fun returnResult(activity: Activity) {
        val (caller, intent) = callers.remove(activity)!!
        shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    /** Waits for a dialog over [over] and shows it. */
    fun dialog(over: Activity): Dialog {
        runUntil("a dialog over ${over.javaClass.simpleName}") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        show(over, dialog)
        return dialog
    }

    /** Prints the screen's activity and visible texts, and writes its PNG. */
    fun show(activity: Activity, dialog: Dialog? = null) {
        shadowOf(Looper.getMainLooper()).idle()
        val name = activity.javaClass.simpleName + if (dialog != null) "+dialog" else ""
        val texts = texts(activity.window.decorView) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList())
        val file = File(out, "%02d-%s.png".format(++shown, name))
        println("[start] screen $shown: ${activity.javaClass.name}${if (dialog != null) " with a dialog" else ""}")
        texts.forEach { println("[start]   \"$it\"") }
        png(activity.window.decorView, dialog?.window?.decorView, file)
        println("[start]   picture: $file")
    }

    /** The texts of the TextViews under [view] that are on screen (an empty field shows its hint). */
    fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotBlank() } ?: (view as? EditText)?.hint)?.toString()?.trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun png(screen: View, dialog: View?, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(screen.width, 1), maxOf(screen.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        screen.draw(canvas)
        if (dialog != null) {
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        out.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
