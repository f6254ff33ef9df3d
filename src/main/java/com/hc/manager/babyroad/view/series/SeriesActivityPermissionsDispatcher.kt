/*
 * Guards SeriesActivity.showAskDown behind two external-storage permissions using
 * PermissionsDispatcher helpers. If both permissions are held, showAskDown runs at once. If not, a
 * pending request holding the position is stored, and either the rationale is shown or the system
 * is asked. onRequestPermissionsResult must then receive the results; it grants, reports
 * never-ask-again or reports denial, and clears the pending request.
 */
@file:JvmName("SeriesActivityPermissionsDispatcher")

package com.hc.manager.babyroad.view.series

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_SHOWASKDOWN = 2

internal val PERMISSION_SHOWASKDOWN =
    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * One shared slot for the waiting request; a second check made before the result arrives
 * overwrites the first, so only the newest position is granted.
 */
private var PENDING_SHOWASKDOWN: GrantableRequest? = null

fun SeriesActivity.showAskDownWithPermissionCheck(position: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWASKDOWN)) {
        showAskDown(position)
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_SHOWASKDOWN
        )
    ) {
        // The rationale UI receives this request: its proceed asks the system again, and its
        // cancel reports denial.
        PENDING_SHOWASKDOWN = SeriesActivityShowAskDownPermissionRequest(this, position)
        PENDING_SHOWASKDOWN?.let {
            showRationaleForDown(it)
        }
    } else {
        PENDING_SHOWASKDOWN = SeriesActivityShowAskDownPermissionRequest(this, position)
        ActivityCompat.requestPermissions(this, PERMISSION_SHOWASKDOWN, REQUEST_SHOWASKDOWN)
    }
}

fun SeriesActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWASKDOWN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHOWASKDOWN?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_SHOWASKDOWN
                )
            ) {
                onAskNeverAskAgain()
            } else {
                onAskDenied()
            }
            PENDING_SHOWASKDOWN = null
        }
    }
}
