/*
 * Builds the path DCIM, then the app folder name from resources, then subDir, under the shared
 * external storage root, returned either as a File or as a String; neither call creates the
 * directory or checks that it exists.
 */
package com.galrilin.recoveryphotovideocontactsnew.utils

import android.content.Context
import android.os.Environment
import com.galrilin.recoveryphotovideocontactsnew.StringResourceIds
import java.io.File

object StoragePaths {
    fun getSubDirFile(context: Context, subDir: String): File {
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + context.resources.getString(StringResourceIds.appFolderName) + File.separator + subDir)
    }

    fun getSubDirPath(context: Context, subDir: String): String {
        return (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + context.resources.getString(StringResourceIds.appFolderName) + File.separator + subDir)
    }
}
