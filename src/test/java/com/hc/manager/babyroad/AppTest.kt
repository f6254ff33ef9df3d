package com.hc.manager.babyroad

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import appserver.AppServer
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.db.DBManager
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.uitls.Md5
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: the server replacement runs on loopback for the whole run and the app
 * is pointed at it through the `babyroad.baseUrl` setting, before RetrofitManager first reads it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * One server serves every test in the JVM. The lazy property starts it the first time it is
     * read, and later reads return the same instance.
     */
    companion object {
        val server: AppServer by lazy {
            // The property is set inside the initializer, so it exists before any code reads it.
            // RetrofitManager must not build its client before the server has been touched.
            AppServer.start(0).also { System.setProperty("babyroad.baseUrl", it.url()) }
        }
    }

    @Before
    fun pointAppAtServer() {
        // Reading the lazy property forces the server start before each test body. After the first
        // test, this read does nothing.
        server
    }

    /** Runs the main looper until [done] holds, while the app's network threads answer. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // The default deadline is 10 s. It is checked only after done(), so a condition that holds
        // on the last pass still returns instead of timing out.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Under Robolectric, results that background threads post to the main thread wait in
            // the looper until it is idled. Without this, LiveData and main-thread callbacks would
            // never run.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            // The sleep gives the network threads real time to answer between polls.
            Thread.sleep(20)
        }
    }

    /** Whether [view]'s state background draws its checked look, as the screen shows it. */
    fun showsChecked(view: View): Boolean = (view.background as StateListDrawable).run {
        // The drawable the state list currently shows is compared by identity with the one
        // registered for state_checked.
        current === getStateDrawable(findStateDrawableIndex(intArrayOf(android.R.attr.state_checked)))
    }

    /** Starts the launcher activity from the manifest's launcher intent, as the device does. */
    fun launchApp(): ActivityController<Activity> {
        val context = RuntimeEnvironment.getApplication()
        // This fails at once if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** Starts the app from its launcher, lets the 2 s splash run and opens the screen it routes to. */
    fun afterSplash(): Activity {
        val splash = launchApp().get()
        // This advances the looper clock by 2 s, so the splash's delayed routing runs without real
        // waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return follow(splash)
    }

    /** From the app's launch, opens the Mine tab and the screen its [button] starts. */
    fun fromMine(button: Int): Activity {
        val main = afterSplash()
        main.findViewById<View>(R.id.menu_3).performClick()
        // The work posted by the tab switch runs first, so the button exists when it is looked up.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(button).performClick()
        return follow(main)
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The course rows the app has saved in Room, as its screens observe them. */
    fun savedRows(): List<ProgrammeInfo> {
        var rows: List<ProgrammeInfo>? = null
        // observeForever needs no lifecycle owner. The observer is removed afterwards so it holds
        // no reference once the function returns.
        val live = DBManager.db.programmeInfoDao().getAll()
        val observer = Observer<List<ProgrammeInfo>> { rows = it }
        live.observeForever(observer)
        waitUntil { rows != null }
        live.removeObserver(observer)
        // The value cannot be null here, because waitUntil either saw a value or threw.
        return rows!!
    }

    /** Opens the activity that [from] started last, with the intent it was given. */
    fun follow(from: Activity): Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // is followed at most once.
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * A logged-in start: logs [phone] in through the app's own API client with the code the server
     * issued, and stores "token", "user" (Moshi JSON) and the device "UUID" as the login screen
     * does; with [profileSaved] the profile is saved too and "isEdit" set, as EditActivity does.
     */
    fun loginAs(phone: String, profileSaved: Boolean = true): UserModel {
        // The application is created before Hawk and the API client are used.
        RuntimeEnvironment.getApplication()
        // The id is written only when missing, so several logins in one test share one device
        // UUID.
        if (Hawk.get("UUID", "").isEmpty()) Hawk.put("UUID", java.util.UUID.randomUUID().toString())
        val api = RetrofitManager.getApiService()
        // The code must be requested before registerCode, because lastCode reads the code the
        // server issued for this phone.
        api.getVerificationCode(mapOf("phone" to phone, "encryptionCode" to Md5.encryption("YOUR_SALT$phone"))).blockingFirst()
        val reply = api.registerCode(mapOf("checkCode" to server.lastCode(phone), "phone" to phone, "phoneSystem" to "test")).blockingFirst()
        Hawk.put("token", reply.data!!.token)
        var user = reply.data!!.userInfo
        if (profileSaved) {
            // takeLast(8) keeps only the digits. For example, "Kid13900000601" becomes "00000601".
            user = api.save(mapOf("userId" to user.id.toString(), "nickName" to "Kid$phone".takeLast(8), "age" to "5", "sex" to "1")).blockingFirst().data!!
            Hawk.put("isEdit", true)
        }
        // The user is stored after the save, so "user" holds the saved profile when profileSaved
        // is true.
        Hawk.put("user", Moshi.Builder().build().adapter(UserModel::class.java).toJson(user))
        return user
    }
}
