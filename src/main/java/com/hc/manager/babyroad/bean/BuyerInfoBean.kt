/*
 * Groups three nullable text fields for a buyer: person, phone and area.
 */
package com.hc.manager.babyroad.bean

data class BuyerInfoBean(
    val person: String?,
    val phone: String?,
    val area: String?
)
