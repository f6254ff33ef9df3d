/*
 * Holds three nullable values: a first-login flag and two integer gift fields.
 */
package com.hc.manager.babyroad.bean

data class CheckPointBean(
    val isFirstLogin: Boolean?,
    val firstLoginGift: Int?,
    val recommandGift: Int?
)
