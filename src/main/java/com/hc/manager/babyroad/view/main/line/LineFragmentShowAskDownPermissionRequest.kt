/*
 * Deferred download request handed to the rationale UI: proceed asks the system again, cancel
 * reports denial, and grant opens the prompt for the saved position. Each does nothing once the
 * fragment is collected.
 */
package com.hc.manager.babyroad.view.main.line

import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class LineFragmentShowAskDownPermissionRequest(target: LineFragment, private val position: Int) : GrantableRequest {

    private val weakTarget: WeakReference<LineFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_SHOWASKDOWN, REQUEST_SHOWASKDOWN)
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
