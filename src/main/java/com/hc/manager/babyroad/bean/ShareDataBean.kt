/*
 * Wraps one nullable content string, with equality and copy from the data class.
 */
package com.hc.manager.babyroad.bean

data class ShareDataBean(
    val content: String?
)
