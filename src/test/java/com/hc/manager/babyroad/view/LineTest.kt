/*
 * Drives the learning line tab of MainActivity and covers several flows: which day it opens on,
 * stepping days with the title arrows or the DayActivity picker, and downloading a course into
 * filesDir to play it in Cocos2dActivity. It also covers the pay dialog a member course shows a
 * non-member, and the WeChat share request. Progress is set up through the API before a screen
 * opens, with study calls of type 2 and the exchange of a code after which the comments treat the
 * user as a member. Each step waits on the main looper for network and Room results. Card views
 * are looked up again through card(), since the list is rebound as saved state changes.
 */
package com.hc.manager.babyroad.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.http.HttpUtils
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.day.DayActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.pay.PayActivity
import com.hc.manager.babyroad.view.play.Cocos2dActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The learning line tab: days, course download and play, the pay dialog and sharing. */
class LineTest : AppTest() {

    private fun openMain(): MainActivity {
        val main = afterSplash() as MainActivity
        // The list fills asynchronously, so openMain returns only once the adapter holds at least
        // one card; elvis binds tighter than >, so a missing adapter counts as 0.
        waitUntil { cards(main).adapter?.itemCount ?: 0 > 0 }
        return main
    }

    private fun cards(activity: Activity) = activity.findViewById<RecyclerView>(R.id.line_recyclerview)

    private fun card(activity: Activity, position: Int, id: Int): View {
        // Runs 100 ms of main-looper time so pending layout binds the holders. The !! fails if the
        // position is not laid out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return cards(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.title_text).text.toString()

    /** Opens DayActivity from the title bar, as the line tab does, and picks the third of its three days. */
    private fun pickThirdDay(main: Activity) {
        main.findViewById<View>(R.id.title_bar).performClick()
        // DayActivity is started for a result. The request is taken from the shadow and the
        // activity is built by hand from the same intent.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(DayActivity::class.java.name, request.intent.component!!.className)
        val day = Robolectric.buildActivity(DayActivity::class.java, request.intent).setup().get()
        val grid = day.findViewById<RecyclerView>(R.id.day_recyclerview)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // Three days exist for this user, so position 2 is the last.
        assertEquals(3, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.day_text).performClick()
        // A pick finishes DayActivity at once. Its result intent is then delivered to main by
        // hand, as the system would.
        assertTrue(day.isFinishing)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(day).resultIntent)
        waitUntil { title(main) == "DAY-3" }
    }

    @Test
    fun defaultDayShowsAndArrowsAndPickerChangeTheDay() {
        // Courses 101 and 102 are studied with type 2. The test then expects the line to open on
        // DAY-2 with two cards, the first unlocked and the second locked.
        val user = loginAs("13900001101")
        for (id in listOf(101, 102)) {
            RetrofitManager.getApiService().study(mapOf("practiseId" to "$id", "type" to "2", "userId" to "${user.id}")).blockingFirst()
        }
        val main = openMain()
        val left = main.findViewById<View>(R.id.title_left)
        val right = main.findViewById<View>(R.id.title_right)
        assertEquals("DAY-2", title(main))
        assertEquals(2, cards(main).adapter!!.itemCount)
        assertEquals(View.GONE, card(main, 0, R.id.lock_button).visibility)
        assertEquals(View.VISIBLE, card(main, 1, R.id.lock_button).visibility)
        // On a middle day neither arrow has a foreground. A non-null foreground marks the first or
        // the last day.
        assertNull(left.foreground)
        assertNull(right.foreground)

        // The list redraws on each saved-state update; a card tapped before its next layout has no
        // position and does nothing.
        val first = card(main, 0, R.id.cardview)
        cards(main).adapter!!.notifyDataSetChanged()
        first.performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        // From day 2 the second right tap goes no further than DAY-3, and from there three left
        // taps stop at DAY-1.
        right.performClick()
        right.performClick()
        assertEquals("DAY-3", title(main))
        assertNotNull(right.foreground)
        left.performClick()
        left.performClick()
        left.performClick()
        assertEquals("DAY-1", title(main))
        assertNotNull(left.foreground)
        assertNull(right.foreground)

        // Picking day 3 sets the same marks the arrows do: right shown, left cleared.
        pickThirdDay(main)
        assertNotNull(right.foreground)
        assertNull(left.foreground)

        // Once the user's day is the last one, a new start shows its end mark at once.
        RetrofitManager.getApiService().exchangeCode(mapOf("code" to "VIP7DAYS")).blockingFirst()
        // Courses 103 and 104 are studied after the exchange above, which brings the user's own
        // day to the last one.
        for (id in listOf(103, 104)) {
            RetrofitManager.getApiService().study(mapOf("practiseId" to "$id", "type" to "2", "userId" to "${user.id}")).blockingFirst()
        }
        val last = openMain()
        assertEquals("DAY-3", title(last))
        assertNotNull(last.findViewById<View>(R.id.title_right).foreground)
    }

