/*
 * Declares five static int values, each 2131755008 plus its hex suffix, so resourceId0004 is
 * 2131755012.
 */
package com.galrilin.recoveryphotovideocontactsnew;

public final class ResourceIdGroup10 {
    public static int resourceId0000 = 2131755008;
    public static int resourceId0001 = 2131755009;
    public static int resourceId0002 = 2131755010;
    public static int resourceId0003 = 2131755011;
    public static int resourceId0004 = 2131755012;

    private ResourceIdGroup10() {
    }
}
