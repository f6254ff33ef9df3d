/*
 * Pairs a count with a NoticeBean list, and nothing here keeps the two equal.
 */
package com.hc.manager.babyroad.bean

data class NoticeListBean(
    val count: Int,
    val list: List<NoticeBean>
)
