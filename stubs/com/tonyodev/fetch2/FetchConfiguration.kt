// Stand-in for Fetch2's FetchConfiguration (not served here): how many downloads run at once.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val downloadConcurrentLimit: Int) {

    /**
     * Unlike Fetch2, context is unused.
     */
    class Builder(context: Context) {
        private var downloadConcurrentLimit = 1

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int): Builder {
            this.downloadConcurrentLimit = downloadConcurrentLimit
            return this
        }

        fun build(): FetchConfiguration = FetchConfiguration(downloadConcurrentLimit)
    }
}
