package com.hc.manager.babyroad.listener

/**
 * Taps on a courseware card; every position is the card's adapter position.
 */
interface CoursewareActionListener {
    fun downLoad(position: Int)
    fun actionIt(position: Int)
    fun play(position: Int)
    fun selectDay(position: Int)
}
