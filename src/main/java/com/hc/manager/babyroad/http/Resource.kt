/*
 * Wraps one request state as a string code plus data, message and progress. The companion
 * factories build each state, and handler dispatches it to an OnHandleCallback. response maps a
 * server ResponseModel: code "200" becomes SUCCESS_CODE with the data, and any other code is kept
 * as is along with the server's msg.
 */
package com.hc.manager.babyroad.http

import java.io.Serializable

class Resource<T>(var code: String? = "", var data: T? = null, var msg: String? = "", var precent: Int = 0, var total: Long = 0) : Serializable {

    companion object {
        val LOADING_CODE = "0"
        val SUCCESS_CODE = "1"
        val FAIL_CODE = "2"
        val ERROR_CODE = "3"
        val PROCESS_CODE = "4"

        fun <T> response(data: ResponseModel<T>): Resource<T> {
            return if (data.code == "200") {
                Resource(SUCCESS_CODE, data.data, "", 0, 0)
            } else {
                Resource(data.code, null, data.msg, 0, 0)
            }
        }



        fun <T> loading(msg: String = ""): Resource<T> {
            return Resource(LOADING_CODE, null, msg, 0, 0)
        }

        fun <T> failure(errorCode: Int, errorMsg: String?): Resource<T> {
            return Resource(errorCode.toString(), null, errorMsg, 0, 0)
        }

        fun <T> error(errorMsg: String?): Resource<T> {
            return Resource(ERROR_CODE, null, errorMsg, 0, 0)
        }

        fun <T> process(precent: Int, total: Long): Resource<T> {
            return Resource(PROCESS_CODE, null, "", precent, total)
        }
    }

    fun handler(callback: OnHandleCallback<T>) {
        // Server codes are matched against the same constants, so "2" would count as FAIL_CODE; a
        // code matching none of them, such as "500", falls to else and goes to onError.
        when (code) {
            LOADING_CODE -> callback.onLoading(msg)
            SUCCESS_CODE -> callback.onSuccess(data)
            FAIL_CODE -> callback.onFailure(msg)
            ERROR_CODE -> callback.onError(msg)
            PROCESS_CODE -> callback.onProgress(precent, total)
            else -> callback.onError(msg)
        }
        // Loading and progress are not terminal; every other state is followed by onCompleted.
        if (code != LOADING_CODE && code != PROCESS_CODE) {
            callback.onCompleted()
        }
    }
}
