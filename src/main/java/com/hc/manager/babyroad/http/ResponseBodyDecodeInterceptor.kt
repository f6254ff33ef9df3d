/*
 * Handles requests that carry a "decode" header. It reads the response body as a ResponseModel,
 * replaces its data with the AESUtils.decrypt result, and serializes it again with Gson under the
 * original content type. Any other response passes through untouched.
 */
package com.hc.manager.babyroad.http

import com.google.gson.Gson
import com.hc.manager.babyroad.uitls.AESUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseBodyDecodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (request.header("decode") != null) {
            val model = response.body?.let {
                // string() consumes the body, so the response needs the new body built below.
                val json = it.string()
                val resBody = Gson().fromJson(json, ResponseModel::class.java) as ResponseModel<String>?
                resBody?.data = AESUtils.decrypt(resBody?.data.toString())
                resBody
            }

            return response.newBuilder()
                    .body(
                            ResponseBody.create(response.body?.contentType(), jsonObjectToString(model))
                    )
                    .build()

        } else {
            return response
        }
    }

    private fun jsonObjectToString(jsonObject: Any?): String {
        return Gson().toJson(jsonObject)
    }
}
