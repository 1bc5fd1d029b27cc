/*
 * Routes a button click to the terms fragment, passing the clicked view along. Any kind other than
 * 0 goes to closeActivity, so only kind 0 accepts the terms.
 */
package com.galrilin.recoveryphotovideocontactsnew.messagerecovery.ui;

import android.view.View;

/** The terms screen's buttons: kind 0 accepts the terms, 1 closes the screen. */
final class TermsClickListener implements View.OnClickListener {

    private final TermsFragment fragment;
    private final int kind;

    TermsClickListener(TermsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.acceptTerms(v);
        } else {
            fragment.closeActivity(v);
        }
    }
}
