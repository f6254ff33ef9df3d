/*
 * Drives MainActivity's three tabs and the Home tab against `server`: stage and series lists, the
 * first-login points dialogs, and the notice flipper. Each test logs a user in, builds
 * MainActivity with `startMain`, and reaches Home through `home()`. The helpers wait on the
 * asynchronous UI: `row` waits until a RecyclerView has bound a row, and `dialogWith` picks the
 * showing dialog that holds one view id and lacks another. `homePage` reads the server's home data
 * directly to check state that the screen doesn't show.
 */
package com.hc.manager.babyroad.view

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.HomeBean
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.uitls.AESUtils
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.main.home.HomeFragment
import com.hc.manager.babyroad.view.main.line.LineFragment
import com.hc.manager.babyroad.view.main.mine.MineFragment
import com.hc.manager.babyroad.view.notice.NoticeActivity
import com.hc.manager.babyroad.view.series.SeriesActivity
import com.hc.manager.babyroad.view.sign.SignActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's tabs and the Home tab: stages and series, the first-login gift, notices. */
class MainHomeTest : AppTest() {

    /**
     * Builds the activity with an explicit intent and runs `setup()`, which takes it through
     * create, start, resume and visible.
     */
    private fun startMain(): ActivityController<MainActivity> {
        val context = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
    }

    /**
     * Tapping menu_1 shows the Home tab; the fragment is then found by its tag "home".
     */
    private fun MainActivity.home(): HomeFragment {
        findViewById<View>(R.id.menu_1).performClick()
        return supportFragmentManager.findFragmentByTag("home") as HomeFragment
    }

    /**
     * `single` throws unless exactly one fragment is visible, so each call also checks that only
     * one tab shows.
     */
    private fun MainActivity.shownTab() = supportFragmentManager.fragments.single { it.isVisible }

    /**
     * Waits for the adapter to hold the row, scrolls to it, then waits until a view holder is
     * bound, because rows lay out after the looper runs.
     */
    private fun RecyclerView.row(position: Int): View {
        waitUntil { adapter!!.itemCount > position }
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * `findViewById(View.NO_ID)` returns null, so by default no dialog is excluded; passing the
     * edit field's id tells the second points dialog apart from the first, which also has
     * `has_point_text`.
     */
    private fun dialogWith(id: Int, without: Int = View.NO_ID): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<View>(id) != null && it.findViewById<View>(without) == null }

    /**
     * The response's data is an AES-encrypted JSON string; it is decrypted and then parsed into a
     * HomeBean with Gson.
     */
    private fun homePage(userId: Int): HomeBean = Gson().fromJson(AESUtils.decrypt(RetrofitManager.getApiService()
        .getHomePage(mapOf("userId" to userId.toString())).blockingFirst().data!!), HomeBean::class.java)

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    @Test
    fun opensOnLineTabAndTabsSwitchWithTheirIcon() {
        loginAs("13900001001")
        val controller = startMain()
        val main = controller.get()
        // Waiting for the ICP text shows that Main's startup request has answered.
        waitUntil { main.findViewById<TextView>(R.id.icp_text).text.toString() == "ICP备案号：京ICP备00000000号-1" }
        val icons = listOf(R.id.menu_1_img, R.id.menu_2_img, R.id.menu_3_img).map { main.findViewById<View>(it) }
        fun assertTab(type: Class<*>, selected: Int) {
            assertTrue(type.isInstance(main.shownTab()))
            // The selected tab's icon is visible and the others are invisible, e.g. selected 1
            // expects [INVISIBLE, VISIBLE, INVISIBLE].
            assertEquals(listOf(0, 1, 2).map { if (it == selected) View.VISIBLE else View.INVISIBLE }, icons.map { it.visibility })
        }
        assertTab(LineFragment::class.java, 1)
        main.findViewById<View>(R.id.menu_1).performClick()
        assertTab(HomeFragment::class.java, 0)
        main.findViewById<View>(R.id.menu_3).performClick()
        assertTab(MineFragment::class.java, 2)
        main.findViewById<View>(R.id.menu_2).performClick()
        assertTab(LineFragment::class.java, 1)

        // A new intent with type "quit" makes Main start the login screen and finish itself.
        controller.newIntent(Intent(main, MainActivity::class.java).putExtra("type", "quit"))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeListsStagesAndSeriesAndOpensSeriesAndOtherScreens() {
        val user = loginAs("13900001002")
        val main = startMain().get()
        val home = main.home().requireView()
        val stages = home.findViewById<RecyclerView>(R.id.left_view)
        val grid = home.findViewById<RecyclerView>(R.id.item_view)
        // Waits until at least three stages are bound.
        stages.row(2)
        // a name shorter than the one before it is padded to two less than that length, plus a space
        assertEquals(listOf("启蒙阶段", "进阶 ", "幼小衔接阶段"), (0..2).map { text(stages.row(it), R.id.stage_text_1) })
        // View type 1 marks the selected stage; at first only the first stage is selected.
        assertEquals(listOf(1, 0, 0), (0..2).map { stages.adapter!!.getItemViewType(it) })
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_data).visibility)
        assertEquals(2, grid.adapter!!.itemCount)

