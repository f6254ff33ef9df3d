/*
 * Sets up app-wide services when the process starts: it keeps the application context in a
 * companion field, initializes Hawk storage and two toast libraries, then starts Bugly crash
 * reporting.
 */
package com.hc.manager.babyroad

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.hjq.toast.ToastUtils
import com.orhanobut.hawk.Hawk
import com.tencent.bugly.crashreport.CrashReport
import es.dmoral.toasty.Toasty

class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // Assigned first so Hawk.init can use it; reading App.context before onCreate has run
        // throws, because the field is lateinit.
        context = applicationContext
        Hawk.init(context).build()
        ToastUtils.init(this)
        initToast()
        // 配置bugly
        val strategy = CrashReport.UserStrategy(applicationContext)
        // Assigned before initCrashReport reads the strategy.
        strategy.appReportDelay = 5000
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    private fun initToast() {
        Toasty.Config.getInstance().setTextSize(24).allowQueue(true).supportDarkTheme(true).apply()
    }

    companion object {
        lateinit var context: Context
    }
}
