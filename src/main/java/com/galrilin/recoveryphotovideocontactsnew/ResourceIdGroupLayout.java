/*
 * Gives three layout ids from R names: a file list fragment, its file rows and a file details
 * sheet. Each field only copies its R.layout value.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ResourceIdGroupLayout {
    private ResourceIdGroupLayout() {}

    public static final int resourceIdFileDetailsSheet = R.layout.resource_id_file_details_sheet;
    public static final int resourceIdFileItem = R.layout.resource_id_file_item;
    public static final int resourceIdFileListFragment = R.layout.resource_id_file_list_fragment;
}
