/*
 * Holds one card's display fields, each nullable, so callers must handle nulls.
 */
package com.hc.manager.babyroad.bean

data class ShopCardShowBean(
    val urls: String?,
    val createTime: String?,
    val topic: String?,
    val scoreProductId: Int?,
    val pics: List<String>?,
    val point: Int?,
    val status: Int?
)
