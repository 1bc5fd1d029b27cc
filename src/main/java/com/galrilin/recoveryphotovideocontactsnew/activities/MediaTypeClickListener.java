/*
 * Picks one of four MediaTypeActivity click handlers by the type fixed at construction and passes
 * the captured activity with the clicked view.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

import android.view.View;

// Routes a click to the MediaTypeActivity handler selected by type.
public final class MediaTypeClickListener implements View.OnClickListener { public final MediaTypeActivity activity; public final int type; public MediaTypeClickListener(MediaTypeActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 closes, 1 restarts and 2 takes the first option; 3 and any unlisted value take
        // the second option.
        switch (this.type) {
            case 0: MediaTypeActivity.onCloseClick(activity, view); break;
            case 1: MediaTypeActivity.onRestartClick(activity, view); break;
            case 2: MediaTypeActivity.onFirstOptionClick(activity, view); break;
            default: MediaTypeActivity.onSecondOptionClick(activity, view); break;
        }
    }
}
