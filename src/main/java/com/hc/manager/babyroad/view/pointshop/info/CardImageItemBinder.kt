/*
 * Binds String image addresses as list items for a MultiType adapter: each holder inflates the
 * item_card layout and Glide loads the item's address into its image view.
 */
package com.hc.manager.babyroad.view.pointshop.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.hc.manager.babyroad.R

class CardImageItemBinder: ItemViewBinder<String, CardImageItemBinder.CardImageViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CardImageViewHolder {
        // Passing parent with attachToRoot false keeps the layout params of item_card while
        // leaving the adding to RecyclerView.
        val itemView = inflater.inflate(R.layout.item_card, parent, false)
        return CardImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CardImageViewHolder, item: String) {
        holder.bind(item)
    }

    inner class CardImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val image = itemView.findViewById<ImageView>(R.id.image)
        fun bind(item: String){
            // Loading into the same ImageView replaces any earlier Glide request on it, so a
            // recycled holder shows only its new item.
            Glide.with(image).load(item).into(image)
        }
    }
}
