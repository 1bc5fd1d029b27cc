/*
 * Maps one fixed integer type to one of twelve static AppMainActivity click handlers, passing
 * along the activity captured at construction and the clicked view.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the AppMainActivity handler selected by type.
public final class AppMainClickListener implements View.OnClickListener { public final int type; public final AppMainActivity activity; public AppMainClickListener(AppMainActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The type is final and read on each click, so a listener built with type 2 reaches the
        // photos handler every time; the link between numbers and handlers lives only in this
        // switch, so renumbering a case means changing the callers that pass that number.
        switch (this.type) {
            case 0: AppMainActivity.onLatestPremiumClick(activity, view); break;
            case 1: AppMainActivity.onPremiumClick(activity, view); break;
            case 2: AppMainActivity.onPhotosClick(activity, view); break;
            case 3: AppMainActivity.onVideosClick(activity, view); break;
            case 4: AppMainActivity.onAudiosClick(activity, view); break;
            case 5: AppMainActivity.onDocumentsClick(activity, view); break;
            case 6: AppMainActivity.onContactsClick(activity, view); break;
            case 7: AppMainActivity.onCompressClick(activity, view); break;
            case 8: AppMainActivity.onRecentlyDeletedClick(activity, view); break;
            case 9: AppMainActivity.onThumbnailsClick(activity, view); break;
            case 10: AppMainActivity.onRecoveredClick(activity, view); break;
            // Any type outside 0 to 10, whether negative such as -1 or 11 and above, falls through
            // to the settings handler.
            default: AppMainActivity.onSettingsClick(activity, view); break;
        }
    }
}
