/*
 * A stage with a nullable series list; name and isSelected stay mutable, and selection starts
 * false.
 */
package com.hc.manager.babyroad.bean

data class Stage(
    var stageName: String?,
    val stageId: Int?,
    val series: List<Serie>?,
    var isSelected: Boolean = false)
