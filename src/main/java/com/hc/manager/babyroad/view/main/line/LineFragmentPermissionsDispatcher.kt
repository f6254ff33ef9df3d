/*
 * Gates LineFragment's download prompt behind both external-storage permissions. A check either
 * calls showAskDown at once or parks a request object in a file-level slot, then shows the
 * rationale or asks the system. The fragment must forward its permission result to
 * onRequestPermissionsResult, which grants, reports denial and then empties the slot.
 */
@file:JvmName("LineFragmentPermissionsDispatcher")

package com.hc.manager.babyroad.view.main.line

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Request code shared with LineFragmentShowAskDownPermissionRequest.proceed, so both paths land in
 * the REQUEST_SHOWASKDOWN branch.
 */
internal const val REQUEST_SHOWASKDOWN = 1
/**
 * One slot shared by all fragments: a later check overwrites it, and it stays set until a result
 * arrives for REQUEST_SHOWASKDOWN.
 */
private var PENDING_SHOWASKDOWN: GrantableRequest? = null

internal val PERMISSION_SHOWASKDOWN = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

fun LineFragment.showAskDownWithPermissionCheck(position: Int) {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_SHOWASKDOWN)) {
        this.showAskDown(position)
    } else {
        PENDING_SHOWASKDOWN = LineFragmentShowAskDownPermissionRequest(this, position)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWASKDOWN)) {
            PENDING_SHOWASKDOWN?.let { this.showRationaleForDown(it) }
        } else {
            this.requestPermissions(PERMISSION_SHOWASKDOWN, REQUEST_SHOWASKDOWN)
        }
    }
}

fun LineFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHOWASKDOWN -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SHOWASKDOWN?.grant()
            } else {
                // After a denial, a missing rationale means the user chose not to be asked again.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHOWASKDOWN)) {
                    this.onAskNeverAskAgain()
                } else {
                    this.onAskDenied()
                }
            }
            PENDING_SHOWASKDOWN = null
        }
    }
}
