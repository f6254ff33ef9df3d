/*
 * Robolectric tests of SignActivity's calendar, opened from Home or directly. openSign waits until
 * the month built from the server's signed days replaces the grid made at create. Cells are found
 * by their day text, and their background drawable resource shows which days are signed or which
 * is today. Results are checked on the screen (dialog, toast, backgrounds) and in the server's
 * records (signDates, balance).
 */
package com.hc.manager.babyroad.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.view.sign.SignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Sign-in calendar: the month from the server's signed days, signing today, the server's refusals. */
class SignTest : AppTest() {

    /**
     * Day of the month, read once when the test class is built and used to find today's cell.
     */
    private val today = LocalDate.now().dayOfMonth

    /** The intent the Home sign area starts, reached from the app's launch. */
    private fun intentFromHome(): Intent {
        val main = afterSplash()
        main.findViewById<View>(R.id.menu_1).performClick()
        // Idling lets the Home tab lay out, so sign_layout can be found and tapped.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.sign_layout).performClick()
        // Only the intent is returned; openSign builds the screen from it.
        return shadowOf(main).nextStartedActivity
    }

    /** Opens the sign screen and waits until the month built from the server's list replaces the local grid. */
    private fun openSign(intent: Intent = Intent(RuntimeEnvironment.getApplication(), SignActivity::class.java)): SignActivity {
        // Creating alone first lets the test keep the grid that exists before the server answers.
        val controller = Robolectric.buildActivity(SignActivity::class.java, intent).create()
        val localGrid = controller.get().calendarAdapter.items
        val sign = controller.start().resume().visible().get()
        // The check is on identity, not content: a new user's server month can equal the local
        // grid, so only a new list object shows the server's month has arrived.
        waitUntil { sign.calendarAdapter.items !== localGrid }
        return sign
    }

    private fun cells(sign: SignActivity): List<TextView> {
        val grid = sign.findViewById<RecyclerView>(R.id.calendar_view)
        // Only laid-out children are read, so a cell off screen is not in this list.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById(R.id.calendar_day) }
    }

    /**
     * Matches the whole text, so day 5 matches "5" and not "15". Blank padding cells have empty
     * text.
     */
    private fun cell(sign: SignActivity, day: Int) = cells(sign).first { it.text.toString() == "$day" }

    /**
     * Gives the resource id the background was loaded from, or null when the view has no
     * background.
     */
    private fun backgroundOf(view: View) = view.background?.let { shadowOf(it).createdFromResId }

    private fun signedDays(sign: SignActivity) =
        cells(sign).filter { backgroundOf(it) == R.drawable.signed }.map { it.text.toString() }

    private fun serverSignDates(phone: String) = server.recordsOf(phone)!!.getAsJsonArray("signDates").map { it.asString }

    private fun balance(phone: String) = server.userByPhone(phone)!!.get("balance").asInt

    @Test
    fun signingTodayFromHomeAddsPointsAndTheServerKeepsTheDay() {
        val phone = "13900001501"
        loginAs(phone)
        val sign = openSign(intentFromHome())
        assertEquals(emptyList<String>(), signedDays(sign))
        assertEquals(R.drawable.bg_is_today_not_sgin, backgroundOf(cell(sign, today)))

        val before = balance(phone)
        cell(sign, today).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The balance is read once the dialog shows, so after minus before is the points this
        // sign-in gave.
        val after = balance(phone)
        assertEquals(listOf(LocalDate.now().toString()), serverSignDates(phone))
        val dialog = ShadowDialog.getLatestDialog()
        // For example, a balance of 10 before and 15 after gives "获得5积分" and "当前共有15积分".
        assertEquals("获得${after - before}积分", dialog.findViewById<TextView>(R.id.sign_point).text.toString())
        assertEquals("当前共有${after}积分", dialog.findViewById<TextView>(R.id.sign_total).text.toString())
        assertEquals(listOf("$today"), signedDays(sign))

        // A new screen with the default intent reads the signed day back from the server.
        val reopened = openSign()
        assertEquals(listOf("$today"), signedDays(reopened))
        cell(reopened, today).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "今天已经签到过了，明天再来吧" }
        // The refused second sign-in adds no points.
        assertEquals(after, balance(phone))
        assertEquals(listOf("$today"), signedDays(reopened))
    }

    @Test
    fun signingAnotherDayIsRefusedAndMarksNothing() {
        val phone = "13900001502"
        loginAs(phone)
        val sign = openSign()
        // A tap on a blank padding cell comes first; it is expected to change nothing.
        cells(sign).first { it.text.isEmpty() }.performClick()
        // Day 2 is used on the 1st, so the tapped day is never today.
        cell(sign, if (today == 1) 2 else 1).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "只能签到今天哦" }
        assertEquals(emptyList<String>(), signedDays(sign))
        assertEquals(emptyList<String>(), serverSignDates(phone))

        sign.findViewById<View>(R.id.sign_back).performClick()
        assertTrue(sign.isFinishing)
    }
}
