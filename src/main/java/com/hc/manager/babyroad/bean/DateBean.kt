/*
 * Holds a non-null integer pair, min and max; no ordering between them is enforced.
 */
package com.hc.manager.babyroad.bean

data class DateBean(
    val min: Int,
    val max: Int
)
