/*
 * Renders page-number cells for a multitype RecyclerView list. Each bind sets the label and the
 * selected highlight, and the holder sends taps to the single listener shared by all cells.
 */
package com.hc.manager.babyroad.view.pointshop.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.PageItemBean

/**
 * Binds one page-number cell; a tap on it goes to the listener with the page's position.
 */
class PointPageItemBinder(val onPageClickListener: OnPageClickListener) :
    ItemViewBinder<PageItemBean, PointPageItemBinder.PointPageViewHolder>() {
    override fun onBindViewHolder(holder: PointPageViewHolder, item: PageItemBean) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PointPageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val root = inflater.inflate(R.layout.item_page, parent, false)
        return PointPageViewHolder(root)
    }

    inner class PointPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder, so rebinding a recycled holder reuses the same view.
         */
        private val itemText = itemView.findViewById<TextView>(R.id.page_text)

        fun bind(item: PageItemBean) {
            // Set on every bind so a recycled cell doesn't keep an earlier page's highlight.
            itemText.isSelected = item.isSelected
            itemText.text = item.page
            // adapterPosition is read when the tap happens, not at bind time, so it stays current
            // after items move; it is -1 if the holder is no longer bound.
            itemText.setOnClickListener { onPageClickListener.onPageClick(adapterPosition) }
        }
    }
}
