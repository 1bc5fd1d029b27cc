/*
 * Maps names to int identifiers through public static fields, with no methods; other code reads
 * them directly, as in ColorResourceIds.res_7f08002e. Each field name is the hexadecimal spelling
 * of its own decimal value, and every value here has the upper half 0x7f08. Because the
 * constructor is private, the fields are the only way in, and since each is set from its own
 * literal, no field depends on another.
 */
package app.resources;

public final class ColorResourceIds {

    /**
     * Worked check of the naming rule: 0x7f000000 is 2130706432, adding 0x080000 (524288) gives
     * 2131230720, and adding 0x2e (46) gives 2131230766. The fields are not final, so they are not
     * constant expressions. They cannot serve as switch case labels, and each read fetches
     * whatever value the field holds at that moment.
     */
    public static int res_7f08002e = 2131230766;
    public static int res_7f08002f = 2131230767;
    public static int res_7f080030 = 2131230768;
    public static int res_7f080031 = 2131230769;
    public static int res_7f080032 = 2131230770;
    public static int res_7f080033 = 2131230771;
    public static int res_7f080034 = 2131230772;
    public static int res_7f080035 = 2131230773;
    public static int res_7f080036 = 2131230774;
    public static int res_7f080037 = 2131230775;
    public static int res_7f080038 = 2131230776;
    public static int res_7f080039 = 2131230777;
    public static int res_7f08003a = 2131230778;
    public static int res_7f08003b = 2131230779;
    public static int res_7f08003c = 2131230780;
    public static int res_7f08003d = 2131230781;
    public static int res_7f08003e = 2131230782;
    public static int res_7f08003f = 2131230783;
    public static int res_7f080040 = 2131230784;
    public static int res_7f080041 = 2131230785;
    public static int res_7f080042 = 2131230786;
    public static int res_7f080043 = 2131230787;
    public static int res_7f080044 = 2131230788;
    public static int res_7f080045 = 2131230789;
    public static int res_7f080046 = 2131230790;
    public static int res_7f080047 = 2131230791;
    public static int res_7f080048 = 2131230792;
    public static int res_7f080049 = 2131230793;
    public static int res_7f08004a = 2131230794;
    public static int res_7f08004b = 2131230795;
    public static int res_7f08004c = 2131230796;
    public static int res_7f08004d = 2131230797;
    public static int res_7f08004e = 2131230798;
    public static int res_7f08004f = 2131230799;
    public static int res_7f080050 = 2131230800;
    public static int res_7f080051 = 2131230801;
    public static int res_7f080052 = 2131230802;
    public static int res_7f080053 = 2131230803;
    public static int res_7f080054 = 2131230804;
    public static int res_7f080055 = 2131230805;
    public static int res_7f080056 = 2131230806;
    public static int res_7f080057 = 2131230807;
    public static int res_7f080058 = 2131230808;
    public static int res_7f080059 = 2131230809;
    public static int res_7f08005a = 2131230810;
    public static int res_7f08005b = 2131230811;
    public static int res_7f08005c = 2131230812;
    public static int res_7f08005d = 2131230813;
    public static int res_7f08005e = 2131230814;
    public static int res_7f08005f = 2131230815;
    public static int res_7f080060 = 2131230816;
    public static int res_7f080061 = 2131230817;
    public static int res_7f080062 = 2131230818;
    public static int res_7f080063 = 2131230819;
    public static int res_7f080064 = 2131230820;
    public static int res_7f080065 = 2131230821;
    public static int res_7f080066 = 2131230822;
    public static int res_7f080067 = 2131230823;
    public static int res_7f080068 = 2131230824;
    public static int res_7f080069 = 2131230825;
    public static int res_7f08006a = 2131230826;
    public static int res_7f08006b = 2131230827;
    public static int res_7f08006c = 2131230828;
    public static int res_7f08006d = 2131230829;
    public static int res_7f08006e = 2131230830;
    public static int res_7f08006f = 2131230831;
    public static int res_7f080070 = 2131230832;
    public static int res_7f080071 = 2131230833;
    public static int res_7f080072 = 2131230834;
    public static int res_7f080073 = 2131230835;
    public static int res_7f080074 = 2131230836;
    public static int res_7f080075 = 2131230837;
    public static int res_7f080076 = 2131230838;
    public static int res_7f080077 = 2131230839;
    public static int res_7f080078 = 2131230840;
    public static int res_7f080079 = 2131230841;
    public static int res_7f08007a = 2131230842;
    public static int res_7f08007b = 2131230843;
    /**
     * The consecutive run stops at 0x7f08007b and resumes here at 0x7f0800dd, 98 higher. Nothing
     * in the class relies on the values being contiguous, so a new entry can go anywhere as long
     * as its name and value stay in step.
     */
    public static int res_7f0800dd = 2131230941;
    public static int res_7f0800de = 2131230942;
    public static int res_7f0800df = 2131230943;
    public static int res_7f0800e0 = 2131230944;
    public static int res_7f0800e1 = 2131230945;
    public static int res_7f0800e2 = 2131230946;
    public static int res_7f0800e3 = 2131230947;
    public static int res_7f0800e4 = 2131230948;
    /**
     * From here the entries are sparse: 0x7f080217 is 2131231255, and the next, 0x7f08021d, is six
     * higher at 2131231261.
     */
    public static int res_7f080217 = 2131231255;
    public static int res_7f08021d = 2131231261;
    public static int res_7f08021e = 2131231262;

    /**
     * No outside code can create an instance, and because the class is final, no subclass can
     * reach this constructor either.
     */
    private ColorResourceIds() {
    }
}
