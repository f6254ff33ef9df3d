/*
 * Turns one page of shop cards into an outer list row that holds a horizontal inner list. Each
 * bind builds a new MultiTypeAdapter with ShopCardItemBinder. Exchange taps come back as positions
 * within this page and are turned into the ShopCard passed to cardClick. The adapter is attached
 * in a posted runnable.
 */
package com.hc.manager.babyroad.view.pointshop.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.ShopCard
import com.hc.manager.babyroad.uitls.Utils

class PointShopItemBinder(
    val cardClick: OnCardClickListener,
) :
    ItemViewBinder<List<ShopCard>, PointShopItemBinder.PointShopViewHolder>() {

    override fun onBindViewHolder(holder: PointShopViewHolder, item: List<ShopCard>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PointShopViewHolder {
        return PointShopViewHolder(
            inflater.inflate(R.layout.item_point_shop, parent, false).apply {
                layoutParams = layoutParams.apply {
                    // The row takes the full width of the outer list, so one page fills it.
                    width = parent.width
                }
            }
        )
    }

    inner class PointShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.shop_card_item_recyclerView)

        fun bind(list: List<ShopCard>) {
            val adapter = MultiTypeAdapter()
            recyclerView.layoutManager = LinearLayoutManager(itemView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter.register(ShopCard::class.java, ShopCardItemBinder(object : OnExchangeClickListener {
                override fun onExchangeClick(position: Int) {
                    // position indexes the list captured by this bind. For example, the third card
                    // on a page arrives as 2 and maps to list[2].
                    cardClick.onCardClick(list[position])
                }
            }))
            val deco = SpacesItemDecoration(Utils.dip2px(recyclerView.context, 20f))
            // Added on the first bind only, so a rebound holder keeps a single 20dp gap.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(deco)
            adapter.items = list
            // The adapter is attached on a later pass of the view's message queue, not during this
            // bind call.
            recyclerView.post {
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }
}
