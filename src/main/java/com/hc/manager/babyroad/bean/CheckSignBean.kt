/*
 * Carries two nullable integers, total and point, as an immutable data value.
 */
package com.hc.manager.babyroad.bean

data class CheckSignBean(
    val total: Int?,
    val point: Int?
)
