/*
 * Holds one product record with every field nullable, plus a mutable selection flag.
 */
package com.hc.manager.babyroad.bean

/**
 * isSelected sits in the constructor, so toggling it changes equals and hashCode results.
 */
data class ProductDean(
    val id: Int?,
    val description: String?,
    val tag: String?,
    val price: Float?,
    val coin: Int?,
    val status: Int?,
    val isDelete: Int?,
    val createTime: Long?,
    val updateTime: Long?,
    val productId: String?,
    val name: String?,
    val title: String?,
    val operationPosition: String?,
    val type: Int?,
    val dayNum: Int?,
    val giftDayNum: Int?,
    val selfScore: Int?,
    val recommandScore: Int?,
    val firstCommission: Float?,
    val secondCommission: Float?,
    var isSelected: Boolean = false
)
