package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaScanner
import java.io.File

object FolderCopyFilesCoroutine {
    fun copyFiles(selectedFiles: List<MediaItem>, destDir: File, activity: ThumbnailFolderDetailActivity): Int {
        var copiedCount = 0
        for (file in selectedFiles) {
            val sourceFile = File(file.readAbsolutePath())
            if (!sourceFile.exists()) continue
            val destFile = File(destDir, file.readName())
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
