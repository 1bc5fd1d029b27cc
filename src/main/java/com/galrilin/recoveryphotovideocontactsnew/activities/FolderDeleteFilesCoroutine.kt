package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import java.io.File

object FolderDeleteFilesCoroutine {
    fun deleteFiles(selectedFiles: List<MediaItem>): Int {
        var deletedCount = 0
        for (file in selectedFiles) {
            val fileToDeleteRef = File(file.readAbsolutePath())
            if (fileToDeleteRef.delete()) deletedCount++
        }
        return deletedCount
    }
}
