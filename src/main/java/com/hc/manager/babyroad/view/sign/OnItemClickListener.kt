/*
 * Called by CalendarItemBinder when a cell with a date is tapped; SignActivity implements it.
 */
package com.hc.manager.babyroad.view.sign

import com.hc.manager.babyroad.bean.CalendarDay

interface OnItemClickListener {
    fun onItemClick(day: CalendarDay)
}
