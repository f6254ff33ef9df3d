/*
 * Nullable user fields plus a mutable products list that starts empty.
 */
package com.hc.manager.babyroad.bean

data class ShopItemBean(
    val balance:Int?,
    val nickName: String?,
    val sex:String?,
    val count: Int?,
    val headPic: String?,
    val age: String?,
    var products:List<ShopCard> = listOf(),
)
