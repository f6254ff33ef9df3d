package com.hc.manager.babyroad.bean

/**
 * Alipay's auth answer; resultCode is the result_code entry of the "&"-joined result string, its
 * quotes removed when removeBrackets.
 */
class AuthResult(rawResult: Map<String?, String?>, removeBrackets: Boolean) {
    private val resultStatus: String = rawResult["resultStatus"] ?: ""
    private val resultCode: String

    init {
        // Only the first result_code entry counts. A missing result, or a result with no such
        // entry, leaves resultCode empty.
        val value = (rawResult["result"] ?: "").split("&")
            .firstOrNull { it.startsWith("result_code=") }?.removePrefix("result_code=") ?: ""
        // removeSurrounding strips only a matching pair of quotes, so "9000" becomes 9000.
        resultCode = if (removeBrackets) value.removeSurrounding("\"") else value
    }

    fun getResultStatus(): String {
        return resultStatus
    }

    fun getResultCode(): String {
        return resultCode
    }
}
