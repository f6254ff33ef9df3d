/*
 * Holds one user account record; email, headPic, system and updateTime are non-null Any, so their
 * shape is unchecked.
 */
package com.hc.manager.babyroad.bean

data class Rename(
    val cellPhone: String,
    val createTime: Long,
    val email: Any,
    val headPic: Any,
    val id: Int,
    val imei: String,
    val isDelete: Int,
    val isVip: Int,
    val lastLoginTime: Long,
    val nikeName: String,
    val status: Int,
    val system: Any,
    val updateTime: Any
)
