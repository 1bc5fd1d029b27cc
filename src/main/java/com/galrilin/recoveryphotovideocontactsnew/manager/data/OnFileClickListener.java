/*
 * Callback that gets the file a user tapped in the list.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.data;

import java.io.File;

public interface OnFileClickListener {
    void onFileClick(File file);
}
