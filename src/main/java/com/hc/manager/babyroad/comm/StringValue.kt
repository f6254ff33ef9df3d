package com.hc.manager.babyroad.comm

/**
 * These are lookup keys, so changing a value stops matching anything stored under the old string.
 */
const val user = "user"

//唯一辨识符UUID
const val uuid = "UUID"

//分享数据
const val shareData = "share"

//分享的订单数据
const val buyer = "buyer"

//货币值
const val coin = "coin"

//是否可编辑
const val isEdit = "isEdit"

//标准地图希望去的检查点
const val checkPoint = "checkPoint"

//单独的行为
const val singleAction = "SingleAction"

const val token = "token"
