/*
 * Callback for an exchange tap, given the tapped item's list position.
 */
package com.hc.manager.babyroad.view.pointshop.list

interface OnExchangeClickListener {
    fun onExchangeClick(position: Int)
}
