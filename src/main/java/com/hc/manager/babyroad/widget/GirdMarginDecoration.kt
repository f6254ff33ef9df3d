package com.hc.manager.babyroad.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hc.manager.babyroad.uitls.Utils

/**
 * Puts an 8dp margin on every side of each grid cell, so neighbouring cells sit 16dp apart.
 */
class GirdMarginDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converted once, at construction. Example: 8dp at density 3 is 24.5, rounded down to 24px, so
     * cells sit 48px apart.
     */
    private val margin: Int = Utils.dip2px(context, 8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every cell gets all four margins, including cells on the grid's outer edges.
        outRect.set(margin, margin, margin, margin)
    }
}
