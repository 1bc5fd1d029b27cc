/*
 * Gives another set of layout ids from R names, mostly for the duplicate, empty-folder, scan and
 * delete flows and their dialogs. Each field only copies its R.layout value, and the class cannot
 * be instantiated. Field names do not always follow the file names, so the right-hand side is the
 * reliable guide.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class ResourceIdGroupH {
    private ResourceIdGroupH() {}

    public static final int activityDuplicateImages = R.layout.activity_duplicate_images;
    public static final int activityEmptyFolders = R.layout.activity_empty_folders;
    public static final int activityNoDuplicates = R.layout.activity_no_duplicates;
    public static final int cardRecycler = R.layout.card_recycler;
    public static final int checkableCard = R.layout.checkable_card;
    public static final int checkboxRow = R.layout.checkbox_row;
    public static final int checkboxTwoText = R.layout.checkbox_two_text;
    public static final int deleteConfirmDialogLayout = R.layout.delete_confirm_dialog_layout;
    public static final int deletedDialogLayout = R.layout.deleted_dialog_layout;
    public static final int dialogDeleteConfirm = R.layout.dialog_delete_confirm;
    public static final int dialogDeleteFolders = R.layout.dialog_delete_folders;
    public static final int dialogDeleteResult = R.layout.dialog_delete_result;
    public static final int dialogDeleteSuccess = R.layout.dialog_delete_success;
    /**
     * Same layout as LayoutIds.dialogLoading, so both fields hold the same value.
     */
    public static final int dialogLoading = R.layout.dialog_loading;
    /**
     * The field is named dialogScanning, but it points at dialog_scanning_folders.
     */
    public static final int dialogScanning = R.layout.dialog_scanning_folders;
    /**
     * dialog_scan_progress is a different layout from LayoutIds.scanProgressDialog, which is
     * scan_progress_dialog.
     */
    public static final int dialogScanProgress = R.layout.dialog_scan_progress;
    public static final int duplicateOthersLayout = R.layout.duplicate_others_layout;
    public static final int entryBottomSheet = R.layout.entry_bottom_sheet;
    public static final int notifyLayout = R.layout.notify_layout;
    /**
     * This premiumDialog is premium_dialog_upgrade, not the premium_dialog of
     * LayoutIds.premiumDialog.
     */
    public static final int premiumDialog = R.layout.premium_dialog_upgrade;
    public static final int resourceIdB0 = R.layout.resource_id_b0;
    public static final int resourceIdC1 = R.layout.resource_id_c1;
    public static final int resourceIdf = R.layout.resource_idf;
    public static final int resourceIdg0 = R.layout.resource_idg0;
    public static final int resourceIdL1 = R.layout.resource_id_l1;
    public static final int scanDialogLayout = R.layout.scan_dialog_layout;
    public static final int scrollSettings = R.layout.scroll_settings;
}
