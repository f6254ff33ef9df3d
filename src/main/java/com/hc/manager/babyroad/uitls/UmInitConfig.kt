package com.hc.manager.babyroad.uitls

import android.content.Context
import com.umeng.commonsdk.UMConfigure

class UmInitConfig {

    /**
     * Starts Umeng analytics; called once the user has accepted the agreement.
     */
    fun UMinit(context: Context) {
        // preInit comes before init. Both calls use the same key and channel.
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng")
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
