/*
 * One series entry where every field is nullable except isLoaded, which defaults to 0.
 */
package com.hc.manager.babyroad.bean

data class Serie(
    val name: String?,
    val seriesId: Int?,
    val url: String?,
    val stageId: Int?,
    val isLoaded: Int = 0,
)
