// Stand-in for Umeng's UMConfigure (analytics, stand-in here): records each pre-init and init instead of reporting to Umeng.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static int preInitCount;
    private static int initCount;

    public static synchronized void preInit(Context context, String appkey, String channel) {
        preInitCount++;
    }

    public static synchronized void init(Context context, String appkey, String channel, int deviceType,
            String pushSecret) {
        // Counts only; Umeng's init starts its analytics.
        initCount++;
    }

    /** Test hook: how many times preInit ran in this process. */
    public static synchronized int getPreInitCount() {
        return preInitCount;
    }

    /** Test hook: how many times init ran in this process. */
    public static synchronized int getInitCount() {
        return initCount;
    }
}
