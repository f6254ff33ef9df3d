package com.hc.manager.babyroad.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; isDownload, loading, loadingProgress and
 * filePath are mutable download state.
 */
@Entity(tableName = "programmeInfo")
data class ProgrammeInfo(
    @PrimaryKey val practiseId: Int,
    var isDownload: Int,
    val isFree: Int,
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
    var filePath: String?,
    var createTime: Long = System.currentTimeMillis(),
    var videoId: String? = null,
    var isCheck: Int = 1,
    var valid: Int = 0
) : Serializable {
    // Gson builds rows from server JSON through this constructor, so the defaults above (isCheck 1,
    // createTime) hold for them too; without it Gson skips every constructor and leaves them 0.
    @Ignore constructor() : this(0, 0, 0, 0, "", "", "", 0, "", 0, 0, 0, 0, null)

    var download: Int
        get() = isDownload
        @JvmName("setDownloadValue") set(value) { isDownload = value }

    @Ignore @JvmName("isFreeValue")
    fun isFree(): Int = isFree
}
