/*
 * Holds one nullable order number as an immutable data value.
 */
package com.hc.manager.babyroad.bean

data class BuyResultBean(
  val orderNo: String?
)
