package com.hc.manager.babyroad.uitls

import android.content.Context
import java.io.File

object FileUtils {

    /**
     * The app's own files folder, with a trailing separator so a name can be appended directly.
     */
    fun getAppPath(context: Context): String {
        // Example: a filesDir of /x/files gives /x/files/.
        return context.filesDir.path + File.separator
    }
}
