/*
 * One sign record: an id, a date string and a user id, each nullable.
 */
package com.hc.manager.babyroad.bean

data class SignBean(
    val id: Int?,
    val signDate: String?,
    val userId: Int?,
)
