// Stand-in for Fetch2's Request (not served here): a url to download into a file path.
package com.tonyodev.fetch2

/** The id is computed from url and file as Fetch2 does, so the same pair always has the same id. */
open class Request(val url: String, val file: String) {
    val id: Int = (url.hashCode() * 31) + file.hashCode()
}
