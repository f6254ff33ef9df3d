/*
 * Permission request handed to the rationale dialog: proceed asks the system for the picker
 * permissions again, and cancel reports a denial. The activity is held weakly, so a click that
 * comes after the activity is gone does nothing.
 */
package com.hc.manager.babyroad.view.edit

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class EditActivityShowAskPicturePermissionRequest (target: EditActivity) : PermissionRequest {
    private val weakTarget: WeakReference<EditActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWASKPICTURE, REQUEST_SHOWASKPICTURE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAskDenied()
    }
}
