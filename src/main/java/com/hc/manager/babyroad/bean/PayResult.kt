/*
 * Copies the resultStatus and result entries from a payment answer map, using an empty string for
 * a missing or null value.
 */
package com.hc.manager.babyroad.bean

/**
 * Alipay's payV2 answer; resultStatus "9000" means paid.
 */
class PayResult(rawResult: Map<String?, String?>) {
    private val resultStatus: String = rawResult["resultStatus"] ?: ""
    private val result: String = rawResult["result"] ?: ""

    fun getResultStatus(): String {
        return resultStatus
    }

    fun getResult(): String {
        return result
    }
}
