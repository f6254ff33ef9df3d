package com.hc.manager.babyroad.uitls

import android.view.View
import android.view.animation.ScaleAnimation

/**
 * Remembers whether its icon is shown, so a repeated call with the same state does nothing; a
 * newly shown icon scales in from its centre.
 */
class IconAnimHelper {
    /**
     * Null until the first call, so the first call always applies its state.
     */
    private var isShow: Boolean? = null

    fun checkHideOrShowView(view: View, show: Boolean) {
        if (isShow == show) return
        isShow = show
        if (show) {
            view.visibility = View.VISIBLE
            val anim = ScaleAnimation(
                0f, 1f, 0f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 200
            view.startAnimation(anim)
        } else {
            // A running scale-in would keep drawing the view after it turns invisible, so the
            // animation is cleared first.
            view.clearAnimation()
            // INVISIBLE keeps the view's space, so the layout around it does not shift.
            view.visibility = View.INVISIBLE
        }
    }
}
