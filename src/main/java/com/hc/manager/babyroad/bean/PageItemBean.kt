/*
 * Pairs a page string with a mutable selection flag that starts false.
 */
package com.hc.manager.babyroad.bean

data class PageItemBean(
    val page: String,
    var isSelected: Boolean = false
)
