/*
 * Forwards toolbar menu clicks and adapter selection counts to the detail fragment. One object can
 * serve as both the toolbar's menu listener and the adapter's SelectionListener. A menu click is
 * reported as handled only when handleMenuItem returns true.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/** The detail screen's toolbar menu and message selection, handed to its fragment. */
final class ConversationDetailCallbacks implements Toolbar.OnMenuItemClickListener, ConversationAdapter.SelectionListener {

    private final ConversationDetailFragment fragment;

    ConversationDetailCallbacks(ConversationDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return fragment.handleMenuItem(item);
    }

    @Override
    public void onSelectionChanged(int count) {
        fragment.updateSelectionToolbar(count);
    }
}
