/*
 * Extracts a zip into a folder by streaming its entries in order through ZipInputStream.
 */
package com.hc.manager.babyroad.uitls

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

class AntUnCompressZip {

    /**
     * Unpacks every entry of the zip at zipPath under outDir, keeping the entries' folders.
     */
    fun readByZipInputStream(zipPath: String, outDir: String) {
        ZipInputStream(FileInputStream(zipPath)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(outDir, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    // Parent folders are made first, because an entry's folders may not come as
                    // separate entries before it.
                    file.parentFile?.mkdirs()
                    // copyTo reads only the current entry; an existing file at that path is
                    // overwritten.
                    FileOutputStream(file).use { zip.copyTo(it) }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }
}
