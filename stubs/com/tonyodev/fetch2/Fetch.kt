// Stand-in for Fetch2's Fetch (not served here): real downloads over OkHttp on background threads.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

interface Fetch {
    fun addListener(listener: FetchListener): Fetch

    /**
     * Starts downloading request.url into request.file. func gets the request once it is queued,
     * func2 an error if it could not be queued; both run on the main thread.
     */
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch

    /** Releases this instance: its listeners get no further events and its threads end. */
    fun close()

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = FetchImpl(fetchConfiguration)
    }
}

private val client = OkHttpClient()

/**
 * Each download runs on a pool thread (at most downloadConcurrentLimit at once); every event is
 * posted to the main thread and given to each listener added to this instance.
 */
internal class FetchImpl(fetchConfiguration: FetchConfiguration) : Fetch {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    // Nothing is stored: real Fetch keeps downloads in a database across restarts.
    private val executor = ThreadPoolExecutor(
        fetchConfiguration.downloadConcurrentLimit, fetchConfiguration.downloadConcurrentLimit,
        60, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { runnable -> Thread(runnable, "fetch-download").apply { isDaemon = true } }
        .apply { allowCoreThreadTimeOut(true) }

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val queued = DownloadInfo(request.id, request.url, request.file, 0)
        // func2 is never called here; failures reach listeners as onError.
        mainHandler.post {
            func?.call(request)
            listeners.forEach {
                it.onAdded(queued)
                it.onQueued(queued, false)
            }
        }
        executor.execute { download(request) }
        return this
    }

    override fun close() {
        listeners.clear()
        executor.shutdown()
    }

    private fun download(request: Request) {
        fun info(progress: Int) = DownloadInfo(request.id, request.url, request.file, progress)
        try {
            client.newCall(okhttp3.Request.Builder().url(request.url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    post { it.onError(info(0), Error.REQUEST_NOT_SUCCESSFUL, null) }
                    return
                }
                val body = response.body!!
                val total = body.contentLength()
                post { it.onStarted(info(0), emptyList(), 1) }
                // The file is written from its start each time; real Fetch can resume a partial
                // file.
                val file = File(request.file)
                file.parentFile?.mkdirs()
                val startTime = System.currentTimeMillis()
                var downloaded = 0L
                var lastProgress = 0
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            downloaded += count
                            // A progress event goes out each time the whole percentage grows.
                            val progress = if (total > 0) (downloaded * 100 / total).toInt() else -1
                            if (progress > lastProgress) {
                                lastProgress = progress
                                val elapsed = maxOf(System.currentTimeMillis() - startTime, 1)
                                val bytesPerSecond = downloaded * 1000 / elapsed
                                val eta = if (bytesPerSecond > 0) (total - downloaded) * 1000 / bytesPerSecond else -1
                                post { it.onProgress(info(progress), eta, bytesPerSecond) }
                            }
                        }
                    }
                }
                post { it.onCompleted(info(100)) }
            }
        } catch (e: IOException) {
            post { it.onError(info(0), Error.UNKNOWN_IO_ERROR, e) }
        } catch (e: Exception) {
            post { it.onError(info(0), Error.UNKNOWN, e) }
        }
    }

    private fun post(event: (FetchListener) -> Unit) {
        mainHandler.post { listeners.forEach(event) }
    }
}
