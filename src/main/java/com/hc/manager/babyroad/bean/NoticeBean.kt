/*
 * Immutable notice record whose four fields are never null, unlike NoticeInfoBean's.
 */
package com.hc.manager.babyroad.bean

data class NoticeBean(
    val createTime: String,
    val context: String,
    val id: Int,
    val title: String
)
