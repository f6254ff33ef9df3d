// Stand-in for Fetch2's Download (not served here): the state of one request's download.
package com.tonyodev.fetch2

interface Download {
    /** The id of the request this download is for. */
    val id: Int
    val url: String
    val file: String
    /** Percent done, 0..100, or -1 while the server has not told the total size. */
    val progress: Int
}

/** One event's view of a download, made on the download thread and read on the main thread. */
internal class DownloadInfo(
    override val id: Int,
    override val url: String,
    override val file: String,
    override val progress: Int
) : Download
