/*
 * Gives layout ids from R camelCase names taken from the layout file names, for code that inflates
 * views or sets content. Each field only copies its R.layout value, and the private constructor
 * blocks instances. Several names are close but point at different layouts, such as loadingDialog
 * and dialogLoading, or dialogPremium and premiumDialog. Picking the exact field matters.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class LayoutIds {
    private LayoutIds() {}

    /**
     * Each name is its file name in camelCase: activityDoneReward is activity_done_reward. A
     * rename under the layout resources must be repeated on the right-hand side, or compilation
     * fails.
     */
    public static final int activityDoneReward = R.layout.activity_done_reward;
    public static final int activityDuplicateAudios = R.layout.activity_duplicate_audios;
    public static final int activityDuplicateContacts = R.layout.activity_duplicate_contacts;
    public static final int activityExitScreen = R.layout.activity_exit_screen;
    public static final int activityFaq = R.layout.activity_faq;
    public static final int activityGuide = R.layout.activity_guide;
    public static final int activityMain = R.layout.activity_main;
    public static final int activityPremium = R.layout.activity_premium;
    public static final int activityPremiumFree = R.layout.activity_premium_free;
    public static final int activityPremiumMember = R.layout.activity_premium_member;
    public static final int adPager = R.layout.ad_pager;
    public static final int cardList = R.layout.card_list;
    public static final int contactGroupItem = R.layout.contact_group_item;
    public static final int contactItem = R.layout.contact_item;
    /**
     * This is delete_confirm_dialog. ResourceIdGroupH has the separate layouts
     * delete_confirm_dialog_layout and dialog_delete_confirm.
     */
    public static final int deleteConfirmDialog = R.layout.delete_confirm_dialog;
    public static final int deleteResultDialog = R.layout.delete_result_dialog;
    public static final int details = R.layout.details;
    public static final int detailsScreen = R.layout.details_screen;
    public static final int dialogChoice = R.layout.dialog_choice;
    /**
     * Points at dialog_loading, the same layout as ResourceIdGroupH.dialogLoading, so the two
     * fields hold the same value.
     */
    public static final int dialogLoading = R.layout.dialog_loading;
    /**
     * dialog_premium is a different layout from premium_dialog, which premiumDialog further down
     * holds.
     */
    public static final int dialogPremium = R.layout.dialog_premium;
    public static final int dialogScan = R.layout.dialog_scan;
    public static final int dialogWait = R.layout.dialog_wait;
    public static final int doneRewardDialog = R.layout.done_reward_dialog;
    public static final int duplicateGroupHorizontal = R.layout.duplicate_group_horizontal;
    public static final int duplicateGroupListItem = R.layout.duplicate_group_list_item;
    public static final int duplicateGroupStripItem = R.layout.duplicate_group_strip_item;
    public static final int duplicateGroupVertical = R.layout.duplicate_group_vertical;
    public static final int duplicateHorizontalItem = R.layout.duplicate_horizontal_item;
    public static final int duplicateItem = R.layout.duplicate_item;
    public static final int duplicatePhotoItem = R.layout.duplicate_photo_item;
    public static final int duplicateVerticalItem = R.layout.duplicate_vertical_item;
    public static final int fileBottomSheet = R.layout.file_bottom_sheet;
    public static final int fileDetailsSheet = R.layout.file_details_sheet;
    public static final int fragmentFileList = R.layout.fragment_file_list;
    public static final int fullViewPage = R.layout.full_view_page;
    public static final int guidePage = R.layout.guide_page;
    public static final int homeScreen = R.layout.home_screen;
    public static final int itemDuplicatePhoto = R.layout.item_duplicate_photo;
    public static final int itemGroupPhoto = R.layout.item_group_photo;
    public static final int itemHorizontalGroup = R.layout.item_horizontal_group;
    public static final int itemHorizontalPhoto = R.layout.item_horizontal_photo;
    public static final int itemLog = R.layout.item_log;
    public static final int itemNestedGroup = R.layout.item_nested_group;
    public static final int itemVerticalGroup = R.layout.item_vertical_group;
    /**
     * loading_dialog is a different layout from dialogLoading above.
     */
    public static final int loadingDialog = R.layout.loading_dialog;
    public static final int loadingScreen = R.layout.loading_screen;
    public static final int nestedGroupItem = R.layout.nested_group_item;
    public static final int optionsDialog = R.layout.options_dialog;
    public static final int photoThumbItem = R.layout.photo_thumb_item;
    public static final int premiumDeleteDialog = R.layout.premium_delete_dialog;
    /**
     * Here premiumDialog is premium_dialog, while ResourceIdGroupH.premiumDialog is
     * premium_dialog_upgrade. The same field name in the two classes refers to different layouts.
     */
    public static final int premiumDialog = R.layout.premium_dialog;
    public static final int premiumHeader = R.layout.premium_header;
    public static final int progressDialog = R.layout.progress_dialog;
    public static final int restoredHistoryDialog = R.layout.restored_history_dialog;
    public static final int resultDialog = R.layout.result_dialog;
    /**
     * scan_progress_dialog is separate from progressDialog above and from
     * ResourceIdGroupH.dialogScanProgress.
     */
    public static final int scanProgressDialog = R.layout.scan_progress_dialog;
    public static final int selectableItem = R.layout.selectable_item;
    public static final int settings = R.layout.settings;
    public static final int shimmer = R.layout.shimmer;
    public static final int summaryScreen = R.layout.summary_screen;
    public static final int toolbarRecycler = R.layout.toolbar_recycler;
}
