package com.hc.manager.babyroad.bean

/**
 * The order the server creates: the WeChat pay parameters (payWay 1) and the Alipay order string
 * (payWay 2).
 */
data class PayToBean(
    val partnerid: String = "",
    val prepayid: String = "",
    val packages: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
    val orderStr: String = ""
)
