/*
 * One record of eight non-null fields, of which only subsidyAmount is fractional (Float).
 */
package com.hc.manager.babyroad.bean

data class PayInfoBean(
    val id: Int,
    val createTime: String,
    val remark: String,
    val type: Int,
    val coin: Int,
    val subsidyAmount: Float,
    val point: Int,
    val dataType: Int
)
