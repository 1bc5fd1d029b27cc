/*
 * Holds Android resource identifiers as static int fields for other code to read, and cannot be
 * instantiated from outside.
 */
package com.galrilin.recoveryphotovideocontactsnew;

public final class ResourceIdsSecondary {
    /**
     * The private constructor keeps the class a static holder only.
     */
    private ResourceIdsSecondary() {}

    /**
     * These values are fixed integer literals, not references to R, and are not final, so any code
     * can reassign them at run time.
     */
    public static int res7f14000b = 2132082699;
    public static int res7f14000e = 2132082702;
    public static int res7f14000c = 2132082700;
    public static int res7f14000d = 2132082701;
    public static int res7f140127 = 2132082983;
    public static int res7f140128 = 2132082984;
    public static int res7f14012a = 2132082986;
    public static int res7f14015f = 2132083039;
    public static int res7f140160 = 2132083040;
    public static int res7f140161 = 2132083041;
    public static int res7f14022b = 2132083243;
    public static int res7f14022c = 2132083244;
    public static int res7f14022d = 2132083245;
    public static int res7f14022e = 2132083246;
    public static int res7f14030c = 2132083468;
    public static int res7f14048e = 2132083854;

    // Named resources the code reads, each pointing at its entry in R.
    public static final int dialogTheme = R.style.dialogTheme;
    /**
     * Unlike the literals above, these final fields copy their values from R.style when the class
     * is initialized.
     */
    public static final int duplicateT = R.style.duplicateT;
    public static final int scanDialogStyle = R.style.scanDialogStyle;
    public static final int scanDialogTheme = R.style.scanDialogTheme;
}
