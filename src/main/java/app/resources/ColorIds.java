/*
 * Keeps named int values as public static fields, read or reassigned directly by other code with
 * no lookup method or checks. Each name joins a letter with an optional 0 suffix, and uppercase
 * and lowercase letters are separate groups. The fields are not final, so each read sees the
 * current value and any class can change it, and they are set when the class is first initialized.
 */
package app.resources;

public final class ColorIds {

    /**
     * The private constructor means no code outside the class can create an instance; the class
     * only has static fields.
     */
    private ColorIds() {
    }

    /**
     * The bare lowercase, bare uppercase and lowercase 0 fields form one run of consecutive
     * numbers: colora 2131165944 to colorz 2131165969, colorA 2131165970 to colorZ 2131165995,
     * then colora0 2131165996 to colorz0 2131166021, with colorA0 to colorC0 continuing to
     * 2131166024.
     */
    public static int colora = 2131165944;
    public static int colora0 = 2131165996;
    /**
     * Names are case-sensitive, so colorA (2131165970) and colora (2131165944) are distinct fields
     * 26 apart, and the wrong case still compiles.
     */
    public static int colorA = 2131165970;
    public static int colorA0 = 2131166022;
    public static int colorb = 2131165945;
    public static int colorb0 = 2131165997;
    public static int colorB = 2131165971;
    public static int colorB0 = 2131166023;
    public static int colorc = 2131165946;
    public static int colorc0 = 2131165998;
    public static int colorC = 2131165972;
    public static int colorC0 = 2131166024;
    public static int colord = 2131165947;
    public static int colord0 = 2131165999;
    public static int colorD = 2131165973;
    /**
     * The run breaks here: colorD0 is 2131166104, 80 above colorC0, so stepping between fields by
     * adding 1 goes wrong past colorC0.
     */
    public static int colorD0 = 2131166104;
    public static int colore = 2131165948;
    public static int colore0 = 2131166000;
    public static int colorE = 2131165974;
    public static int colorE0 = 2131166105;
    public static int colorf = 2131165949;
    public static int colorf0 = 2131166001;
    public static int colorF = 2131165975;
    public static int colorF0 = 2131166128;
    public static int colorg = 2131165950;
    public static int colorg0 = 2131166002;
    public static int colorG = 2131165976;
    public static int colorG0 = 2131166129;
    public static int colorh = 2131165951;
    public static int colorh0 = 2131166003;
    public static int colorH = 2131165977;
    public static int colorH0 = 2131166130;
    public static int colori = 2131165952;
    public static int colori0 = 2131166004;
    public static int colorI = 2131165978;
    public static int colorI0 = 2131166131;
    public static int colorj = 2131165953;
    public static int colorj0 = 2131166005;
    public static int colorJ = 2131165979;
    public static int colorJ0 = 2131166132;
    public static int colork = 2131165954;
    public static int colork0 = 2131166006;
    public static int colorK = 2131165980;
    public static int colorK0 = 2131166133;
    public static int colorl = 2131165955;
    public static int colorl0 = 2131166007;
    public static int colorL = 2131165981;
    public static int colorL0 = 2131166134;
    public static int colorm = 2131165956;
    public static int colorm0 = 2131166008;
    public static int colorM = 2131165982;
    /**
     * Another jump: colorM0 is 2131166776, 642 above colorL0's 2131166134.
     */
    public static int colorM0 = 2131166776;
    public static int colorn = 2131165957;
    public static int colorn0 = 2131166009;
    public static int colorN = 2131165983;
    public static int colorN0 = 2131166777;
    public static int coloro = 2131165958;
    public static int coloro0 = 2131166010;
    public static int colorO = 2131165984;
    public static int colorO0 = 2131166778;
    public static int colorp = 2131165959;
    public static int colorp0 = 2131166011;
    public static int colorP = 2131165985;
    public static int colorP0 = 2131166779;
    public static int colorq = 2131165960;
    public static int colorq0 = 2131166012;
    public static int colorQ = 2131165986;
    public static int colorQ0 = 2131166780;
    public static int colorr = 2131165961;
    public static int colorr0 = 2131166013;
    public static int colorR = 2131165987;
    public static int colorR0 = 2131166781;
    public static int colors = 2131165962;
    public static int colors0 = 2131166014;
    public static int colorS = 2131165988;
    public static int colorS0 = 2131166782;
    public static int colort = 2131165963;
    public static int colort0 = 2131166015;
    public static int colorT = 2131165989;
    public static int colorT0 = 2131166783;
    public static int coloru = 2131165964;
    public static int coloru0 = 2131166016;
    /**
     * Uppercase letters U through Z have no 0 field, so only colorA0 to colorT0 exist in that
     * column and colorU0 would fail to compile.
     */
    public static int colorU = 2131165990;
    public static int colorv = 2131165965;
    public static int colorv0 = 2131166017;
    public static int colorV = 2131165991;
    public static int colorw = 2131165966;
    public static int colorw0 = 2131166018;
    public static int colorW = 2131165992;
    public static int colorx = 2131165967;
    public static int colorx0 = 2131166019;
    public static int colorX = 2131165993;
    public static int colory = 2131165968;
    public static int colory0 = 2131166020;
    public static int colorY = 2131165994;
    public static int colorz = 2131165969;
    public static int colorz0 = 2131166021;
    public static int colorZ = 2131165995;
}
