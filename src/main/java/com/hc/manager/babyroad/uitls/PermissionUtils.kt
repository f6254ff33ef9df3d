package com.hc.manager.babyroad.uitls

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Only checks, never requests: granted when every permission is already held, else denied.
     */
    fun checkMultiplePermissions(context: Context, permissions: Array<String>, callback: PermissionCallback) {
        // An empty array counts as all granted, because all is true when there are no elements.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }
}
