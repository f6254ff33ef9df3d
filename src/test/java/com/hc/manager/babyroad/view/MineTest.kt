/*
 * Drives the Mine tab of MainActivity and the screens it opens: the notice list and detail, the
 * message list with load-more, and the other buttons' targets. `mine()` builds Main, switches to
 * the Mine tab and sets the shared `main`, so it must run before anything reads `main`. Most tests
 * first change server state through the API, then check that the tab shows the server's values.
 * `settle` moves the looper clock while polling, so the refresh layout's animations finish.
 */
package com.hc.manager.babyroad.view

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.main.line.LineFragment
import com.hc.manager.babyroad.view.message.MessageActivity
import com.hc.manager.babyroad.view.notice.NoticeActivity
import com.hc.manager.babyroad.view.notice.noteinfo.NoticeInfoActivity
import com.hc.manager.babyroad.view.pay.PayActivity
import com.hc.manager.babyroad.view.pointshop.list.PointShopActivity
import com.hc.manager.babyroad.view.setting.SettingActivity
import com.hc.manager.babyroad.view.setting.question.QuestionActivity
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/** The Mine tab, the notice list and detail, and the account messages with load-more. */
class MineTest : AppTest() {

    /**
     * Set by each call to mine(), which replaces it with a fresh MainActivity.
     */
    private lateinit var main: MainActivity

