/*
 * Drives the login screen under Robolectric: each test goes from the splash and consent screens to
 * the login screen, types a phone, asks for a check code, and reads that code back from `server`
 * for the same phone. `openLoginAndSendCode` must run first, because it sets `login`, which
 * `logIn` and the view getters read. Each test then logs in, or tries a refused input, and
 * compares the screen's result with the server's records and the Hawk store. Each test uses its
 * own phone number.
 */
package com.hc.manager.babyroad.view

import android.widget.EditText
import android.widget.TextView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Login by phone and check code, from the consent screen, against the server replacement. */
class LoginTest : AppTest() {

    /**
     * Set only by openLoginAndSendCode; reading it, or any getter below, before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var login: LoginActivity
    /**
     * Getters look the view up on each access, so they always read the current `login` activity.
     */
    private val phoneEdit get() = login.findViewById<EditText>(R.id.phone_edit)
    private val codeEdit get() = login.findViewById<EditText>(R.id.code_edit)
    private val codeSend get() = login.findViewById<TextView>(R.id.code_send)

    /** Splash, consent screen's agree button, login screen; then [phone] typed and a code sent. */
    private fun openLoginAndSendCode(phone: String, tick: Boolean = true): String? {
        val consent = afterSplash()
        consent.findViewById<android.view.View>(R.id.right_btn).performClick()
        login = follow(consent) as LoginActivity
        // The agreement box starts unticked; passing tick = false leaves it so, which is how the
        // form-check test reaches the agreement toast.
        if (tick) login.findViewById<TextView>(R.id.agreement_checkbox).performClick()
        phoneEdit.setText(phone)
        codeSend.performClick()
        // Waits for either outcome of the send: a countdown label such as "180s", or a toast when
        // the server refuses, so the helper returns in both cases.
        waitUntil { codeSend.text.endsWith("s") || ShadowToast.shownToastCount() > 0 }
        // Null when the server issued no code for this phone, as for the ten-digit number in the
        // refused-send test.
        return server.lastCode(phone)
    }

    private fun logIn(code: String?) {
        codeEdit.setText(code)
        login.findViewById<TextView>(R.id.login_btn).performClick()
    }

    @Test
    fun newPhoneGetsCodeLogsInAndGoesToEdit() {
        val phone = "13900000801"
        // Counted before the flow, so the next assertion shows that ticking the box adds exactly
        // one analytics init.
        val inits = UMConfigure.getInitCount()
        val code = openLoginAndSendCode(phone)
        assertEquals("ticking the box starts analytics", inits + 1, UMConfigure.getInitCount())
        assertEquals("180s", codeSend.text.toString())
        // Moving the looper clock by one second takes the countdown one step, from 180s to 179s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("179s", codeSend.text.toString())
        // A second tap while counting; the assertion at the end checks the server's last code did
        // not change.
        codeSend.performClick()
        logIn(code)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("a repeat tap while counting sends nothing", code, server.lastCode(phone))
        val next = shadowOf(login).nextStartedActivity
        assertEquals(EditActivity::class.java.name, next.component!!.className)
        // Extra "from" is 0 when the edit screen is opened from login; the Mine tab opens it with
        // 1.
        assertEquals(0, next.getIntExtra("from", -1))
        assertTrue(login.isFinishing)
        // The user is kept in Hawk as a JSON string under "user"; Moshi turns it back into a
        // UserModel to compare ids with the server.
        val user = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(Hawk.get<String>("user"))!!
        assertEquals(server.userByPhone(phone)!!["id"].asInt, user.id)
        assertEquals("the device id went as imei", Hawk.get<String>("UUID"), server.userByPhone(phone)!!["imei"].asString)
        // A call made with the stored token returns this phone's user, which shows the token came
        // from the server's login.
        val me = RetrofitManager.getApiService().queryUserInfo(emptyMap()).blockingFirst()
        assertEquals("the stored token is the server's", phone, me.data!!.cellPhone)
    }

    @Test
    fun returningUserWithProfileGoesToMain() {
        val phone = "13900000802"
        loginAs(phone)
        // Clears the session that loginAs stored, so this login runs as a new device for a user
        // who already has a profile.
        Hawk.deleteAll()
        logIn(openLoginAndSendCode(phone))
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(Hawk.get("isEdit", false))
    }

    @Test
    fun formChecksToastWithoutRequests() {
        val phone = "13900000803"
        val code = openLoginAndSendCode(phone, tick = false)
        // Resets toasts, logs in with the typed code (the valid one by default), runs the main
        // looper and returns the newest toast.
        fun toastOnLogin(typed: String? = code): String {
            ShadowToast.reset()
            logIn(typed)
            ShadowLooper.idleMainLooper()
            return ShadowToast.getTextOfLatestToast()
        }
        val box = login.findViewById<TextView>(R.id.agreement_checkbox)
        assertFalse(showsChecked(box))
        // The checks run in order: agreement, empty phone, empty code, then phone format; each
        // later toast is reached only after the earlier check passes.
        assertEquals(login.getString(R.string.please_agree_us), toastOnLogin())
        box.performClick()
        assertTrue(showsChecked(box))
        phoneEdit.setText("")
        assertEquals(login.getString(R.string.please_set_number), toastOnLogin())
        phoneEdit.setText(phone)
        assertEquals(login.getString(R.string.please_set_code), toastOnLogin(""))
        phoneEdit.setText("12900000803")
        assertEquals(login.getString(R.string.please_set_number_error), toastOnLogin())
        // No user exists yet for this phone, so none of the refused tries reached the login call.
        assertNull(server.userByPhone(phone))
        phoneEdit.setText(phone)
        ShadowToast.reset()
        logIn(code)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("no refused request answered in between", 0, ShadowToast.shownToastCount())
    }

    @Test
    fun refusedSendAndWrongCodeShowTheServersMessage() {
        assertNull(openLoginAndSendCode("1390000080"))
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast())
        assertFalse("no countdown", codeSend.text.endsWith("s"))
        phoneEdit.setText("13900000804")
        codeSend.performClick()
        waitUntil { codeSend.text.endsWith("s") }
        val code = server.lastCode("13900000804")!!
        // Adds one and wraps within six digits, so the code is always wrong: "123456" becomes
        // "123457", "999999" becomes "000000".
        logIn(((code.toInt() + 1) % 1000000).toString().padStart(6, '0'))
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertFalse(login.isFinishing)
    }
}
