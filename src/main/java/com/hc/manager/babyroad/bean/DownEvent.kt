/*
 * Immutable event value made of an id, a step number and a done flag.
 */
package com.hc.manager.babyroad.bean

data class DownEvent(
  val id: Int,
  val step: Int,
  val done: Boolean
)
