// Stand-in for AndroidAutoSize (not served here): scales density so the screen width is the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {

    /** Used when the manifest has no "design_width_in_dp" meta-data, as AutoSize's samples use. */
    private static final int DEFAULT_DESIGN_WIDTH_IN_DP = 360;

    /**
     * Sets the activity's and the application's density so that the current screen width measures
     * the design width (manifest meta-data "design_width_in_dp") in dp; the scaled density keeps
     * the system's font scale.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        // AutoSize itself rejects a missing design width; here 360 is used.
        int designWidthInDp = DEFAULT_DESIGN_WIDTH_IN_DP;
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt("design_width_in_dp") > 0) {
                designWidthInDp = info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The running app always finds itself; the default stays.
        }
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        float targetDensity = (float) activityMetrics.widthPixels / designWidthInDp;
        float targetScaledDensity = targetDensity * (systemMetrics.scaledDensity / systemMetrics.density);
        int targetDensityDpi = (int) (targetDensity * 160);
        for (DisplayMetrics metrics : new DisplayMetrics[] {
                activityMetrics, activity.getApplication().getResources().getDisplayMetrics() }) {
            metrics.density = targetDensity;
            metrics.scaledDensity = targetScaledDensity;
            metrics.densityDpi = targetDensityDpi;
        }
    }
}
