/*
 * Holds two gift strings, either of which may be null, so callers must check before use.
 */
package com.hc.manager.babyroad.bean

data class MorePointCheck(
    val firstLoginGift: String?,
    val recommandGift: String?
)
