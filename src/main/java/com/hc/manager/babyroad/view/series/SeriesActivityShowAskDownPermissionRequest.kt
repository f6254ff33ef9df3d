/*
 * Holds the list position for a pending storage-permission request. Through a weak reference to
 * SeriesActivity, it asks the system again, reports denial or runs showAskDown with that position.
 * Each method does nothing once the activity has been collected.
 */
package com.hc.manager.babyroad.view.series

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class SeriesActivityShowAskDownPermissionRequest(
    target: SeriesActivity,
    private val position: Int
) : GrantableRequest {
    private val weakTarget: WeakReference<SeriesActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_SHOWASKDOWN,
            REQUEST_SHOWASKDOWN
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAskDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.showAskDown(position)
    }
}
