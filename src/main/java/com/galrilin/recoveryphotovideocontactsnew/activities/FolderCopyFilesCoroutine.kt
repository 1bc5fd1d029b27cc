/*
 * Copies each selected item into destDir under its file name, replacing any file with the same
 * name, and passes every copy with the folder detail activity to MediaScanner. Nonexistent sources
 * and copies that throw are skipped, so the result counts only files actually copied.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaScanner
import java.io.File

object FolderCopyFilesCoroutine {
    fun copyFiles(selectedFiles: List<MediaItem>, destDir: File, activity: ThumbnailFolderDetailActivity): Int {
        var copiedCount = 0
        for (item in selectedFiles) {
            val sourceFile = File(item.readAbsolutePath())
            if (!sourceFile.exists()) continue
            val destFile = File(destDir, item.readName())
            try {
                sourceFile.copyTo(destFile, overwrite = true)
                copiedCount++
                MediaScanner(activity, destFile)
            } catch (e: Exception) {
            }
        }
        return copiedCount
    }
}
