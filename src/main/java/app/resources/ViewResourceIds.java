/*
 * Holds int identifiers in public static fields whose names spell their values in hexadecimal, all
 * with the upper half 0x7f0a. The fields are declared in strictly ascending order but with many
 * gaps. No value repeats, and none matches a value in the other tables, because each table has a
 * different upper half.
 */
package app.resources;

public final class ViewResourceIds {

    /**
     * 0x7f0a0000 is 2130706432 + 0x0a0000 (655360) = 2131361792, and adding 0x39 (57) gives
     * 2131361849. The next six fields each rise by one, up to 0x3f.
     */
    public static int res_7f0a0039 = 2131361849;
    public static int res_7f0a003a = 2131361850;
    public static int res_7f0a003b = 2131361851;
    public static int res_7f0a003c = 2131361852;
    public static int res_7f0a003d = 2131361853;
    public static int res_7f0a003e = 2131361854;
    public static int res_7f0a003f = 2131361855;
    /**
     * 0x40 and 0x41 have no field, so 0x7f0a0042 is 2131361792 + 66 = 2131361858.
     */
    public static int res_7f0a0042 = 2131361858;
    public static int res_7f0a0047 = 2131361863;
    public static int res_7f0a0048 = 2131361864;
    public static int res_7f0a0049 = 2131361865;
    public static int res_7f0a004a = 2131361866;
    public static int res_7f0a004b = 2131361867;
    public static int res_7f0a0053 = 2131361875;
    public static int res_7f0a006c = 2131361900;
    public static int res_7f0a0071 = 2131361905;
    /**
     * The table grows sparser from here: 0x7f0a0103 (2131361792 + 259 = 2131362051) follows 0x71
     * with no fields in between.
     */
    public static int res_7f0a0103 = 2131362051;
    public static int res_7f0a011b = 2131362075;
    public static int res_7f0a011c = 2131362076;
    public static int res_7f0a0140 = 2131362112;
    public static int res_7f0a0141 = 2131362113;
    public static int res_7f0a014c = 2131362124;
    public static int res_7f0a014d = 2131362125;
    public static int res_7f0a015a = 2131362138;
    public static int res_7f0a015b = 2131362139;
    public static int res_7f0a018b = 2131362187;
    public static int res_7f0a0197 = 2131362199;
    public static int res_7f0a0198 = 2131362200;
    public static int res_7f0a01d5 = 2131362261;
    public static int res_7f0a01e2 = 2131362274;
    public static int res_7f0a01e6 = 2131362278;
    public static int res_7f0a01f3 = 2131362291;
    public static int res_7f0a0248 = 2131362376;
    public static int res_7f0a024a = 2131362378;
    public static int res_7f0a0279 = 2131362425;
    public static int res_7f0a029f = 2131362463;
    public static int res_7f0a02c6 = 2131362502;
    public static int res_7f0a02c7 = 2131362503;
    public static int res_7f0a02d0 = 2131362512;
    public static int res_7f0a02d7 = 2131362519;
    public static int res_7f0a02f9 = 2131362553;
    public static int res_7f0a0319 = 2131362585;
    public static int res_7f0a031a = 2131362586;
    public static int res_7f0a0320 = 2131362592;
    /**
     * 0x7f0a0354 is 2131362644, then 0x355 is skipped, 0x356 to 0x358 follow, and 0x359 is skipped
     * before an unbroken run from 0x35a to 0x363.
     */
    public static int res_7f0a0354 = 2131362644;
    public static int res_7f0a0356 = 2131362646;
    public static int res_7f0a0357 = 2131362647;
    public static int res_7f0a0358 = 2131362648;
    public static int res_7f0a035a = 2131362650;
    public static int res_7f0a035b = 2131362651;
    public static int res_7f0a035c = 2131362652;
    public static int res_7f0a035d = 2131362653;
    public static int res_7f0a035e = 2131362654;
    public static int res_7f0a035f = 2131362655;
    public static int res_7f0a0360 = 2131362656;
    public static int res_7f0a0361 = 2131362657;
    public static int res_7f0a0362 = 2131362658;
    public static int res_7f0a0363 = 2131362659;
    public static int res_7f0a0369 = 2131362665;
    public static int res_7f0a0376 = 2131362678;
    public static int res_7f0a0390 = 2131362704;
    public static int res_7f0a0395 = 2131362709;
    public static int res_7f0a039a = 2131362714;
    public static int res_7f0a039b = 2131362715;
    public static int res_7f0a039c = 2131362716;
    public static int res_7f0a03aa = 2131362730;
    public static int res_7f0a03ab = 2131362731;
    public static int res_7f0a03b3 = 2131362739;
    public static int res_7f0a03ce = 2131362766;
    public static int res_7f0a03cf = 2131362767;
    public static int res_7f0a03e4 = 2131362788;
    public static int res_7f0a03e5 = 2131362789;
    public static int res_7f0a03e7 = 2131362791;
    public static int res_7f0a03f5 = 2131362805;
    public static int res_7f0a04ae = 2131362990;
    public static int res_7f0a04af = 2131362991;
    public static int res_7f0a04b2 = 2131362994;
    /**
     * 0x7f0a04d0 = 2131361792 + 1232 = 2131363024 is the largest value declared here, so a lookup
     * bounded by the first and last fields spans 2131361849 to 2131363024.
     */
    public static int res_7f0a04d0 = 2131363024;

    /**
     * Blocks instances, so the class serves only as a holder for its static fields.
     */
    private ViewResourceIds() {
    }
}
