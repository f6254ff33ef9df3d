/*
 * The envelope returned by each endpoint in RetrofitApiService: code, data, msg, token and total.
 */
package com.hc.manager.babyroad.http

import java.io.Serializable

class ResponseModel<T>(
    val code: String = "", var data: T?,
    val msg: String?,
    val token: String = "",
    val total: Int = 0
) : Serializable
