/*
 * One product entry keyed by scoreProductId, with all seven fields nullable.
 */
package com.hc.manager.babyroad.bean

data class ShopCard(
    val urls: String?,
    val createTime: String?,
    val topic: String?,
    val scoreProductId: Int?,
    val pics: String?,
    val point: Int?,
    val status: Int?
)
