/*
 * Settings record with service phone, id, version and cell phone, none of them nullable.
 */
package com.hc.manager.babyroad.bean

data class SettingBean(
    val customerServicePhone: String,
    val id: Int,
    val version: String,
    val cellPhone: String
)