        stages.row(2).performClick()
        // Tapping the third stage moves the selection and reloads the grid with that stage's
        // single series.
        waitUntil { grid.adapter!!.itemCount == 1 && stages.adapter!!.getItemViewType(2) == 1 }
        assertEquals(0, stages.adapter!!.getItemViewType(0))
        grid.row(0).findViewById<View>(R.id.series_img).performClick()
        val series = shadowOf(main).nextStartedActivity
        assertEquals(SeriesActivity::class.java.name, series.component!!.className)
        assertEquals(31, series.getIntExtra("seriesId", 0))
        assertEquals(3, series.getIntExtra("stageId", 0))
        assertEquals("思维训练", series.getStringExtra("stagename"))

        assertEquals(user.nickName, text(home, R.id.name_text))
        // The share text reaches Hawk asynchronously, so its arrival is awaited before it is
        // compared.
        waitUntil { Hawk.get("share", "").isNotEmpty() }
        assertEquals("娃娃路：陪宝宝一起玩着学，快来领取免费课程吧！", Hawk.get<String>("share"))
        home.findViewById<View>(R.id.sign_layout).performClick()
        assertEquals(SignActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The header and the name both switch to the Mine tab; `main.home()` returns to Home
        // between the two taps.
        home.findViewById<View>(R.id.header_layout).performClick()
        assertTrue(main.shownTab() is MineFragment)
        main.home()
        home.findViewById<View>(R.id.name_text).performClick()
        assertTrue(main.shownTab() is MineFragment)
    }

    @Test
    fun firstLoginGiftTakesAnotherUsersInvitationCode() {
        // The inviter is logged in first, so its invitation code exists on the server.
        val inviter = loginAs("13900001003")
        loginAs("13900001004")
        val main = startMain().get()
        main.home()
        waitUntil { dialogWith(R.id.get_more_point_edit) != null }
        val gift = dialogWith(R.id.get_more_point_edit)!!
        assertEquals("恭喜您获得10积分", gift.findViewById<TextView>(R.id.has_point_text).text.toString())
        val code = gift.findViewById<EditText>(R.id.get_more_point_edit)

        // An unknown code keeps the dialog open and shows the server's message.
        code.setText("00000")
        gift.findViewById<View>(R.id.check_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "邀请码不存在" }
        assertTrue(gift.isShowing)

        code.setText(inviter.invitationCode)
        gift.findViewById<View>(R.id.check_btn).performClick()
        waitUntil { !gift.isShowing }
        val more = dialogWith(R.id.has_point_text, without = R.id.get_more_point_edit)!!
        assertEquals("恭喜您再获得50积分", more.findViewById<TextView>(R.id.has_point_text).text.toString())
        // Both users end at 60 points: 10 from the first-login gift plus 50 for the invitation.
        assertEquals(60, server.userByPhone("13900001004")!!.get("balance").asInt)
        assertEquals(60, server.userByPhone("13900001003")!!.get("balance").asInt)
    }

    @Test
    fun skippedGiftIsNotOfferedAgainAndARecommendedUserGetsTheBiggerGift() {
        val inviter = loginAs("13900001005")
        val user = loginAs("13900001006")
        startMain().get().home()
        waitUntil { dialogWith(R.id.get_more_point_edit) != null }
        dialogWith(R.id.get_more_point_edit)!!.findViewById<View>(R.id.cancel_btn).performClick()
        assertTrue(dialogWith(R.id.get_more_point_edit) == null)
        // Waits until the server has recorded the skip, so the next Main sees isFirstLogin false.
        waitUntil { !homePage(user.id).isFirstLogin!! }
        val again = startMain().get().home().requireView().findViewById<RecyclerView>(R.id.left_view)
        // Binding the first stage shows that Home has loaded before the test checks that no dialog
        // appeared.
        again.row(0)
        assertTrue(dialogWith(R.id.has_point_text) == null)

        // The new phone is recommended by the inviter before it first logs in, so Home shows the
        // 50-point dialog with no code field.
        server.recommend("13900001007", inviter.id)
        loginAs("13900001007")
        startMain().get().home()
        waitUntil { dialogWith(R.id.has_point_text) != null }
        val more = dialogWith(R.id.has_point_text, without = R.id.get_more_point_edit)!!
        assertEquals("恭喜您再获得50积分", more.findViewById<TextView>(R.id.has_point_text).text.toString())
    }

    @Test
    fun noticeTapShowsTheNewestNoticeAndLeadsToTheList() {
        loginAs("13900001008")
        val main = startMain().get()
        val flipper = main.home().requireView().findViewById<RecyclerView>(R.id.flipper)
        flipper.row(2)
        assertEquals(listOf("新课程上线", "签到送积分", "欢迎来到娃娃路"), (0..2).map { text(flipper.row(it), R.id.tv_child) })
        // Whichever row is tapped, the dialog shows the first notice in the list, the newest.
        flipper.row(1).performClick()
        waitUntil { dialogWith(R.id.notice_info_btn) != null }
        val notice = dialogWith(R.id.notice_info_btn)!!
        assertEquals("新课程上线", notice.findViewById<TextView>(R.id.notice_text).text.toString())
        notice.findViewById<View>(R.id.notice_info_btn).performClick()
        assertEquals(NoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(notice.isShowing)
    }
}
