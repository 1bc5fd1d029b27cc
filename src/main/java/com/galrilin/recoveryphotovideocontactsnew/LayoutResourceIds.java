/*
 * Gives further layout ids from R names: dialogs, the PDF viewer screen, a native banner ad layout
 * and a sign-in screen. Each field only copies its R.layout value, and the class cannot be
 * instantiated.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class LayoutResourceIds {
    private LayoutResourceIds() {}

    public static final int activityPdfViewer = R.layout.activity_pdf_viewer;
    public static final int dialogConfirm = R.layout.dialog_confirm;
    public static final int dialogMessage = R.layout.dialog_message;
    public static final int dialogScanResult = R.layout.dialog_scan_result;
    public static final int nativeBannerAdLayout = R.layout.native_banner_ad_layout;
    /**
     * The resource_id_ prefix belongs to the layout's file name in R, and the field name keeps it.
     */
    public static final int resourceIdAdLoadingDialog = R.layout.resource_id_ad_loading_dialog;
    public static final int resourceIdSignInActivity = R.layout.resource_id_sign_in_activity;
}
