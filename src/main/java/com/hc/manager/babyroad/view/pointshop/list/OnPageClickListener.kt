package com.hc.manager.babyroad.view.pointshop.list

/**
 * Callback for page-number taps; the page binder passes the cell's adapter position.
 */
interface OnPageClickListener {
    fun onPageClick(page: Int)
}