    @Test
    fun freeCourseDownloadsPlaysStaysDownloadedAndDownloadsAgain() {
        val phone = "13900001102"
        loginAs(phone)
        grantStorage()
        var main = openMain()
        // Tapping the not-yet-downloaded free course starts its download under the folder named
        // above. Storage was granted first, so the tap does not stop for a permission prompt.
        card(main, 0, R.id.cardview).performClick()
        val folder = File(main.filesDir, "红色和蓝色")
        waitUntil { File(folder, "course_101/main.js").exists() }
        // The downloaded zip is kept beside the unpacked course_101 directory.
        assertTrue(File(folder, "红色和蓝色.zip").exists())
        // Room records the finished download as loading 2 with progress 100 for practise 101.
        waitUntil { savedRows().any { it.practiseId == 101 && it.loading == 2 && it.loadingProgress == 100 } }
        // over_view is gone once the card counts as downloaded.
        assertEquals(View.GONE, card(main, 0, R.id.over_view).visibility)

        // A new start reads the downloaded state back from Room: the card plays at once.
        main = openMain()
        // The overlay can show before Room's rows reach the adapter, so the test waits for it to
        // clear before tapping.
        waitUntil { card(main, 0, R.id.over_view).visibility == View.GONE }
        card(main, 0, R.id.cardview).performClick()
        val play = shadowOf(main).nextStartedActivity
        assertEquals(Cocos2dActivity::class.java.name, play.component!!.className)
        // The "param" extra is the course directory path with a trailing separator.
        assertEquals(File(folder, "course_101").path + File.separator, play.getStringExtra("param"))
        // Playing reports to the server, whose record for course 101 under "studies" becomes 2.
        waitUntil { server.recordsOf(phone)!!.getAsJsonObject("studies").get("101")?.asInt == 2 }

        // A downloaded card's long press offers the download again: fetched and unzipped anew.
        File(folder, "course_101").deleteRecursively()
        // The unpacked files are deleted first, so main.js reappearing proves the re-download
        // unpacked again.
        card(main, 0, R.id.cardview).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.re_down_btn).performClick()
        waitUntil { File(folder, "course_101/main.js").exists() }
    }

    @Test
    fun memberCourseForNonMemberLeadsToPay() {
        val phone = "13900001103"
        loginAs(phone)
        grantStorage()
        val main = openMain()
        main.findViewById<View>(R.id.title_right).performClick()
        assertEquals("DAY-2", title(main))
        // The second day-2 card is a member course. For a non-member the tap shows a dialog whose
        // right button opens PayActivity.
        card(main, 1, R.id.cardview).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.right_btn) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Nothing was downloaded on that path, so the server lists no downloads for this user.
        assertEquals(0, server.recordsOf(phone)!!.getAsJsonArray("downloads").size())

        // As a member the day-3 course downloads; after a new start, day 3 picked in DayActivity plays
        // it, and once the membership has run out the server's refusal shows as a toast.
        RetrofitManager.getApiService().exchangeCode(mapOf("code" to "VIP7DAYS")).blockingFirst()
        // After the exchange, the right arrow moves to day 3, whose first card is course 105.
        main.findViewById<View>(R.id.title_right).performClick()
        card(main, 0, R.id.cardview).performClick()
        waitUntil { savedRows().any { it.practiseId == 105 && it.loading == 2 } }
        val again = openMain()
        pickThirdDay(again)
        waitUntil { card(again, 0, R.id.over_view).visibility == View.GONE }
        card(again, 0, R.id.cardview).performClick()
        // The play start is polled for rather than read straight after the click.
        waitUntil { shadowOf(again).nextStartedActivity?.component?.className == Cocos2dActivity::class.java.name }
        // ageMembership is called with 7 for this phone. The next tap then shows the
        // tips_can_not_play toast instead of starting play.
        server.ageMembership(phone, 7)
        card(again, 0, R.id.cardview).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == again.getString(R.string.tips_can_not_play) }
    }

    @Test
    fun shareSendsWeChatRequestWithShareLinkAndText() {
        val user = loginAs("13900001104")
        val main = openMain()
        // The "share" text in Hawk is filled after start, and the description extra is compared to
        // it, so the tap waits for it.
        waitUntil { Hawk.get("share", "").isNotEmpty() }
        main.findViewById<View>(R.id.share_button).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.share_weixin).performClick()
        // Picking WeChat closes the popup before the request is sent.
        assertFalse(popup.isShowing)
        // No WeChat is installed here: the SDK's request to WeChat's entry screen is what shows.
        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.component!!.className)
        // The link is HttpUtils.shareUrl with the user's id as a query parameter; the description
        // is the stored share text, and the scene extra is 0.
        assertEquals(HttpUtils.shareUrl + "?userId=${user.id}", sent.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(Hawk.get("share", ""), sent.getStringExtra("_wxobject_description"))
        assertEquals(0, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
    }
}
