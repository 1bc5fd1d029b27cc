/*
 * Lets a hosting activity supply a directory to scan, plus an availability flag.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

public interface FolderSource {
    File getDirectory();
    boolean isAvailable();
}
