package com.hc.manager.babyroad.bean

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; isDownload, loading, loadingProgress and
 * filePath are mutable download state.
 */
data class ProgrammeInfo(
    val practiseId: Int,
    var isDownload: Int,
    val isFree: Float,
    val price: Int,
    val name: String,
    val description: String,
    val pic: String,
    val programme: Int,
    val url: String,
    val downloadCount: Int,
    val studyStatus: Int,
    var loading: Int,
    var loadingProgress: Int,
    var filePath: String?
) : Serializable
