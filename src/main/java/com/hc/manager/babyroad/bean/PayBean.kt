package com.hc.manager.babyroad.bean

/**
 * Pairs a count with a nullable PayInfoBean list that can be reassigned after construction.
 */
data class PayBean(
    val count: Int,
    var list: List<PayInfoBean>?
)
