// Stand-in for hjq ToastUtils (not served here): init keeps the application; the app calls no show method.
package com.hjq.toast;

import android.app.Application;

public class ToastUtils {

    private static Application application;

    public static void init(Application application) {
        ToastUtils.application = application;
    }
}
