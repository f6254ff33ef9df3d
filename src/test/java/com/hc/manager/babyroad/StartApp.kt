package com.hc.manager.babyroad

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (`mvn test -Dtest=StartApp`): boots the app from its launcher intent
 * against the server replacement, lets the splash run, and saves a PNG of each screen it reaches
 * under target/screens/. Not part of the test run (surefire's default names leave it out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    /**
     * The screens.dir property overrides the output folder. mkdirs runs up front so the first save
     * finds the folder.
     */
    private val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        println("server: ${server.url()}")
        var activity: Activity = launchApp().get()
        while (true) {
            println("showing: ${activity.javaClass.name}")
            save(activity)
            // Three seconds of looper time lets the splash's and each screen's delayed work fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // This idles once more so results posted during idleFor are delivered before the
            // check.
            waitUntil { true }
            // peek leaves the intent queued, so follow can still consume it.
            if (shadowOf(activity).peekNextStartedActivity() == null) break
            activity = follow(activity)
        }
    }

    private fun save(activity: Activity) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, which a view has before its first layout.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A two-digit counter keeps the files sorted in visit order, for example
        // "01-<ActivityName>.png".
        val file = File(dir, "%02d-%s.png".format(++count, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved: ${file.absolutePath}")
    }
}
