/*
 * Finds media rows matched by the trash query argument across the external MediaStore volumes, and
 * filters, deletes or restores them. scanAll queries the images, video, audio and files
 * collections of each volume through queryMedia, keeps each volume-and-id pair once, and sorts by
 * readDateExpiresMs first and readDateModifiedSec second, both descending. filterByType splits
 * such a list into images, videos or everything else by MIME prefix and sorts each part the same
 * way. deleteMedia and restoreMedia act on one item URI and turn any exception or zero affected
 * rows into false.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

object MediaStoreScanner {
    /**
     * queryMedia looks these columns up by name, so their order does not matter; only _ID is
     * required.
     */
    private val PROJECTION = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.DATE_EXPIRES
    )

    /**
     * True on API level 30 and above.
     */
    fun isAtLeastAndroid11(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    fun scanAll(context: Context): MutableList<MediaGroup> {
        val resolver = context.contentResolver
        // Keys are volume name plus row id, so a row seen in several collections of one volume is
        // kept from the first collection queried, in the order images, video, audio, files; for
        // example a photo with id 42 on external_primary found in both Images and Files keeps only
        // its Images URI.
        val seenUris = LinkedHashSet<String>()
        val results = ArrayList<MediaGroup>()
        for (volume in getVolumeNames(context)) {
            val collections = arrayOf(
                MediaStore.Images.Media.getContentUri(volume),
                MediaStore.Video.Media.getContentUri(volume),
                MediaStore.Audio.Media.getContentUri(volume),
                MediaStore.Files.getContentUri(volume)
            )
            for (collection in collections) {
                for (entry in queryMedia(
                    resolver,
                    collection
                )) {
                    val id = entry.first
                    val item = entry.second
                    // The same row can show up in several collections of one volume.
                    val uniqueKey = volume + ":" + id
                    if (seenUris.add(uniqueKey)) {
                        results.add(item)
                    }
                }
            }
        }
        // sortWith is stable, so items tying on both keys keep scan order; an expiry of 2000 sorts
        // before 1000, an item with no expiry after both, and equal expiries put the later
        // modification time first.
        val el = NullableKeyDescSortComparator()
        results.sortWith(ThenByDateAltComparator(el))
        return results
    }

    /**
     * Type 0 keeps image MIME types, 1 video, and any other value everything else; each branch
     * builds a new list and leaves all untouched.
     */
    fun filterByType(all: MutableList<MediaGroup>, type: Int): MutableList<MediaGroup> {
        return when (type) {
            0 -> {
                val images: MutableList<MediaGroup> = ArrayList<MediaGroup>()
                for (item in all) {
                    val mime = item.readMimeType()
                    if (mime != null && mime.startsWith("image/")) images.add(item)
                }
                images.sortWith(
                    ThenByDateComparator(
                        NullableKeyDescComparator()
                    )
                )
                images
            }
            1 -> {
                val videos: MutableList<MediaGroup> = ArrayList<MediaGroup>()
                for (item in all) {
                    val mime = item.readMimeType()
                    if (mime != null && mime.startsWith("video/")) videos.add(item)
                }
                videos.sortWith(
                    ThenByDateComparator(
                        NullableKeyDescComparator()
                    )
                )
                videos
            }
            else -> {
                val files: MutableList<MediaGroup> = ArrayList<MediaGroup>()
                for (item in all) {
                    // A null MIME type becomes empty, so such items land in this bucket.
                    val mime: String = item.readMimeType() ?: ""
                    if (!mime.startsWith("image/") && !mime.startsWith("video/")) {
                        files.add(item)
                    }
                }
                files.sortWith(
                    ThenByDateComparator(
                        NullableKeyDescComparator()
                    )
                )
                files
            }
        }
    }

    /**
     * True only when the resolver reports at least one deleted row; any exception gives false.
     */
    fun deleteMedia(context: Context, uri: Uri): Boolean {
        return try {
            val rows = context.contentResolver.delete(uri, null, null)
            rows > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Writes IS_TRASHED = 0 to the item URI in whichever collection it belongs to; true only when
     * at least one row changed.
     */
    fun restoreMedia(context: Context, uri: Uri): Boolean {
        return try {
            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.IS_TRASHED, 0)
            }
            val rows = context.contentResolver.update(
                uri,
                values,
                null,
                null
            )
            rows > 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Falls back to the primary external volume when the volume list throws or is empty, so
     * scanAll always queries at least one volume.
     */
    private fun getVolumeNames(context: Context): MutableList<String?> {
        var names: MutableCollection<String?>
        try {
            names = MediaStore.getExternalVolumeNames(context)
        } catch (e: Exception) {
            names = mutableSetOf()
        }
        if (names.isNotEmpty()) {
            return ArrayList<String?>(names)
        }
        return mutableListOf(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }

    private fun queryMedia(resolver: ContentResolver, collection: Uri): MutableList<Pair<Long, MediaGroup>> {
        // Query trashed items only, newest first.
        val args = Bundle()
        args.putInt("android:query-arg-match-trashed", 3)
        args.putString("android:query-arg-sql-sort-order", "date_modified DESC")
        val out: MutableList<Pair<Long, MediaGroup>> =
            ArrayList<Pair<Long, MediaGroup>>()
        try {
            // A null cursor or any exception returns the rows gathered so far, possibly none,
            // instead of failing the whole scan.
            val cursor = resolver.query(collection, PROJECTION, args, null) ?: return out
            cursor.use {
                // A missing optional column yields a null name or MIME type, zero size or modified
                // time, and no expiry.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val nameColumn = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val sizeColumn = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val mimeColumn = it.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val modifiedColumn = it.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)
                val expiresColumn = it.getColumnIndex(MediaStore.MediaColumns.DATE_EXPIRES)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val itemUri = ContentUris.withAppendedId(collection, id)
                    val name = if (nameColumn >= 0) it.getString(nameColumn) else null
                    val size = if (sizeColumn >= 0) it.getLong(sizeColumn) else 0L
                    val mime = if (mimeColumn >= 0) it.getString(mimeColumn) else null
                    val modified = if (modifiedColumn >= 0) it.getLong(modifiedColumn) else 0L
                    // Expiry values of zero or below become null, which the comparators sort last.
                    val expires = if (expiresColumn >= 0) it.getLong(expiresColumn).takeIf { value -> value > 0L } else null
                    // Null or blank names become "file".
                    val displayName = name?.takeIf { value -> value.isNotBlank() } ?: "file"
                    out.add(id to MediaGroup(itemUri, displayName, size, mime, modified, expires))
                }
            }
            return out
        } catch (e: Exception) {
            return out
        }
    }

    /**
     * Compares b before a for descending order; a null expiry maps to Long.MIN_VALUE, so items
     * without one come after every item that has one.
     */
    private class NullableKeyDescSortComparator : Comparator<MediaGroup> {
        override fun compare(a: MediaGroup, b: MediaGroup): Int {
            val bExpiry = b.readDateExpiresMs() ?: Long.MIN_VALUE
            val aExpiry = a.readDateExpiresMs() ?: Long.MIN_VALUE
            return compareValues(bExpiry, aExpiry)
        }
    }

    /**
     * Ties on expiry fall back to readDateModifiedSec, again descending.
     */
    private class ThenByDateAltComparator(private val delegate: NullableKeyDescSortComparator) : Comparator<MediaGroup> {
        override fun compare(lhs: MediaGroup, rhs: MediaGroup): Int {
            val cmp = delegate.compare(
                lhs,
                rhs
            )
            return if (cmp != 0) cmp else compareValues(
                rhs.readDateModifiedSec(),
                lhs.readDateModifiedSec()
            )
        }
    }

    /**
     * Orders exactly as NullableKeyDescSortComparator; filterByType uses this pair and scanAll the
     * other, so both give the same order.
     */
    private class NullableKeyDescComparator : Comparator<MediaGroup> {
        override fun compare(a: MediaGroup, b: MediaGroup): Int {
            val bExpiry = b.readDateExpiresMs() ?: Long.MIN_VALUE
            val aExpiry = a.readDateExpiresMs() ?: Long.MIN_VALUE
            return compareValues(bExpiry, aExpiry)
        }
    }

    private class ThenByDateComparator(private val delegate: NullableKeyDescComparator) : Comparator<MediaGroup> {
        override fun compare(lhs: MediaGroup, rhs: MediaGroup): Int {
            val cmp = delegate.compare(
                lhs,
                rhs
            )
            return if (cmp != 0) cmp else compareValues(
                rhs.readDateModifiedSec(),
                lhs.readDateModifiedSec()
            )
        }
    }
}
