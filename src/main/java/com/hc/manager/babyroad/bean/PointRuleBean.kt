/*
 * Id-value pair in which both fields are nullable, so either may be missing.
 */
package com.hc.manager.babyroad.bean

data class PointRuleBean(
    val id: Int?,
    val value: String?
)
