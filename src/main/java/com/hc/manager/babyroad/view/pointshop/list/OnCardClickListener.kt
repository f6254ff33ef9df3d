/*
 * Callback for a tap on a shop card, passing the tapped card.
 */
package com.hc.manager.babyroad.view.pointshop.list

import com.hc.manager.babyroad.bean.ShopCard

interface OnCardClickListener {
    fun onCardClick(shopCard: ShopCard)
}
