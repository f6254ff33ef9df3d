/*
 * Shows one ShopCard as a quarter-width cell with its picture, topic and points, and reports
 * exchange taps by adapter position. The click listener is set once per holder in init, while bind
 * only fills content. A recycled holder therefore reports its current position.
 */
package com.hc.manager.babyroad.view.pointshop.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.ShopCard

class ShopCardItemBinder(val onClick: OnExchangeClickListener) : ItemViewBinder<ShopCard, ShopCardItemBinder.ShopCardViewHolder>() {

    override fun onBindViewHolder(holder: ShopCardViewHolder, item: ShopCard) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ShopCardViewHolder {
        return ShopCardViewHolder(
                inflater.inflate(R.layout.item_shop_card, parent, false).apply {
                    layoutParams = layoutParams.apply {
                        // Integer division drops the remainder, so a 1080 px parent gives 270 px
                        // cells, and 1083 px would also give 270.
                        width = parent.width / 4
                    }
                }
        )
    }

    inner class ShopCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: ImageView = itemView.findViewById(R.id.item_card_view)
        private val info: TextView = itemView.findViewById(R.id.item_card_text)
        private val pointText: TextView = itemView.findViewById(R.id.item_card_point_text)
        private val exchangeBtn: TextView = itemView.findViewById(R.id.item_card_exchange_text)

        init {
            exchangeBtn.setOnClickListener {
                // NO_POSITION appears while the holder is being removed or the data changed before
                // layout. Skipping it keeps -1 out of the list[position] lookup in
                // PointShopItemBinder.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onClick.onExchangeClick(adapterPosition)
                }
            }
        }

        fun bind(item: ShopCard) {
            // A card without urls clears the picture a recycled holder showed before.
            if (item.urls != null) {
                Glide.with(image).load(item.urls).into(image)
            } else {
                Glide.with(image).clear(image)
            }
            info.text = item.topic
            // The point value is shown followed by the 积分 label, so 200 becomes "200积分".
            pointText.text = "${item.point}积分"
        }
    }

}
