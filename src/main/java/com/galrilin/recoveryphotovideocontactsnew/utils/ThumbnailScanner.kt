/*
 * Finds image files in hidden `.thumbnails` folders on shared storage. It can list one folder on
 * demand or walk storage recursively and stream results. The walk starts from up to two storage
 * roots. It tracks visited directories, thumbnail folders and emitted files by canonical path, so
 * repeated roots and symlinks produce nothing twice. It yields now and then so that cancellation
 * can take effect. Both entry points use scanImageFiles for the per-folder filtering and sorting,
 * and the streaming walk runs on the IO dispatcher.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.os.Environment
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.yield

object ThumbnailScanner {

    /**
     * These are matched as suffixes of the lower-cased name, so "IMG.JPG" counts but
     * "photo.jpg.tmp" does not.
     */
    private val IMAGE_EXTENSIONS = setOf(
        ".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp",
        ".heic", ".heif", ".avif"
    )

    private const val THUMBNAILS_DIR_NAME = ".thumbnails"
    /**
     * This is the number of directories the walk enters between calls to yield.
     */
    private const val BATCH_SIZE = 48

    private fun scanImageFiles(dir: File): List<MediaItem> {
        // A folder that cannot be listed gives an empty list instead of an error, whether
        // listFiles returns null or throws SecurityException.
        val files = try {
            dir.listFiles()
        } catch (_: SecurityException) {
            null
        } ?: return emptyList()

        return files
            .filter { it.isFile && isImageFileName(it.name) }
            .mapNotNull { file ->
                val size = try {
                    file.length()
                } catch (_: Exception) {
                    0L
                }
                // Zero-length files are dropped, and so are files whose length could not be read.
                if (size <= 0)
                    null
                else
                    MediaItem(
                        absolutePath = file.absolutePath,
                        name = file.name,
                        size = size,
                        dateModified = file.lastModified()
                    )
            }
            .sortedBy { it.name.lowercase(Locale.US) } // Sorted by name, ignoring case
    }

    internal fun isImageFileName(name: String): Boolean {
        val lowercaseName = name.lowercase(Locale.US)
        return IMAGE_EXTENSIONS.any { lowercaseName.endsWith(it) }
    }

    /** Lists image files inside a specific folder (non-recursive). */
    fun listImagesInFolder(folderPath: String): List<MediaItem> {
        val folder = File(folderPath)
        if (!folder.isDirectory) return emptyList()
        return scanImageFiles(folder)
    }

    /**
     * Streams images as they're found. Walks a fixed set of root paths recursively for any
     * `.thumbnails` folder and collects its image files.
     */
    fun scanAsFlow(): Flow<MediaItem> = channelFlow {
        // Equal paths collapse into one entry in the set. If the two paths differ but resolve to
        // the same directory, visitedDirs makes the second walk return at once.
        val starts = buildSet {
            File("/storage/emulated/0").takeIf { it.exists() && it.isDirectory }?.let { add(it) }
            Environment.getExternalStorageDirectory()
                ?.takeIf { it.exists() && it.isDirectory }
                ?.let { add(it) }
        }

        // With no readable root, the flow completes without emitting anything.
        if (starts.isEmpty()) {
            return@channelFlow
        }

        val visitedDirs = mutableSetOf<String>()
        val seenThumbnailPaths = mutableSetOf<String>()
        val seenFilePaths = mutableSetOf<String>()
        var counter = 0

        suspend fun ProducerScope<MediaItem>.walk(dir: File) {

            val canonical = try {
                dir.canonicalPath
            } catch (_: Exception) {
                dir.absolutePath
            }

            // If canonicalPath fails, the absolute path is used instead, and that key cannot
            // detect a loop through a symlink.
            if (!visitedDirs.add(canonical)) return // Skip directories already walked.

            // The counter counts directories entered. On the 48th, 96th and so on, yield lets
            // other coroutines run and checks for cancellation.
            if (++counter % BATCH_SIZE == 0) yield()

            val children = try {
                dir.listFiles()
            } catch (_: SecurityException) {
                null
            } ?: return

            for (child in children) {
                if (!child.isDirectory)
                    continue

                // A `.thumbnails` folder is scanned here and still walked below, so `.thumbnails`
                // folders nested inside it are found as well.
                if (child.name.equals(THUMBNAILS_DIR_NAME, ignoreCase = true)) {
                    val key = try {
                        child.canonicalPath
                    } catch (_: Exception) {
                        child.absolutePath
                    }
                    if (seenThumbnailPaths.add(key)) {
                        scanImageFiles(child).forEach { item ->
                            val fileKey = try {
                                File(item.absolutePath).canonicalPath
                            } catch (_: Exception) {
                                item.absolutePath
                            }
                            // The same file may be reached through different folder paths, and its
                            // canonical key makes sure it is emitted only once.
                            if (seenFilePaths.add(fileKey)) {
                                // send suspends when the channel's buffer is full, so the walk
                                // pauses until the collector catches up.
                                send(item)
                            }
                        };
                    }

                }

                walk(child)

            }
        };
        // The roots are walked one after another and share the same sets of visited paths.
        for (root in starts) {
            walk(root)
        }
    }.flowOn(Dispatchers.IO)
}
