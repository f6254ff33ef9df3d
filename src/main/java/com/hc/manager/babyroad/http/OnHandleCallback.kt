/*
 * Receives the states that Resource.handler dispatches, one method per state code.
 */
package com.hc.manager.babyroad.http

interface OnHandleCallback<in T> {
    fun onFailure(msg: String?)
    fun onError(error: String?)
    fun onSuccess(data: T?)
    fun onCompleted()
    fun onLoading(showMessage: String?)
    fun onProgress(precent: Int, total: Long)
}
