/*
 * Nullable user fields plus two lists of ShopCard rows and PageItemBean entries, both defaulting
 * to empty, never null.
 */
package com.hc.manager.babyroad.bean

data class ShopScreenItem(
    val shopList:List<List<ShopCard>> = listOf(),
    val pageList:List<PageItemBean> = listOf(),
    val balance:Int?,
    val nickName: String?,
    val sex:String?,
    val count: Int?,
    val headPic: String?,
    val age: String?,
)
