// Stand-in for Fetch2's Error (not served here): why a download failed.
package com.tonyodev.fetch2

enum class Error {
    /** The server answered with a status other than 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** Reading the response or writing the file failed. */
    UNKNOWN_IO_ERROR,
    /** Anything else, such as a url OkHttp cannot parse. */
    UNKNOWN
}
