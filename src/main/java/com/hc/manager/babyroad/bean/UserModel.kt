/*
 * Holds one user's account record; only nickName can be reassigned, and every nullable field may
 * be missing.
 */
package com.hc.manager.babyroad.bean

/**
 * As a data class, equals, hashCode and copy cover all twenty fields.
 */
data class UserModel(
    val id: Int,
    var nickName: String,//昵称
    val cellPhone: String,
    val imei: String,//机器码
    val system: String?,
    val isVip: Int,//是否是vip用户
    val headPic: String?,//用户头像Url
    val email: String?,//邮箱地址
    val status: Int,
    val createTime: Long,
    val updateTime: String?,
    val lastLoginTime: Long,
    val balance: Int?,
    val sex: Int?,
    val age: Int?,
    val practise: Practise?,
    val isUpdate: Int?,
    val validDate: String?,
    val invitationCode: String?,
    val userType: Int?
)
