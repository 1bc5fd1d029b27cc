/*
 * Deletes the selected files on the IO dispatcher, then back on the caller's context drops the
 * matching entries, shows a count toast, and refreshes the grid and empty state.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities

import android.widget.Toast
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import com.galrilin.recoveryphotovideocontactsnew.utils.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object DeleteSelectedCoroutine {
    fun pathsEqual(item1: MediaItem, item2: MediaItem) = item2.readAbsolutePath() == item1.readAbsolutePath()
    suspend fun deleteSelected(selectedFiles: List<MediaItem>, activity: ThumbnailActivity) {
        val deletedCount = withContext(Dispatchers.IO) { selectedFiles.count { file -> File(file.readAbsolutePath()).delete() } }
        // Matching is by absolute path, so every entry that shares a selected item's path is
        // removed, whether or not its delete succeeded.
        selectedFiles.forEach { deleted -> activity.getEntries().removeAll { pathsEqual(it, deleted) } }
        Toast.makeText(activity, activity.getString(StringResourceIds.filesDeletedMessage, deletedCount), Toast.LENGTH_SHORT).show()
        activity.getGridAdapter().refreshItems()
        activity.triggerEmptyStateUpdate()
    }
}
