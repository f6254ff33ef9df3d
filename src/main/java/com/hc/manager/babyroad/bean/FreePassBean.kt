/*
 * Wraps a list of Programmes, which is declared non-null.
 */
package com.hc.manager.babyroad.bean

data class FreePassBean(
    val programmes: List<Programmes>
)
