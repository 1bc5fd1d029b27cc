/*
 * Keeps a table of named int values as public static fields that other code reads and writes
 * directly, with no lookup method and no validation. Each name joins a letter with an optional
 * digit suffix; lowercase and uppercase letters are separate groups, and lowercase a through m go
 * one suffix further than the rest. Fields are set when the class is first initialized, and
 * nothing in the class ties one value to another, so every literal stands on its own.
 */
package app.resources;

public final class AttrIds {

    /**
     * The private constructor means no code outside the class can create an instance; all state
     * lives in static fields.
     */
    private AttrIds() {
    }

    /**
     * These are plain static ints, not final, so callers do not get them inlined: each read
     * fetches the field's current value, any class can overwrite it, and without volatile or
     * locking a write on one thread need not be visible to another. Each literal stays below
     * Integer.MAX_VALUE (2147483647), so it fits an int with no long suffix.
     */
    public static int attra = 2130968580;
    /**
     * A suffix field is not at a computable offset from its bare field: attra0 is 2130968664, 84
     * above attra, and attra1 is 2130968985, 321 above attra0.
     */
    public static int attra0 = 2130968664;
    public static int attra1 = 2130968985;
    public static int attra2 = 2130969320;
    public static int attra3 = 2130969653;
    /**
     * Lowercase letters a through m have suffixes 0 to 4, so attra4 exists while attrn4 does not,
     * and a reference to an undeclared name fails at compile time rather than at run time.
     */
    public static int attra4 = 2130969862;
    /**
     * Names are case-sensitive, so attrA (2130968606) and attra (2130968580) are different fields;
     * the uppercase groups carry suffixes 0 to 3 only.
     */
    public static int attrA = 2130968606;
    public static int attrA0 = 2130968820;
    public static int attrA1 = 2130969133;
    public static int attrA2 = 2130969535;
    public static int attrA3 = 2130969798;
    /**
     * The bare lowercase fields run one apart, attra 2130968580, attrb 2130968581 and so on up to
     * attrz 2130968605, and attrA carries the run on at 2130968606.
     */
    public static int attrb = 2130968581;
    public static int attrb0 = 2130968665;
    public static int attrb1 = 2130968986;
    public static int attrb2 = 2130969321;
    public static int attrb3 = 2130969664;
    public static int attrb4 = 2130969881;
    public static int attrB = 2130968607;
    public static int attrB0 = 2130968830;
    public static int attrB1 = 2130969136;
    public static int attrB2 = 2130969536;
    public static int attrB3 = 2130969808;
    public static int attrc = 2130968582;
    public static int attrc0 = 2130968666;
    public static int attrc1 = 2130968988;
    public static int attrc2 = 2130969322;
    public static int attrc3 = 2130969678;
    public static int attrc4 = 2130969887;
    public static int attrC = 2130968608;
    public static int attrC0 = 2130968831;
    public static int attrC1 = 2130969141;
    public static int attrC2 = 2130969540;
    public static int attrC3 = 2130969809;
    public static int attrd = 2130968583;
    public static int attrd0 = 2130968684;
    public static int attrd1 = 2130968991;
    public static int attrd2 = 2130969323;
    public static int attrd3 = 2130969683;
    public static int attrd4 = 2130969895;
    public static int attrD = 2130968609;
    public static int attrD0 = 2130968832;
    public static int attrD1 = 2130969149;
    public static int attrD2 = 2130969543;
    public static int attrD3 = 2130969810;
    public static int attre = 2130968584;
    public static int attre0 = 2130968704;
    public static int attre1 = 2130968993;
    public static int attre2 = 2130969324;
    public static int attre3 = 2130969684;
    public static int attre4 = 2130969896;
    public static int attrE = 2130968610;
    public static int attrE0 = 2130968833;
    public static int attrE1 = 2130969155;
    public static int attrE2 = 2130969544;
    public static int attrE3 = 2130969814;
    public static int attrf = 2130968585;
    public static int attrf0 = 2130968723;
    public static int attrf1 = 2130968998;
    public static int attrf2 = 2130969325;
    public static int attrf3 = 2130969686;
    public static int attrf4 = 2130969897;
    public static int attrF = 2130968611;
    public static int attrF0 = 2130968835;
    public static int attrF1 = 2130969156;
    public static int attrF2 = 2130969548;
    public static int attrF3 = 2130969815;
    public static int attrg = 2130968586;
    public static int attrg0 = 2130968724;
    public static int attrg1 = 2130968999;
    public static int attrg2 = 2130969326;
    public static int attrg3 = 2130969687;
    public static int attrg4 = 2130969898;
    public static int attrG = 2130968612;
    public static int attrG0 = 2130968836;
    public static int attrG1 = 2130969160;
    public static int attrG2 = 2130969549;
    public static int attrG3 = 2130969816;
    public static int attrh = 2130968587;
    public static int attrh0 = 2130968725;
    public static int attrh1 = 2130969000;
    public static int attrh2 = 2130969327;
    public static int attrh3 = 2130969688;
    public static int attrh4 = 2130969899;
    public static int attrH = 2130968613;
    public static int attrH0 = 2130968837;
    public static int attrH1 = 2130969166;
    public static int attrH2 = 2130969551;
    public static int attrH3 = 2130969820;
    public static int attri = 2130968588;
    public static int attri0 = 2130968726;
    public static int attri1 = 2130969001;
    public static int attri2 = 2130969329;
    public static int attri3 = 2130969692;
    public static int attri4 = 2130969900;
    /**
     * The bare uppercase run is not contiguous: attrH is 2130968613 and attrI is 2130968615, so
     * adding 1 to attrH gives 2130968614, which no field here holds; stepping between fields by
     * arithmetic only works where the values really are adjacent.
     */
    public static int attrI = 2130968615;
    public static int attrI0 = 2130968838;
    public static int attrI1 = 2130969167;
    public static int attrI2 = 2130969553;
    public static int attrI3 = 2130969821;
    public static int attrj = 2130968589;
    public static int attrj0 = 2130968727;
    public static int attrj1 = 2130969002;
    public static int attrj2 = 2130969402;
    public static int attrj3 = 2130969694;
    public static int attrj4 = 2130969901;
    public static int attrJ = 2130968618;
    public static int attrJ0 = 2130968863;
    public static int attrJ1 = 2130969168;
    public static int attrJ2 = 2130969554;
    public static int attrJ3 = 2130969823;
    public static int attrk = 2130968590;
    public static int attrk0 = 2130968728;
    public static int attrk1 = 2130969003;
    public static int attrk2 = 2130969410;
    public static int attrk3 = 2130969695;
    public static int attrk4 = 2130969902;
    public static int attrK = 2130968624;
    public static int attrK0 = 2130968865;
    public static int attrK1 = 2130969173;
    public static int attrK2 = 2130969555;
    public static int attrK3 = 2130969827;
    public static int attrl = 2130968591;
    public static int attrl0 = 2130968729;
    public static int attrl1 = 2130969004;
    public static int attrl2 = 2130969411;
    public static int attrl3 = 2130969696;
    public static int attrl4 = 2130969903;
    public static int attrL = 2130968625;
    public static int attrL0 = 2130968887;
    public static int attrL1 = 2130969179;
    public static int attrL2 = 2130969591;
    public static int attrL3 = 2130969828;
    public static int attrm = 2130968592;
    public static int attrm0 = 2130968731;
    public static int attrm1 = 2130969005;
    /**
     * Gaps also vary inside one suffix column: attrk2 to attrl2 is 1 (2130969410 to 2130969411),
     * but attrl2 to attrm2 is 62 (2130969473), so no formula derives a field from its neighbour.
     */
    public static int attrm2 = 2130969473;
    public static int attrm3 = 2130969697;
    public static int attrm4 = 2130969904;
    public static int attrM = 2130968626;
    public static int attrM0 = 2130968906;
    public static int attrM1 = 2130969185;
    public static int attrM2 = 2130969592;
    public static int attrM3 = 2130969829;
    /**
     * From n onward the lowercase groups stop at suffix 3, the same depth as the uppercase groups.
     */
    public static int attrn = 2130968593;
    public static int attrn0 = 2130968734;
    public static int attrn1 = 2130969006;
    public static int attrn2 = 2130969475;
    public static int attrn3 = 2130969732;
    public static int attrN = 2130968627;
    public static int attrN0 = 2130968915;
    public static int attrN1 = 2130969187;
    public static int attrN2 = 2130969594;
    public static int attrN3 = 2130969830;
    public static int attro = 2130968594;
    public static int attro0 = 2130968736;
    public static int attro1 = 2130969007;
    public static int attro2 = 2130969476;
    public static int attro3 = 2130969755;
    public static int attrO = 2130968628;
    public static int attrO0 = 2130968916;
    public static int attrO1 = 2130969201;
    public static int attrO2 = 2130969597;
    public static int attrO3 = 2130969831;
    public static int attrp = 2130968595;
    public static int attrp0 = 2130968737;
    public static int attrp1 = 2130969011;
    public static int attrp2 = 2130969478;
    public static int attrp3 = 2130969757;
    public static int attrP = 2130968630;
    public static int attrP0 = 2130968917;
    public static int attrP1 = 2130969229;
    public static int attrP2 = 2130969598;
    public static int attrP3 = 2130969832;
    public static int attrq = 2130968596;
    public static int attrq0 = 2130968738;
    public static int attrq1 = 2130969012;
    public static int attrq2 = 2130969486;
    public static int attrq3 = 2130969758;
    public static int attrQ = 2130968642;
    public static int attrQ0 = 2130968918;
    public static int attrQ1 = 2130969232;
    public static int attrQ2 = 2130969599;
    public static int attrQ3 = 2130969834;
    public static int attrr = 2130968597;
    public static int attrr0 = 2130968739;
    public static int attrr1 = 2130969015;
    public static int attrr2 = 2130969495;
    public static int attrr3 = 2130969759;
    public static int attrR = 2130968643;
    public static int attrR0 = 2130968919;
    public static int attrR1 = 2130969309;
    public static int attrR2 = 2130969617;
    public static int attrR3 = 2130969835;
    public static int attrs = 2130968598;
    public static int attrs0 = 2130968761;
    public static int attrs1 = 2130969016;
    public static int attrs2 = 2130969497;
    public static int attrs3 = 2130969761;
    public static int attrS = 2130968647;
    public static int attrS0 = 2130968920;
    public static int attrS1 = 2130969312;
    public static int attrS2 = 2130969619;
    public static int attrS3 = 2130969837;
    public static int attrt = 2130968599;
    public static int attrt0 = 2130968762;
    public static int attrt1 = 2130969017;
    public static int attrt2 = 2130969499;
    public static int attrt3 = 2130969762;
    public static int attrT = 2130968649;
    public static int attrT0 = 2130968921;
    public static int attrT1 = 2130969313;
    public static int attrT2 = 2130969622;
    public static int attrT3 = 2130969840;
    public static int attru = 2130968600;
    public static int attru0 = 2130968763;
    public static int attru1 = 2130969018;
    public static int attru2 = 2130969502;
    public static int attru3 = 2130969763;
    public static int attrU = 2130968650;
    public static int attrU0 = 2130968931;
    public static int attrU1 = 2130969314;
    public static int attrU2 = 2130969623;
    public static int attrU3 = 2130969841;
    public static int attrv = 2130968601;
    public static int attrv0 = 2130968764;
    public static int attrv1 = 2130969022;
    public static int attrv2 = 2130969504;
    public static int attrv3 = 2130969764;
    public static int attrV = 2130968651;
    public static int attrV0 = 2130968962;
    public static int attrV1 = 2130969315;
    public static int attrV2 = 2130969631;
    public static int attrV3 = 2130969843;
    public static int attrw = 2130968602;
    public static int attrw0 = 2130968775;
    public static int attrw1 = 2130969047;
    public static int attrw2 = 2130969506;
    public static int attrw3 = 2130969775;
    public static int attrW = 2130968652;
    public static int attrW0 = 2130968975;
    public static int attrW1 = 2130969316;
    public static int attrW2 = 2130969640;
    public static int attrW3 = 2130969844;
    public static int attrx = 2130968603;
    public static int attrx0 = 2130968811;
    public static int attrx1 = 2130969082;
    public static int attrx2 = 2130969507;
    public static int attrx3 = 2130969776;
    public static int attrX = 2130968653;
    public static int attrX0 = 2130968982;
    public static int attrX1 = 2130969317;
    public static int attrX2 = 2130969641;
    public static int attrX3 = 2130969846;
    public static int attry = 2130968604;
    public static int attry0 = 2130968818;
    public static int attry1 = 2130969118;
    public static int attry2 = 2130969508;
    public static int attry3 = 2130969787;
    public static int attrY = 2130968656;
    public static int attrY0 = 2130968983;
    public static int attrY1 = 2130969318;
    public static int attrY2 = 2130969642;
    public static int attrY3 = 2130969851;
    public static int attrz = 2130968605;
    public static int attrz0 = 2130968819;
    public static int attrz1 = 2130969127;
    public static int attrz2 = 2130969534;
    public static int attrz3 = 2130969797;
    public static int attrZ = 2130968663;
    public static int attrZ0 = 2130968984;
    public static int attrZ1 = 2130969319;
    public static int attrZ2 = 2130969647;
    /**
     * attrZ3 is 2130969861, one below attra4's 2130969862, so fields from different case and
     * suffix groups can hold adjacent numbers and the order of values does not follow the order of
     * declaration.
     */
    public static int attrZ3 = 2130969861;
}
