/*
 * Guards the avatar picker behind a runtime check for three permissions.
 * showAskPictureWithPermissionCheck opens the picker when all three are held. Otherwise it shows
 * the activity's rationale dialog or asks the system directly with REQUEST_SHOWASKPICTURE. The
 * activity forwards the system reply to onRequestPermissionsResult, which opens the picker on a
 * full grant or otherwise chooses the never-ask or denied handler.
 */
@file:JvmName("EditActivityPermissionsDispatcher")
@file:Suppress("NAME_SHADOWING")

package com.hc.manager.babyroad.view.edit

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Also used by EditActivityShowAskPicturePermissionRequest.proceed, so its results reach
 * onRequestPermissionsResult here.
 */
internal const val REQUEST_SHOWASKPICTURE = 0

internal val PERMISSION_SHOWASKPICTURE = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun EditActivity.showAskPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SHOWASKPICTURE)) {
        showAskPicture()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWASKPICTURE)) {
            showRationaleForCamera(EditActivityShowAskPicturePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SHOWASKPICTURE, REQUEST_SHOWASKPICTURE)
        }
    }
}

fun EditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWASKPICTURE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                showAskPicture()
            } else {
                // After a refusal, no rationale means the user has blocked further prompts, so
                // only system settings can grant the permissions.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWASKPICTURE)) {
                    onAskNeverAskAgain()
                } else {
                    onAskDenied()
                }
            }
        }
        else -> {
        }
    }
}
