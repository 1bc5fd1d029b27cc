/*
 * Holds int identifiers in public static fields whose names spell their values in hexadecimal, all
 * in the 0x7f14 upper half. There are no methods, and the private constructor prevents instances.
 */
package app.resources;

public final class StringResourceIds {

    /**
     * 0x7f140008 is 2130706432 plus 0x140008 (1310728), giving 2132017160. The entries then rise
     * by one up to 0x7f140022.
     */
    public static int res_7f140008 = 2132017160;
    public static int res_7f140009 = 2132017161;
    public static int res_7f14000a = 2132017162;
    public static int res_7f14000b = 2132017163;
    public static int res_7f14000c = 2132017164;
    public static int res_7f14000d = 2132017165;
    public static int res_7f14000e = 2132017166;
    public static int res_7f14000f = 2132017167;
    public static int res_7f140010 = 2132017168;
    public static int res_7f140011 = 2132017169;
    public static int res_7f140012 = 2132017170;
    public static int res_7f140013 = 2132017171;
    public static int res_7f140014 = 2132017172;
    public static int res_7f140015 = 2132017173;
    public static int res_7f140016 = 2132017174;
    public static int res_7f140017 = 2132017175;
    public static int res_7f140018 = 2132017176;
    public static int res_7f140019 = 2132017177;
    public static int res_7f14001a = 2132017178;
    public static int res_7f14001b = 2132017179;
    public static int res_7f14001c = 2132017180;
    public static int res_7f14001d = 2132017181;
    public static int res_7f14001e = 2132017182;
    public static int res_7f14001f = 2132017183;
    public static int res_7f140020 = 2132017184;
    public static int res_7f140021 = 2132017185;
    public static int res_7f140022 = 2132017186;
    /**
     * The last entry stands apart at 0x7f1402d3 (2132017875), well past the run above it.
     */
    public static int res_7f1402d3 = 2132017875;

    private StringResourceIds() {
    }
}
