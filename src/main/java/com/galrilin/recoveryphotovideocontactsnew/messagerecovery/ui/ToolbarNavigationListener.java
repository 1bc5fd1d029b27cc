/*
 * Routes the navigation button's click to the detail fragment, passing the clicked view. Any kind
 * other than 0 calls navigateUp, so only kind 0 clears the selection.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.view.View;

/** The detail toolbar's navigation button: kind 0 clears the selection, 1 leaves the screen. */
final class ToolbarNavigationListener implements View.OnClickListener {

    private final ConversationDetailFragment fragment;
    private final int kind;

    ToolbarNavigationListener(ConversationDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.clearSelection(v);
        } else {
            fragment.navigateUp(v);
        }
    }
}
