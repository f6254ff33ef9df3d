package com.hc.manager.babyroad.view.pointshop.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given space in pixels before every item but the first, so a horizontal list gets an
 * even gap between neighbours.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports -1, so like the first item it gets no gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
