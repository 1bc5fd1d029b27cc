/*
 * Declares static int values equal to 2131951616 plus each field's hex suffix, so resourceId000A
 * (10) is 2131951626; suffixes 0002, 0007 and 0009 have no field.
 */
package com.galrilin.recoveryphotovideocontactsnew;

public final class ResourceIdGroup13 {
    /**
     * The name resourceId0000 also appears in ResourceIdGroup0F, ResourceIdGroup10 and
     * ResourceIdGroup11 with different values, so a reference must name the class to get the right
     * one.
     */
    public static int resourceId0000 = 2131951616;
    public static int resourceId0001 = 2131951617;
    public static int resourceId0003 = 2131951619;
    public static int resourceId0004 = 2131951620;
    public static int resourceId0005 = 2131951621;
    public static int resourceId0006 = 2131951622;
    public static int resourceId0008 = 2131951624;
    public static int resourceId000A = 2131951626;
    public static int resourceId000B = 2131951627;
    public static int resourceId000C = 2131951628;
    public static int resourceId000D = 2131951629;
    public static int resourceId000E = 2131951630;
    public static int resourceId000F = 2131951631;
    public static int resourceId0010 = 2131951632;
    public static int resourceId0011 = 2131951633;
    public static int resourceId0012 = 2131951634;

    private ResourceIdGroup13() {
    }
}
