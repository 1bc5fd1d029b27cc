/*
 * Wraps a DuplicateContactsActivity and a type code in a Runnable, so that one of the activity's
 * completion callbacks can be handed off and run later.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

// Runs one of two activity callbacks, chosen by type
public final class DuplicateContactsRunnable implements Runnable {
    public final int type;
    public final DuplicateContactsActivity activity;

    public DuplicateContactsRunnable(DuplicateContactsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only type 0 selects onScanComplete; every other value, negatives included, falls to
        // onDeleteComplete.
        switch (type) {
            case 0:
                DuplicateContactsActivity.onScanComplete(activity);
                return;
            default:
                DuplicateContactsActivity.onDeleteComplete(activity);
                return;
        }
    }
}
