package com.hc.manager.babyroad.widget

import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * One full turn around the view's own centre over the animation's duration; the caller sets the
 * duration, repeat count and interpolator.
 */
class CustomRotateAnim : Animation() {
    private var pivotX = 0f
    private var pivotY = 0f

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // initialize runs with the view's size before the first frame. Example: a 100 by 40 view
        // turns about (50, 20).
        pivotX = width / 2f
        pivotY = height / 2f
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // interpolatedTime goes from 0 to 1, giving 0 to 360 degrees. setRotate replaces the
        // matrix instead of adding to it.
        t.matrix.setRotate(360f * interpolatedTime, pivotX, pivotY)
    }

    companion object {
        /**
         * A new animation on each call, so one screen's settings never reach another's.
         */
        @JvmStatic
        fun getCustomRotateAnim(): CustomRotateAnim {
            // Callers get a separate instance, so changing one screen's duration or repeat count
            // does not affect another.
            return CustomRotateAnim()
        }
    }
}
