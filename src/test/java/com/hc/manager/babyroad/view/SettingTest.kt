/*
 * Robolectric tests that reach Settings and Q&A the way a user does: log in, start MainActivity,
 * tap the Mine tab (menu_3), then one of its lines, and take the activity that tap started.
 * endsAtLogin checks the shared ending of logout and log-off: Settings finishes and starts Main,
 * the test hands that intent to the running Main, which starts LoginActivity and finishes, and the
 * stored token is gone. Shown values are compared with data fetched straight from the API through
 * RetrofitManager, so no server value is written into the tests.
 */
package com.hc.manager.babyroad.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.BuildConfig
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.setting.SettingActivity
import com.hc.manager.babyroad.view.setting.question.QuestionActivity
import com.hc.manager.babyroad.view.web.WebActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Settings, logout and log-off from the Mine tab, and the Q&A list. */
class SettingTest : AppTest() {

    /** A logged-in start: Main, its Mine tab, then the Mine tab's [line]. */
    private fun openFromMine(phone: String, line: Int): Pair<ActivityController<MainActivity>, Activity> {
        loginAs(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.menu_3).performClick()
        // Idling the main looper lets the Mine tab's content appear before its line is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        main.get().findViewById<View>(line).performClick()
        // Returns Main together with the activity that the tapped line started.
        return main to follow(main.get())
    }

    /** Settings went on to Main with type=quit; the running Main (singleTask) gets it and opens login. */
    private fun endsAtLogin(main: ActivityController<MainActivity>, setting: Activity) {
        assertTrue(setting.isFinishing)
        val toMain = shadowOf(setting).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        // Robolectric only records started intents, so the test delivers this one to the running
        // Main itself, as a singleTask activity would receive it.
        main.newIntent(toMain)
        assertEquals(LoginActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        assertTrue(main.get().isFinishing)
        // The default "" makes a missing token read the same as an empty one.
        assertEquals("", Hawk.get("token", ""))
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun settingsShowServerValuesAndPrivacyPage() {
        val (_, setting) = openFromMine("13900001401", R.id.bottom_layout_3)
        assertTrue(setting is SettingActivity)
        // The same query the screen makes, with an empty parameter map, gives the expected values.
        val bean = RetrofitManager.getApiService().queryUserVersion(mapOf()).blockingFirst().data!!
        // The values arrive after a request, so the test waits for the customer service phone
        // before reading the other fields.
        waitUntil { setting.text(R.id.ai_text_value) == bean.customerServicePhone }
        assertEquals(bean.cellPhone, setting.text(R.id.phone_text_value))
        // The label is the fixed prefix followed directly by BuildConfig.VERSION_NAME, with no
        // space.
        assertEquals("软件版本v" + BuildConfig.VERSION_NAME, setting.text(R.id.version_text))
        setting.findViewById<View>(R.id.phone_yinsi_value).performClick()
        val web = follow(setting)
        assertTrue(web is WebActivity)
        assertEquals("隐私政策", web.text(R.id.title))
    }

    @Test
    fun logoutEndsAtLoginWithoutToken() {
        val (main, setting) = openFromMine("13900001402", R.id.bottom_layout_3)
        setting.findViewById<View>(R.id.quit_btn).performClick()
        endsAtLogin(main, setting)
        // Logout only ends the session; the account stays on the server.
        assertNotNull(server.userByPhone("13900001402"))
    }

    @Test
    fun logOffRemovesUserOnConfirmOnly() {
        val phone = "13900001403"
        val (main, setting) = openFromMine(phone, R.id.bottom_layout_3)
        val oldId = server.userByPhone(phone)!!["id"].asInt
        setting.findViewById<View>(R.id.phone_logoff_value).performClick()
        // In this dialog the right button cancels: the dialog closes and Settings stays open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right_btn).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing && !setting.isFinishing)

        setting.findViewById<View>(R.id.phone_logoff_value).performClick()
        // The left button confirms log-off, after which Settings finishes once the server has
        // answered.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.left_btn).performClick()
        waitUntil { setting.isFinishing }
        assertNull(server.userByPhone(phone))
        endsAtLogin(main, setting)
        // Logging in with the same phone afterwards gives a new account with a different id.
        assertNotEquals(oldId, loginAs(phone, profileSaved = false).id)
    }

    @Test
    fun questionsListServerQuestions() {
        // bottom_layout_2 on the Mine tab opens the Q&A list.
        val (_, qa) = openFromMine("13900001404", R.id.bottom_layout_2)
        assertTrue(qa is QuestionActivity)
        val questions = RetrofitManager.getApiService().question().blockingFirst().data!!
        val list = qa.findViewById<RecyclerView>(R.id.question_recyclerview)
        // childCount only counts laid-out rows, so this wait compares the rows on screen with the
        // server's list.
        waitUntil { list.childCount == questions.size }
        questions.forEachIndexed { i, q ->
            val row = list.getChildAt(i)
            assertEquals(q.question, row.findViewById<TextView>(R.id.question_title).text.toString())
            assertEquals(q.answer, row.findViewById<TextView>(R.id.question_text).text.toString())
        }
        // With questions present, the empty-state view stays hidden.
        assertEquals(View.GONE, qa.findViewById<View>(R.id.no_data).visibility)
    }
}
