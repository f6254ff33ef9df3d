/*
 * Wraps each response body so that reading it reports progress to the listener. intercept swaps in
 * ProgressResponseBody, whose forwarding source counts bytes as the caller reads them. Events
 * arrive on whichever thread reads the body, and only as fast as it is read.
 */
package com.hc.manager.babyroad.listener

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Reports how far each response body has been read, as a percentage of its length, once per
 * change, and once more with downEnd true when the body ends. The id is the request's Int tag,
 * -1 when it has none.
 */
class ProgressInterceptor(private val listener: (id: Int, progress: Int, downEnd: Boolean) -> Unit) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A response without a body passes through unchanged and reports nothing.
        val body = response.body ?: return response
        val id = request.tag(Int::class.javaObjectType) ?: -1
        return response.newBuilder().body(ProgressResponseBody(id, body, listener)).build()
    }

    private class ProgressResponseBody(
        private val id: Int,
        private val body: ResponseBody,
        private val listener: (id: Int, progress: Int, downEnd: Boolean) -> Unit
    ) : ResponseBody() {
        private var readBytes = 0L
        private var lastProgress = -1
        private var ended = false

        private val source: BufferedSource = object : ForwardingSource(body.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                if (read == -1L) {
                    // ended keeps the final event to one call, even if the exhausted source is
                    // read again.
                    if (!ended) {
                        ended = true
                        listener(id, 100, true)
                    }
                } else {
                    readBytes += read
                    val total = body.contentLength()
                    // Example: 512 of 2048 bytes read gives 51200 / 2048 = 25. An unknown length
                    // of -1, or a length of zero, reports 0 until the end event.
                    val progress = if (total > 0) (readBytes * 100 / total).toInt() else 0
                    if (progress != lastProgress) {
                        lastProgress = progress
                        listener(id, progress, false)
                    }
                }
                return read
            }
        }.buffer()

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        /**
         * The same wrapped source comes back on every call, so the counters carry across reads.
         */
        override fun source(): BufferedSource = source
    }
}
