/*
 * Describes one calendar cell; only isSigned is mutable, and both flags default to false.
 */
package com.hc.manager.babyroad.bean

data class CalendarDay(
    val day: Int?,
    val date: String?,
    val isToday: Boolean = false,
    var isSigned: Boolean = false
)
