/*
 * Declares six static int values, resourceId0000 through resourceId0005, each 2131689472 plus its
 * suffix, with no gaps.
 */
package com.galrilin.recoveryphotovideocontactsnew;

public final class ResourceIdGroup0F {
    public static int resourceId0000 = 2131689472;
    public static int resourceId0001 = 2131689473;
    public static int resourceId0002 = 2131689474;
    public static int resourceId0003 = 2131689475;
    public static int resourceId0004 = 2131689476;
    public static int resourceId0005 = 2131689477;

    private ResourceIdGroup0F() {
    }
}
