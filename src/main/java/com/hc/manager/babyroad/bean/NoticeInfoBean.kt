/*
 * Notice details in which every field is nullable, so absent values arrive as null.
 */
package com.hc.manager.babyroad.bean

data class NoticeInfoBean(
    val id: Int?,
    val title: String?,
    val context: String?,
    val createTime: String?,
    val updateTime: String?
)
