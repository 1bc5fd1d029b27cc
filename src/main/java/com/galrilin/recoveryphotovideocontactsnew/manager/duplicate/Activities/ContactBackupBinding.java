/*
 * Keeps one static flag that refresh() raises.
 */
package com.galrilin.recoveryphotovideocontactsnew.manager.duplicate.Activities;

/**
 * Used by the duplicate screens after deleting files: refresh() marks the dashboard's storage
 * figures as out of date, and DashboardActivity rebuilds them when it is shown again.
 */
public class ContactBackupBinding {
    /**
     * Static and package-private, so all instances share it; nothing in this class clears it.
     */
    static boolean stale;

    public void refresh() {
        stale = true;
    }
}