    /** Opens Main as the splash does and switches to the Mine tab; returns the tab's view. */
    private fun mine(): View {
        val context = RuntimeEnvironment.getApplication()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.menu_3).performClick()
        // The Mine tab's fragment is found by the tag "setting".
        return main.supportFragmentManager.findFragmentByTag("setting")!!.requireView()
    }

    private fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

    /**
     * Unlike MainHomeTest's version, this one doesn't wait for the item count, so callers wait for
     * the list to load first.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main looper with its clock moving (the refresh layout animates) until [done]. */
    private fun settle(done: () -> Boolean) = waitUntil { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); done() }

    @Test
    fun showsTheServersUserAndCopiesTheInvitationCode() {
        val phone = "13900001301"
        loginAs(phone)
        // This exchange code gives the user a membership end date, which the server keeps as
        // validDate.
        RetrofitManager.getApiService().exchangeCode(mapOf("code" to "VIP7DAYS")).blockingFirst()
        val user = server.userByPhone(phone)!!
        val mine = mine()
        // The server's "yyyy-MM-dd HH:mm:ss" value is shown as "yyyy年MM月dd日" after 有效期至.
        val validDate = LocalDateTime.parse(user.get("validDate").asString, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        waitUntil { text(mine, R.id.member_time) == "有效期至" + validDate.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) }
        assertEquals(user.get("nickName").asString, text(mine, R.id.mine_name_text))
        assertEquals("5岁", text(mine, R.id.mine_age_text))
        // 10 points come from the first-login gift.
        assertEquals("10", text(mine, R.id.points))
        assertEquals(user.getAsJsonObject("practise").get("name").asString, text(mine, R.id.lesson_text))
        // After loading, the stored user in Hawk holds the server's validDate.
        assertTrue(Hawk.get<String>("user").contains(user.get("validDate").asString))
        waitUntil { text(mine, R.id.message_text) == "新课程上线" }

        val code = user.get("invitationCode").asString
        assertEquals("邀请码 $code 复制", text(mine, R.id.mine_v_code_text))
        mine.findViewById<View>(R.id.mine_v_code_text).performClick()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast().toString())
    }

    @Test
    fun withoutNameShowsPhoneFallbackAndRefreshesWhenShownAgain() {
        // With profileSaved = false the user has no name, so the tab shows a fallback built from
        // the phone; here it contains the digits 0130 from 13900001302.
        val user = loginAs("13900001302", profileSaved = false)
        val mine = mine()
        waitUntil { text(mine, R.id.mine_name_text) == "娃娃路0130" }
        assertEquals("暂无编辑", text(mine, R.id.mine_age_text))

        // Saved straight through the API; moving to Home and back to Mine makes the tab load the
        // user again.
        RetrofitManager.getApiService().save(mapOf("userId" to user.id.toString(), "nickName" to "小明", "age" to "4", "sex" to "2")).blockingFirst()
        main.findViewById<View>(R.id.menu_1).performClick()
        main.findViewById<View>(R.id.menu_3).performClick()
        waitUntil { text(mine, R.id.mine_name_text) == "小明" }
        assertEquals("4岁", text(mine, R.id.mine_age_text))
    }

    @Test
    fun buttonsOpenTheirScreensAndLessonCardTheLineTab() {
        loginAs("13900001303")
        val mine = mine()
        // Each button is tapped in turn, and the activity it starts is checked against its screen.
        val targets = mapOf(R.id.notice_layout to NoticeActivity::class.java, R.id.bottom_layout_1 to MessageActivity::class.java,
            R.id.bottom_layout_3 to SettingActivity::class.java, R.id.bottom_layout_2 to QuestionActivity::class.java,
            R.id.to_pay to PointShopActivity::class.java, R.id.mine_edit_iv to EditActivity::class.java,
            R.id.member_to_pay to PayActivity::class.java)
        targets.forEach { (button, screen) ->
            mine.findViewById<View>(button).performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // The edit screen gets "from" 1 when opened from Mine; login passes 0.
            if (screen == EditActivity::class.java) assertEquals(1, started.getIntExtra("from", 0))
        }
        // the lesson card brings the line tab back to the user's day (the first) from another day
        main.findViewById<View>(R.id.menu_2).performClick()
        // Waits for the line list to load, then title_right moves the tab on to the next day.
        waitUntil { main.findViewById<RecyclerView>(R.id.line_recyclerview).adapter?.itemCount ?: 0 > 0 }
        main.findViewById<View>(R.id.title_right).performClick()
        assertEquals("DAY-2", text(main.window.decorView, R.id.title_text))
        main.findViewById<View>(R.id.menu_3).performClick()
        // The lesson card switches back to the Line tab and resets its title to DAY-1.
        mine.findViewById<View>(R.id.center_layout).performClick()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is LineFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menu_2_img).visibility)
        assertEquals("DAY-1", text(main.window.decorView, R.id.title_text))
    }

    @Test
    fun noticeListShowsServerNoticesAndATapShowsItsText() {
        loginAs("13900001304")
        mine().findViewById<View>(R.id.notice_layout).performClick()
        val notices = follow(main)
        val list = notices.findViewById<RecyclerView>(R.id.notice_recyclerview)
        // The server holds three notices; the list shows them newest first.
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("新课程上线", "签到送积分", "欢迎来到娃娃路"), (0..2).map { text(list.row(it), R.id.notice_title) })
        list.row(1).performClick()
        val info = follow(notices)
        assertTrue(info is NoticeInfoActivity)
        waitUntil { text(info.window.decorView, R.id.info_text) == "每日签到可获得积分，积分可在积分商城兑换礼品。" }
    }

    @Test
    fun messagesShowTheFirstPageAndLoadTheNextOnLoadMore() {
        // 100 friends take the user's invitation code: with the first-login gift that is 101 bills
        val user = loginAs("13900001305")
        val api = RetrofitManager.getApiService()
        for (n in 1..100) {
            // Phones 13900130001 to 13900130100, each without a profile, each redeeming the user's
            // invitation code once.
            val friend = loginAs("1390013%04d".format(n), profileSaved = false)
            api.exchangePointCode(mapOf("invitationCode" to user.invitationCode!!, "userId" to friend.id.toString())).blockingFirst()
        }
        // Logs the first user in again, since the friends' logins replaced the stored session.
        loginAs("13900001305")
        mine().findViewById<View>(R.id.bottom_layout_1).performClick()
        val messages = follow(main)
        val list = messages.findViewById<RecyclerView>(R.id.message_recyclerview)
        val refresh = messages.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The first page holds 100 rows, newest first.
        waitUntil { list.adapter!!.itemCount == 100 }
        assertEquals("邀请好友奖励", text(list.row(0), R.id.top_text))

        // autoLoadMore returns true when it starts a load.
        assertTrue(refresh.autoLoadMore())
        // Settles until the extra row arrives and the layout is idle again.
        settle { list.adapter!!.itemCount > 100 && refresh.state == RefreshState.None }
        assertEquals(101, list.adapter!!.itemCount)

        // past the end: nothing added, the no-data view stays hidden and loading finishes
        assertTrue(refresh.autoLoadMore())
        settle { refresh.state == RefreshState.None }
        assertEquals(101, list.adapter!!.itemCount)
        assertEquals(View.GONE, messages.findViewById<View>(R.id.no_data).visibility)
        // The last row is the oldest bill, the 10-point first-login gift.
        assertEquals("新用户首次登录奖励", text(list.row(100), R.id.top_text))
        assertEquals("+10分", text(list.row(100), R.id.right_text))
    }
}
