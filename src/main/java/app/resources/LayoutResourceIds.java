/*
 * Holds int identifiers in public static fields whose names spell their values in hexadecimal, all
 * sharing the upper half 0x7f0d. Callers reach them only through the class, because the
 * constructor is private.
 */
package app.resources;

public final class LayoutResourceIds {

    /**
     * 0x7f0d0000 works out as 2130706432 plus 0x0d0000 (851968), giving 2131558400. The following
     * entries each count up by one.
     */
    public static int res_7f0d0000 = 2131558400;
    public static int res_7f0d0001 = 2131558401;
    public static int res_7f0d0002 = 2131558402;
    public static int res_7f0d0003 = 2131558403;
    public static int res_7f0d0004 = 2131558404;
    public static int res_7f0d0005 = 2131558405;
    public static int res_7f0d0006 = 2131558406;
    public static int res_7f0d0007 = 2131558407;
    public static int res_7f0d0008 = 2131558408;
    public static int res_7f0d0009 = 2131558409;
    public static int res_7f0d000a = 2131558410;
    public static int res_7f0d000b = 2131558411;
    public static int res_7f0d000c = 2131558412;
    public static int res_7f0d000d = 2131558413;
    public static int res_7f0d000e = 2131558414;
    public static int res_7f0d000f = 2131558415;
    public static int res_7f0d0010 = 2131558416;
    public static int res_7f0d0011 = 2131558417;
    public static int res_7f0d0012 = 2131558418;
    public static int res_7f0d0013 = 2131558419;
    public static int res_7f0d0014 = 2131558420;
    public static int res_7f0d0015 = 2131558421;
    public static int res_7f0d0016 = 2131558422;
    public static int res_7f0d0017 = 2131558423;
    public static int res_7f0d0018 = 2131558424;
    public static int res_7f0d0019 = 2131558425;
    public static int res_7f0d001a = 2131558426;
    public static int res_7f0d001b = 2131558427;
    /**
     * The sequence jumps from 0x7f0d001b to 0x7f0d0118, so the values do not form one contiguous
     * range and cannot be reached by adding an offset to the first one.
     */
    public static int res_7f0d0118 = 2131558680;
    public static int res_7f0d0119 = 2131558681;
    public static int res_7f0d011a = 2131558682;
    public static int res_7f0d0121 = 2131558689;

    private LayoutResourceIds() {
    }
}
