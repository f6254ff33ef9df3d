/*
 * Pairs a token string with a non-null UserModel held as userInfo.
 */
package com.hc.manager.babyroad.bean

data class RegisterModel(
    val token: String,
    val userInfo: UserModel
)
