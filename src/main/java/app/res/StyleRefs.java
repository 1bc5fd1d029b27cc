/*
 * Holds a flat table of named int values, one public static field each, with no method that reads
 * them; other code reads or reassigns the fields directly by name. Each name joins a letter with
 * an optional digit suffix, and uppercase and lowercase letters form separate groups. Nothing here
 * checks or links the values, so each field is only as correct as the literal assigned to it.
 */
package app.res;

public final class StyleRefs {

    /**
     * The private constructor means no code outside the class can create an instance, and an
     * instance would carry nothing since every field is static.
     */
    private StyleRefs() {
    }

    /**
     * These fields are not final, so they are not compile-time constants: the compiler does not
     * inline them, and they cannot serve as switch case labels or annotation arguments. They are
     * set when the class is first initialized, any code may overwrite one, and with no volatile or
     * locking a write on one thread need not be seen by a read on another. A copy taken into a
     * local or another field keeps the value it had when copied.
     */
    public static int styleA = 2132017186;
    /**
     * The suffix fields do not sit at a fixed offset from their bare field: styleA is 2132017186,
     * styleA0 2132017597 and styleA1 2132017701, so one cannot be computed from another.
     */
    public static int styleA0 = 2132017597;
    public static int styleA1 = 2132017701;
    public static int styleB = 2132017208;
    public static int styleB0 = 2132017598;
    public static int styleB1 = 2132017702;
    public static int styleC = 2132017218;
    public static int styleC0 = 2132017599;
    public static int styleC1 = 2132017703;
    public static int styleD = 2132017219;
    public static int styleD0 = 2132017600;
    public static int styleD1 = 2132017704;
    public static int styleE = 2132017220;
    public static int styleE0 = 2132017601;
    public static int styleE1 = 2132017705;
    public static int styleF = 2132017221;
    public static int styleF0 = 2132017602;
    public static int styleF1 = 2132017706;
    public static int styleG = 2132017222;
    public static int styleG0 = 2132017655;
    public static int styleG1 = 2132017707;
    public static int styleH = 2132017223;
    public static int styleH0 = 2132017656;
    public static int styleH1 = 2132017708;
    public static int styleI = 2132017236;
    public static int styleI0 = 2132017657;
    public static int styleI1 = 2132017709;
    public static int styleJ = 2132017237;
    public static int styleJ0 = 2132017658;
    public static int styleJ1 = 2132017710;
    public static int styleK = 2132017238;
    public static int styleK0 = 2132017659;
    public static int styleK1 = 2132017711;
    public static int styleL = 2132017242;
    public static int styleL0 = 2132017660;
    public static int styleL1 = 2132017712;
    /**
     * Gaps differ from letter to letter: styleM is 2132017408, 166 above styleL's 2132017242,
     * while styleN is only 1 above styleM, so code that steps between fields by arithmetic only
     * works where the values really are adjacent.
     */
    public static int styleM = 2132017408;
    public static int styleM0 = 2132017661;
    public static int styleM1 = 2132017713;
    public static int styleN = 2132017409;
    public static int styleN0 = 2132017662;
    public static int styleN1 = 2132017714;
    public static int styleO = 2132017412;
    public static int styleO0 = 2132017663;
    public static int styleO1 = 2132017715;
    public static int styleP = 2132017413;
    public static int styleP0 = 2132017664;
    public static int styleP1 = 2132017716;
    public static int styleQ = 2132017414;
    public static int styleQ0 = 2132017665;
    public static int styleQ1 = 2132017758;
    public static int styleR = 2132017473;
    public static int styleR0 = 2132017666;
    public static int styleR1 = 2132017759;
    public static int styleS = 2132017476;
    public static int styleS0 = 2132017667;
    public static int styleS1 = 2132017760;
    public static int styleT = 2132017482;
    public static int styleT0 = 2132017668;
    public static int styleT1 = 2132017761;
    public static int styleU = 2132017505;
    public static int styleU0 = 2132017669;
    public static int styleU1 = 2132017762;
    public static int styleV = 2132017506;
    public static int styleV0 = 2132017670;
    public static int styleV1 = 2132017875;
    public static int styleW = 2132017507;
    public static int styleW0 = 2132017671;
    public static int styleW1 = 2132017876;
    public static int styleX = 2132017508;
    public static int styleX0 = 2132017672;
    public static int styleX1 = 2132017878;
    public static int styleY = 2132017509;
    public static int styleY0 = 2132017673;
    public static int styleY1 = 2132017879;
    public static int styleZ = 2132017510;
    public static int styleZ0 = 2132017674;
    public static int styleZ1 = 2132017886;
    /**
     * Java names are case-sensitive, so stylea (2132017160) is a separate field from styleA
     * (2132017186), and picking the wrong case compiles without complaint but reads the other
     * value.
     */
    public static int stylea = 2132017160;
    public static int stylea0 = 2132017511;
    public static int stylea1 = 2132017675;
    /**
     * Only the a and b groups carry a 2 suffix; every other letter here stops at 1, so a name such
     * as stylec2 is undeclared and fails at compile time.
     */
    public static int stylea2 = 2132017887;
    public static int styleb = 2132017161;
    public static int styleb0 = 2132017512;
    public static int styleb1 = 2132017676;
    public static int styleb2 = 2132017898;
    /**
     * The bare lowercase fields run one apart from stylea 2132017160 to stylez 2132017185, so
     * within that run adding 1 to one field gives the next letter's value.
     */
    public static int stylec = 2132017162;
    public static int stylec0 = 2132017513;
    public static int stylec1 = 2132017677;
    public static int styled = 2132017163;
    public static int styled0 = 2132017514;
    public static int styled1 = 2132017678;
    public static int stylee = 2132017164;
    public static int stylee0 = 2132017515;
    public static int stylee1 = 2132017679;
    public static int stylef = 2132017165;
    public static int stylef0 = 2132017516;
    public static int stylef1 = 2132017680;
    public static int styleg = 2132017166;
    public static int styleg0 = 2132017517;
    public static int styleg1 = 2132017681;
    public static int styleh = 2132017167;
    public static int styleh0 = 2132017518;
    public static int styleh1 = 2132017682;
    public static int stylei = 2132017168;
    public static int stylei0 = 2132017519;
    public static int stylei1 = 2132017683;
    public static int stylej = 2132017169;
    public static int stylej0 = 2132017520;
    public static int stylej1 = 2132017684;
    public static int stylek = 2132017170;
    public static int stylek0 = 2132017581;
    public static int stylek1 = 2132017685;
    public static int stylel = 2132017171;
    public static int stylel0 = 2132017582;
    public static int stylel1 = 2132017686;
    public static int stylem = 2132017172;
    public static int stylem0 = 2132017583;
    public static int stylem1 = 2132017687;
    public static int stylen = 2132017173;
    public static int stylen0 = 2132017584;
    public static int stylen1 = 2132017688;
    public static int styleo = 2132017174;
    public static int styleo0 = 2132017585;
    public static int styleo1 = 2132017689;
    public static int stylep = 2132017175;
    public static int stylep0 = 2132017586;
    public static int stylep1 = 2132017690;
    public static int styleq = 2132017176;
    public static int styleq0 = 2132017587;
    public static int styleq1 = 2132017691;
    public static int styler = 2132017177;
    public static int styler0 = 2132017588;
    public static int styler1 = 2132017692;
    public static int styles = 2132017178;
    public static int styles0 = 2132017589;
    public static int styles1 = 2132017693;
    public static int stylet = 2132017179;
    public static int stylet0 = 2132017590;
    public static int stylet1 = 2132017694;
    public static int styleu = 2132017180;
    public static int styleu0 = 2132017591;
    public static int styleu1 = 2132017695;
    public static int stylev = 2132017181;
    public static int stylev0 = 2132017592;
    public static int stylev1 = 2132017696;
    public static int stylew = 2132017182;
    public static int stylew0 = 2132017593;
    public static int stylew1 = 2132017697;
    public static int stylex = 2132017183;
    public static int stylex0 = 2132017594;
    public static int stylex1 = 2132017698;
    public static int styley = 2132017184;
    public static int styley0 = 2132017595;
    public static int styley1 = 2132017699;
    /**
     * stylez is 2132017185, one below styleA's 2132017186, so the two case groups meet at adjacent
     * numbers and a case mix-up is not obvious from the value alone.
     */
    public static int stylez = 2132017185;
    public static int stylez0 = 2132017596;
    public static int stylez1 = 2132017700;
}
