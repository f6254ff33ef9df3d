/*
 * Holds one practise record as an immutable value; only id is non-null, so every other field may
 * be missing.
 */
package com.hc.manager.babyroad.bean

data class Practise(
    val id: Int,
    val name: String?,
    val num: String?,
    val pic: String?,
    val url: String?,
    val status: Int?,
    val price: Int?,
    val isFree: Int?,
    val practiseStageId: Int?,
    val practiseSeriesId: Int?,
    val isDelete: Int?,
    val programme: Int?,
    val createTime: String?,
    val updateTime: String?,
    val description: String?
)
