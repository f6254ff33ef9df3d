/*
 * Serializable record with a fixed index; daySort and three counters that default to zero are all
 * mutable.
 */
package com.hc.manager.babyroad.bean

import java.io.Serializable

data class DateSort(
  val index: Int,
  var daySort: Int,
  var default: Int = 0,
  var total: Int = 0,
  var studied: Int = 0
):Serializable
