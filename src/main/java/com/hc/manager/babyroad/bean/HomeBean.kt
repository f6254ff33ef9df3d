/*
 * Combines a non-null stage list, an optional user and gift fields; only isFirstLogin and
 * recommandGift can be reassigned.
 */
package com.hc.manager.babyroad.bean

data class HomeBean(
    val stages: List<Stage>,
    val user: UserModel?,
    var isFirstLogin: Boolean?,
    val firstLoginGift: Int?,
    var recommandGift: Int?
)
