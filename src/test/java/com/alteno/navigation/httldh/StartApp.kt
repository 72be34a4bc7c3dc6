package com.alteno.navigation.httldh

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import navapp.server.AppServer
import navsdk.server.UgcReportServer
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * README's start command: starts the replacement web server, then the host (Robolectric) creates the manifest's
 * Application, launches the launcher activity,
 * follows the activities it starts while the main looper runs a few seconds of app time, then writes a screenshot to
 * target/start.png and prints the texts on screen. Not a test of the suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppServer.start() // the app's web server replacement; ApiUrls follows it through navapp.baseUrl
        UgcReportServer.start() // the road-report server replacement; UgcReportUploader follows it (navsdk.ugcReportUrl)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // The launcher class comes from the manifest by name, so it may be declared but absent
        // from the classpath.
        val cls = try {
            Class.forName(launch.component!!.className)
        } catch (e: ClassNotFoundException) {
            error("${launch.component!!.className} is not in the build yet (see not-built.txt)")
        }
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(cls as Class<Activity>, launch).setup().get()
        // Eight rounds of 500 ms make 4 s of app time. nextStartedActivity removes one intent per
        // call, so each round follows at most one newly started activity.
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next: Intent? = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val c = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(c, next).setup().get()
            }
        }
        val root = activity.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, which a window that was never laid
        // out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val views = mutableListOf(root)
        // Dialogs draw in their own windows, not in the activity's decor view, so each shown one
        // is drawn in turn, centred over the screenshot.
        for (d in ShadowDialog.getShownDialogs().filter(Dialog::isShowing)) {
            val v = d.window!!.decorView
            canvas.save()
            canvas.translate((root.width - v.width) / 2f, (root.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
            views += v
        }
        // FileOutputStream creates no directories, so target/ must already exist under the working
        // directory.
        val out = File("target/start.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}, screenshot ${out.absolutePath}")
        views.forEach { printTexts(it) }
    }

    private fun printTexts(v: View) {
        // Hidden subtrees are skipped, so only text a user could see is printed.
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) println(v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
