/*
 * Deletes the file behind each selected item and returns how many deletions succeeded. Missing or
 * undeletable files are simply not counted.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import java.io.File

object DeleteFilesCoroutine {
    fun deleteFiles(selectedFiles: List<MediaItem>): Int {
        var deletedCount = 0
        for (item in selectedFiles) {
            val fileToDelete = File(item.readAbsolutePath())
            if (fileToDelete.delete()) deletedCount++
        }
        return deletedCount
    }
}
