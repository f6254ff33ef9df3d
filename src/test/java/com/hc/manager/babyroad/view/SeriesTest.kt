/*
 * Robolectric tests that start SeriesActivity with the extras a series card sends, then tap its
 * grid's cards and check the lock, type, progress and overlay views. openSeries builds and fully
 * starts the screen, shown waits until the practise list has filled the grid, and card idles the
 * main looper so the view holders exist before a child view is looked up. Results are checked on
 * the screen (started intents, dialogs, toasts) and also in the test server's records and the
 * saved download rows. Downloads finish off the main thread, so these are polled with waitUntil.
 * Each test logs in with its own phone number, so it reads server records under that number alone.
 */
package com.hc.manager.babyroad.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.DownEvent
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.pay.PayActivity
import com.hc.manager.babyroad.view.play.Cocos2dActivity
import com.hc.manager.babyroad.view.series.SeriesActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The series screen as a Home series card opens it: practises, download, play, pay, delete. */
class SeriesTest : AppTest() {

    /** The intent HomeGridAdapter builds for a series card. */
    private fun openSeries(seriesId: Int?, stageId: Int?, name: String = "认识颜色"): ActivityController<SeriesActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SeriesActivity::class.java).putExtra("stagename", name)
        // A null id leaves its extra out entirely, which missingIdsCloseTheScreen uses to start
        // the screen without seriesId or without stageId.
        seriesId?.let { intent.putExtra("seriesId", it) }
        stageId?.let { intent.putExtra("stageId", it) }
        // setup() runs create, start, postCreate, resume and visible, so the screen is shown and
        // has issued its first loads before any assertion.
        return Robolectric.buildActivity(SeriesActivity::class.java, intent).setup()
    }

    private fun shown(series: SeriesActivity): RecyclerView {
        val grid = series.findViewById<RecyclerView>(R.id.series_recyclerview)
        // The adapter stays empty until the practise list arrives, so a count above zero means the
        // load has finished.
        waitUntil { grid.adapter!!.itemCount > 0 }
        return grid
    }

    private fun card(grid: RecyclerView, position: Int, id: Int): View {
        // Idling 100 ms of main-looper time lets RecyclerView run a pending layout, so
        // findViewHolderForAdapterPosition finds a holder; the !! fails the test if the position
        // has none.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** Downloads the first practise of series 12 (free) through its card, until it is unzipped. */
    private fun downloadFree(series: SeriesActivity): File {
        // Storage is granted before the tap, because the tap on a free, not yet downloaded card
        // starts the download into filesDir.
        grantStorage()
        card(shown(series), 0, R.id.series_img).performClick()
        // The unzip target is a folder named after the practise, directly under filesDir.
        val folder = File(series.filesDir, "数到五")
        waitUntil { File(folder, "course_102/main.js").exists() }
        // Waiting for the saved row as well as the files lets callers rely on both the disk and
        // the stored state of practise 102 (loading 2, progress 100).
        waitUntil { savedRows().any { it.practiseId == 102 && it.loading == 2 && it.loadingProgress == 100 } }
        return folder
    }

    @Test
    fun practisesShowWithFreeAndLockedMarksAndLockedLeadsToPay() {
        val phone = "13900001201"
        loginAs(phone)
        // Series 11 at stage 1 lists two free practises, so each card hides the lock and shows the
        // type label.
        val free = openSeries(11, 1)
        assertEquals("认识颜色", free.get().findViewById<TextView>(R.id.title_text).text.toString())
        val grid = shown(free.get())
        assertEquals(2, grid.adapter!!.itemCount)
        for (i in 0..1) {
            assertEquals(View.GONE, card(grid, i, R.id.lock_button).visibility)
            assertEquals(View.VISIBLE, card(grid, i, R.id.type_text).visibility)
        }
        // The screen is registered with EventBus while alive and unregistered by destroy, so
        // download events no longer reach a finished screen.
        assertTrue(EventBus.getDefault().isRegistered(free.get()))
        free.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(free.get()))

        grantStorage()
        val locked = openSeries(31, 3, "思维训练").get()
        val lockedGrid = shown(locked)
        assertEquals(View.VISIBLE, card(lockedGrid, 0, R.id.lock_button).visibility)
        assertEquals(View.GONE, card(lockedGrid, 0, R.id.type_text).visibility)
        card(lockedGrid, 0, R.id.series_img).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.right_btn) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(locked).nextStartedActivity.component!!.className)
        // Tapping a locked card offers payment and starts no download, so the server records none
        // for this phone.
        assertEquals(0, server.recordsOf(phone)!!.getAsJsonArray("downloads").size())

        // Downloaded as a member; once the membership has run out, a tap shows the server's refusal.
        RetrofitManager.getApiService().exchangeCode(mapOf("code" to "VIP7DAYS")).blockingFirst()
        // After the code exchange, the same card now downloads practise 106 instead of offering
        // payment.
        card(lockedGrid, 0, R.id.series_img).performClick()
        waitUntil { savedRows().any { it.practiseId == 106 && it.loading == 2 } }
        // Ageing the membership by seven days ends the seven-day membership that the code granted.
        server.ageMembership(phone, 7)
        val reopened = shown(openSeries(31, 3, "思维训练").get())
        // A hidden over_view marks the card as downloaded, as freePractiseDownloadsAndPlays also
        // checks.
        waitUntil { card(reopened, 0, R.id.over_view).visibility == View.GONE }
        card(reopened, 0, R.id.series_img).performClick()
        // The file is on the device, yet the tap is refused with tips_can_not_play. The string
        // comes from the first screen, since resources are shared.
        waitUntil { ShadowToast.getTextOfLatestToast() == locked.getString(R.string.tips_can_not_play) }
    }

    @Test
    fun freePractiseDownloadsAndPlays() {
        val phone = "13900001202"
        loginAs(phone)
        val series = openSeries(12, 1, "数一数").get()
        val folder = downloadFree(series)
        // The downloaded zip is kept next to the folder it was unzipped into.
        assertTrue(File(folder, "数到五.zip").exists())
        val grid = shown(series)
        assertEquals(View.GONE, card(grid, 0, R.id.over_view).visibility)

        card(grid, 0, R.id.series_img).performClick()
        val play = shadowOf(series).nextStartedActivity
        assertEquals(Cocos2dActivity::class.java.name, play.component!!.className)
        // The player gets the practise folder path with a trailing separator, e.g.
        // ".../数到五/course_102/".
        assertEquals(File(folder, "course_102").path + File.separator, play.getStringExtra("param"))
        // Playing records a study for practise 102 on the server with the value 2.
        waitUntil { server.recordsOf(phone)!!.getAsJsonObject("studies").get("102")?.asInt == 2 }
    }

    @Test
    fun deleteRemovesTheDownloadOnTheServerAndLocally() {
        val phone = "13900001203"
        // The logged-in user's id is needed for the server delete call below.
        val user = loginAs(phone)
        val series = openSeries(12, 1, "数一数").get()
        downloadFree(series)
        assertEquals(1, server.recordsOf(phone)!!.getAsJsonArray("downloads").size())

        // No screen calls delete yet: the test drives the screen's ViewModel as a caller would.
        var done = false
        // The LiveData is observed with the activity as owner. Success is a response with code "1"
        // and data true.
        series.mViewModel.delete(mapOf("practiseId" to "102", "userId" to "${user.id}")).observe(series) {
            if (it.code == "1") done = it.data == true
        }
        // This overload removes the local row of practise 102, separately from the server delete
        // above.
        series.mViewModel.delete(102)
        waitUntil { done && savedRows().none { it.practiseId == 102 } }
        assertEquals(0, server.recordsOf(phone)!!.getAsJsonArray("downloads").size())
    }

    @Test
    fun failedDownloadOffersTheDownloadAgain() {
        loginAs("13900001205")
        grantStorage()
        val series = openSeries(11, 1).get()
        val folder = File(series.filesDir, "黄色和绿色")
        // A folder stands where the zip is to be written, so the download of practise 103 fails.
        val blocker = File(folder, "黄色和绿色.zip")
        // mkdirs turns the zip path into a directory with a child, so the download cannot write
        // its file there and fails.
        File(blocker, "x").mkdirs()
        val grid = shown(series)
        card(grid, 1, R.id.series_img).performClick()
        // After the failure the row of practise 103 goes back to loading 0 and the progress text
        // is hidden, so the card offers the download again.
        waitUntil { savedRows().any { it.practiseId == 103 && it.loading == 0 } && card(grid, 1, R.id.loading_text).visibility == View.GONE }
        // Removing the blocker lets the retry below succeed.
        blocker.deleteRecursively()

        // Another download's progress refreshes the grid; a card tapped before its next layout does nothing.
        val cardView = card(grid, 1, R.id.series_img)
        EventBus.getDefault().post(DownEvent(0, 0, false))
        // cardView was taken before the refresh caused by the event, so this tap is expected to
        // start nothing.
        cardView.performClick()
        // card idles the looper first, so this finds the view laid out after the refresh, and its
        // tap starts the download.
        card(grid, 1, R.id.series_img).performClick()
        waitUntil { File(folder, "course_103/main.js").exists() }
    }

    @Test
    fun missingIdsCloseTheScreen() {
        loginAs("13900001204")
        // A missing seriesId or stageId each finishes the screen during setup, while both present
        // keep it open.
        assertTrue(openSeries(null, 1).get().isFinishing)
        assertTrue(openSeries(11, null).get().isFinishing)
        assertFalse(openSeries(11, 1).get().isFinishing)
    }
}
