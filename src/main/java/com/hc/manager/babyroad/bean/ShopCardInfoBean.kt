/*
 * Has the same seven nullable fields as ShopCard but is a distinct type with no shared parent.
 */
package com.hc.manager.babyroad.bean

data class ShopCardInfoBean(
    val urls: String?,
    val createTime: String?,
    val topic: String?,
    val scoreProductId: Int?,
    val pics: String?,
    val point: Int?,
    val status: Int?
)
