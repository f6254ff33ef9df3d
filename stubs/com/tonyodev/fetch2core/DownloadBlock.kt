// Stand-in for Fetch2's DownloadBlock (fetch2core, not served here): a part of a download.
package com.tonyodev.fetch2core

/**
 * The stand-in downloads each file in one piece, so it reports no blocks (an empty list) and the
 * app reads no member of a block.
 */
interface DownloadBlock
