/*
 * Gives three layout ids from R names: the backup result dialog and two premium screens. premium
 * and premium2 are separate layouts.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/** Named resources the code reads, each pointing at its entry in R. */
public final class LayoutResources {
    private LayoutResources() {}

    public static final int dialogBackupResult = R.layout.dialog_backup_result;
    public static final int premium = R.layout.premium;
    public static final int premium2 = R.layout.premium2;
}
