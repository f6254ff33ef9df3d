/*
 * Robolectric tests of WelcomeActivity's routing and the consent screen. splashRoutesTo launches
 * the app, checks that nothing is started before 2 s, advances the main looper 2 s and returns the
 * class of the started screen. The target depends on the login state set by loginAs: no token goes
 * to ProtectActivity, a token without a profile to EditActivity, and a token with a profile to
 * MainActivity.
 */
package com.hc.manager.babyroad.view

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.hc.manager.babyroad.view.protect.ProtectActivity
import com.hc.manager.babyroad.view.web.WebActivity
import com.hc.manager.babyroad.view.welcome.WelcomeActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Splash routing after 2 s, the consent screen's links and its agree button. */
class SplashTest : AppTest() {

    private fun splashRoutesTo(): Class<*> {
        val splash = launchApp().get()
        assertTrue(splash is WelcomeActivity)
        assertNull("nothing before the 2 s splash", shadowOf(splash).peekNextStartedActivity())
        // Advancing 2 s of main-looper time runs the delayed routing.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(splash.isFinishing)
        // The class name is turned into a Class so callers compare it with ::class.java.
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun noTokenGoesToConsentAndStoresDeviceIdOnce() {
        assertEquals(ProtectActivity::class.java, splashRoutesTo())
        val uuid = Hawk.get<String>("UUID")
        assertFalse(uuid.isNullOrEmpty())
        // A second launch must keep the UUID stored by the first.
        splashRoutesTo()
        assertEquals(uuid, Hawk.get<String>("UUID"))
    }

    @Test
    fun tokenWithoutProfileGoesToEdit() {
        loginAs("13900000701", profileSaved = false)
        assertEquals(EditActivity::class.java, splashRoutesTo())
    }

    @Test
    fun tokenWithProfileGoesToMain() {
        loginAs("13900000702")
        assertEquals(MainActivity::class.java, splashRoutesTo())
    }

    @Test
    fun consentLinksOpenWebPagesAndAgreeOpensLogin() {
        val consent = afterSplash()
        val content = consent.findViewById<TextView>(R.id.dialog_content)
        val text = content.text as Spanned
        val start = text.indexOf("《用户协议》")
        // The span covering the first character of the link text is the link's ClickableSpan.
        val span = text.getSpans(start, start + 1, ClickableSpan::class.java).first()
        // Calling onClick directly acts as a tap on that link.
        span.onClick(content)
        val web = follow(consent)
        assertTrue(web is WebActivity)
        assertEquals("用户协议", web.findViewById<TextView>(R.id.title).text.toString())
        val url = web.intent.getStringExtra("url")
        // The web view loads exactly the url passed in the intent.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_body)).lastLoadedUrl)

        // The agree button starts login and finishes the consent screen.
        consent.findViewById<android.view.View>(R.id.right_btn).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
        assertTrue(consent.isFinishing)
    }
}
