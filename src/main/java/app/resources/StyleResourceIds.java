/*
 * Holds the largest identifier table: public static int fields with no methods, where each name is
 * the hexadecimal spelling of its own decimal value and every value has the upper half 0x7f15.
 * Callers read a field by name, so the class works as a fixed lookup from a symbolic name to a
 * number. Unlike the other tables, the declaration order here is not numeric order, and the
 * numbering has many gaps. Neither affects any value, because each field is set from its own
 * literal and no field reads another.
 */
package app.resources;

public final class StyleResourceIds {

    /**
     * 0x7f150000 = 2130706432 + 0x150000 (1376256) = 2132082688, and the next four entries add one
     * each. Integer.toHexString(res_7f150000) returns "7f150000", which gives a quick way to
     * confirm that a name and its value still agree after an edit. Since the fields are not final,
     * reassigning one anywhere changes what every reader sees.
     */
    public static int res_7f150000 = 2132082688;
    public static int res_7f150001 = 2132082689;
    public static int res_7f150002 = 2132082690;
    public static int res_7f150003 = 2132082691;
    public static int res_7f150004 = 2132082692;
    /**
     * Numbering resumes at 0x7f15000f (2132082688 + 15 = 2132082703) after 0x7f150004, so offsets
     * 5 through 14 have no field. Code must not step through the range expecting every slot to
     * exist.
     */
    public static int res_7f15000f = 2132082703;
    public static int res_7f150010 = 2132082704;
    public static int res_7f150011 = 2132082705;
    public static int res_7f150012 = 2132082706;
    public static int res_7f150013 = 2132082707;
    /**
     * 0x7f150016 (2132082710) is declared before 0x7f150015 (2132082709), and 0x7f150014 has no
     * field. Static initialisation runs top to bottom, but because each assignment is a literal,
     * the order changes nothing. Any tool that expects sorted declarations must sort them first.
     */
    public static int res_7f150016 = 2132082710;
    public static int res_7f150015 = 2132082709;
    /**
     * Every offset from 0x7f15001a to 0x7f150046 has a field, giving a contiguous run from
     * 2132082714 to 2132082758.
     */
    public static int res_7f15001a = 2132082714;
    public static int res_7f15001b = 2132082715;
    public static int res_7f15001c = 2132082716;
    public static int res_7f15001d = 2132082717;
    public static int res_7f15001e = 2132082718;
    public static int res_7f15001f = 2132082719;
    public static int res_7f150020 = 2132082720;
    public static int res_7f150021 = 2132082721;
    public static int res_7f150022 = 2132082722;
    public static int res_7f150023 = 2132082723;
    public static int res_7f150024 = 2132082724;
    public static int res_7f150025 = 2132082725;
    public static int res_7f150026 = 2132082726;
    public static int res_7f150027 = 2132082727;
    public static int res_7f150028 = 2132082728;
    public static int res_7f150029 = 2132082729;
    public static int res_7f15002a = 2132082730;
    public static int res_7f15002b = 2132082731;
    public static int res_7f15002c = 2132082732;
    public static int res_7f15002d = 2132082733;
    public static int res_7f15002e = 2132082734;
    public static int res_7f15002f = 2132082735;
    public static int res_7f150030 = 2132082736;
    public static int res_7f150031 = 2132082737;
    public static int res_7f150032 = 2132082738;
    public static int res_7f150033 = 2132082739;
    public static int res_7f150034 = 2132082740;
    public static int res_7f150035 = 2132082741;
    public static int res_7f150036 = 2132082742;
    public static int res_7f150037 = 2132082743;
    public static int res_7f150038 = 2132082744;
    public static int res_7f150039 = 2132082745;
    public static int res_7f15003a = 2132082746;
    public static int res_7f15003b = 2132082747;
    public static int res_7f15003c = 2132082748;
    public static int res_7f15003d = 2132082749;
    public static int res_7f15003e = 2132082750;
    public static int res_7f15003f = 2132082751;
    public static int res_7f150040 = 2132082752;
    public static int res_7f150041 = 2132082753;
    public static int res_7f150042 = 2132082754;
    public static int res_7f150043 = 2132082755;
    public static int res_7f150044 = 2132082756;
    public static int res_7f150045 = 2132082757;
    public static int res_7f150046 = 2132082758;
    /**
     * The offsets 0x47 to 0x4b are skipped after 0x7f150046. This short run covers 0x4c to 0x4e.
     */
    public static int res_7f15004c = 2132082764;
    public static int res_7f15004d = 2132082765;
    public static int res_7f15004e = 2132082766;
    /**
     * This block, 0x7f15007c to 0x7f150082 (2132082812 to 2132082818), sits between 0x7f15004e and
     * 0x7f15004f in declaration order even though its values are higher. When adding a field, its
     * position carries no meaning, so place it wherever is easiest to find.
     */
    public static int res_7f15007c = 2132082812;
    public static int res_7f15007d = 2132082813;
    public static int res_7f15007e = 2132082814;
    public static int res_7f15007f = 2132082815;
    public static int res_7f150080 = 2132082816;
    public static int res_7f150081 = 2132082817;
    public static int res_7f150082 = 2132082818;
    /**
     * Numbering picks up again at 0x7f15004f, one above the 0x7f15004e declared before the 0x7c
     * block: 2132082688 + 79 = 2132082767.
     */
    public static int res_7f15004f = 2132082767;
    public static int res_7f150050 = 2132082768;
    public static int res_7f150051 = 2132082769;
    /**
     * 0x7f150055 (2132082773) comes ahead of 0x7f150052 to 0x7f150054. The same pattern repeats a
     * few lines below, with 0x5c ahead of 0x59 to 0x5b.
     */
    public static int res_7f150055 = 2132082773;
    public static int res_7f150052 = 2132082770;
    public static int res_7f150053 = 2132082771;
    public static int res_7f150054 = 2132082772;
    public static int res_7f150056 = 2132082774;
    public static int res_7f150057 = 2132082775;
    public static int res_7f150058 = 2132082776;
    /**
     * 0x7f15005c = 2132082688 + 92 = 2132082780, three above the 0x7f150059 that follows it.
     */
    public static int res_7f15005c = 2132082780;
    public static int res_7f150059 = 2132082777;
    public static int res_7f15005a = 2132082778;
    public static int res_7f15005b = 2132082779;
    /**
     * 0x7f1500ad (2132082861) is declared first in this group, followed by 0x7f1500a5 to
     * 0x7f1500a8. Offsets 0x5d to 0xa4 have no fields.
     */
    public static int res_7f1500ad = 2132082861;
    public static int res_7f1500a5 = 2132082853;
    public static int res_7f1500a6 = 2132082854;
    public static int res_7f1500a7 = 2132082855;
    public static int res_7f1500a8 = 2132082856;
    /**
     * Two runs follow: 0xb1 to 0xb4, then 0xb9 to 0xbd, with 0xb5 to 0xb8 absent.
     */
    public static int res_7f1500b1 = 2132082865;
    public static int res_7f1500b2 = 2132082866;
    public static int res_7f1500b3 = 2132082867;
    public static int res_7f1500b4 = 2132082868;
    public static int res_7f1500b9 = 2132082873;
    public static int res_7f1500ba = 2132082874;
    public static int res_7f1500bb = 2132082875;
    public static int res_7f1500bc = 2132082876;
    public static int res_7f1500bd = 2132082877;
    /**
     * 0x7f1500c2 (2132082882) precedes 0x7f1500be to 0x7f1500c1, and ascending order returns at
     * 0x7f1500c3.
     */
    public static int res_7f1500c2 = 2132082882;
    public static int res_7f1500be = 2132082878;
    public static int res_7f1500bf = 2132082879;
    public static int res_7f1500c0 = 2132082880;
    public static int res_7f1500c1 = 2132082881;
    public static int res_7f1500c3 = 2132082883;
    public static int res_7f1500c4 = 2132082884;
    public static int res_7f1500c5 = 2132082885;
    public static int res_7f1500c6 = 2132082886;
    public static int res_7f1500c7 = 2132082887;
    public static int res_7f1500c8 = 2132082888;
    public static int res_7f1500c9 = 2132082889;
    public static int res_7f1500ca = 2132082890;
    public static int res_7f1500cb = 2132082891;
    public static int res_7f1500cc = 2132082892;
    public static int res_7f1500cd = 2132082893;
    public static int res_7f1500ce = 2132082894;
    public static int res_7f1500cf = 2132082895;
    public static int res_7f1500d0 = 2132082896;
    public static int res_7f1500d1 = 2132082897;
    /**
     * 0x7f1500d7 and 0x7f1500d8 (2132082903 and 2132082904) are declared before 0x7f1500d2 to
     * 0x7f1500d6. With those, every offset from 0xb9 to 0xff has exactly one field.
     */
    public static int res_7f1500d7 = 2132082903;
    public static int res_7f1500d8 = 2132082904;
    public static int res_7f1500d2 = 2132082898;
    public static int res_7f1500d3 = 2132082899;
    public static int res_7f1500d4 = 2132082900;
    public static int res_7f1500d5 = 2132082901;
    public static int res_7f1500d6 = 2132082902;
    /**
     * From 0xd9 to 0xff the entries are in ascending order again, ending at 2132082943.
     */
    public static int res_7f1500d9 = 2132082905;
    public static int res_7f1500da = 2132082906;
    public static int res_7f1500db = 2132082907;
    public static int res_7f1500dc = 2132082908;
    public static int res_7f1500dd = 2132082909;
    public static int res_7f1500de = 2132082910;
    public static int res_7f1500df = 2132082911;
    public static int res_7f1500e0 = 2132082912;
    public static int res_7f1500e1 = 2132082913;
    public static int res_7f1500e2 = 2132082914;
    public static int res_7f1500e3 = 2132082915;
    public static int res_7f1500e4 = 2132082916;
    public static int res_7f1500e5 = 2132082917;
    public static int res_7f1500e6 = 2132082918;
    public static int res_7f1500e7 = 2132082919;
    public static int res_7f1500e8 = 2132082920;
    public static int res_7f1500e9 = 2132082921;
    public static int res_7f1500ea = 2132082922;
    public static int res_7f1500eb = 2132082923;
    public static int res_7f1500ec = 2132082924;
    public static int res_7f1500ed = 2132082925;
    public static int res_7f1500ee = 2132082926;
    public static int res_7f1500ef = 2132082927;
    public static int res_7f1500f0 = 2132082928;
    public static int res_7f1500f1 = 2132082929;
    public static int res_7f1500f2 = 2132082930;
    public static int res_7f1500f3 = 2132082931;
    public static int res_7f1500f4 = 2132082932;
    public static int res_7f1500f5 = 2132082933;
    public static int res_7f1500f6 = 2132082934;
    public static int res_7f1500f7 = 2132082935;
    public static int res_7f1500f8 = 2132082936;
    public static int res_7f1500f9 = 2132082937;
    public static int res_7f1500fa = 2132082938;
    public static int res_7f1500fb = 2132082939;
    public static int res_7f1500fc = 2132082940;
    public static int res_7f1500fd = 2132082941;
    public static int res_7f1500fe = 2132082942;
    public static int res_7f1500ff = 2132082943;
    /**
     * After 0x7f1500ff the next field is 0x7f150151 (2132082688 + 337 = 2132083025). Offsets 0x153
     * to 0x156 and 0x15f to 0x161 are also absent in the lines that follow.
     */
    public static int res_7f150151 = 2132083025;
    public static int res_7f150152 = 2132083026;
    public static int res_7f150157 = 2132083031;
    public static int res_7f150158 = 2132083032;
    public static int res_7f150159 = 2132083033;
    public static int res_7f15015a = 2132083034;
    public static int res_7f15015b = 2132083035;
    public static int res_7f15015c = 2132083036;
    public static int res_7f15015d = 2132083037;
    public static int res_7f15015e = 2132083038;
    public static int res_7f150162 = 2132083042;
    public static int res_7f150163 = 2132083043;
    public static int res_7f150164 = 2132083044;
    public static int res_7f150165 = 2132083045;
    public static int res_7f150166 = 2132083046;
    public static int res_7f150167 = 2132083047;
    public static int res_7f150168 = 2132083048;
    public static int res_7f150169 = 2132083049;
    public static int res_7f15016a = 2132083050;
    /**
     * 0x7f150170 (2132083056) is declared ahead of 0x7f15016b to 0x7f15016f, so the run from 0x162
     * to 0x172 is complete but not sorted.
     */
    public static int res_7f150170 = 2132083056;
    public static int res_7f15016b = 2132083051;
    public static int res_7f15016c = 2132083052;
    public static int res_7f15016d = 2132083053;
    public static int res_7f15016e = 2132083054;
    public static int res_7f15016f = 2132083055;
    public static int res_7f150171 = 2132083057;
    public static int res_7f150172 = 2132083058;
    /**
     * 0x7f1501b1 to 0x7f1501e0 (2132083121 to 2132083168) is an unbroken, sorted run of 48 fields.
     */
    public static int res_7f1501b1 = 2132083121;
    public static int res_7f1501b2 = 2132083122;
    public static int res_7f1501b3 = 2132083123;
    public static int res_7f1501b4 = 2132083124;
    public static int res_7f1501b5 = 2132083125;
    public static int res_7f1501b6 = 2132083126;
    public static int res_7f1501b7 = 2132083127;
    public static int res_7f1501b8 = 2132083128;
    public static int res_7f1501b9 = 2132083129;
    public static int res_7f1501ba = 2132083130;
    public static int res_7f1501bb = 2132083131;
    public static int res_7f1501bc = 2132083132;
    public static int res_7f1501bd = 2132083133;
    public static int res_7f1501be = 2132083134;
    public static int res_7f1501bf = 2132083135;
    public static int res_7f1501c0 = 2132083136;
    public static int res_7f1501c1 = 2132083137;
    public static int res_7f1501c2 = 2132083138;
    public static int res_7f1501c3 = 2132083139;
    public static int res_7f1501c4 = 2132083140;
    public static int res_7f1501c5 = 2132083141;
    public static int res_7f1501c6 = 2132083142;
    public static int res_7f1501c7 = 2132083143;
    public static int res_7f1501c8 = 2132083144;
    public static int res_7f1501c9 = 2132083145;
    public static int res_7f1501ca = 2132083146;
    public static int res_7f1501cb = 2132083147;
    public static int res_7f1501cc = 2132083148;
    public static int res_7f1501cd = 2132083149;
    public static int res_7f1501ce = 2132083150;
    public static int res_7f1501cf = 2132083151;
    public static int res_7f1501d0 = 2132083152;
    public static int res_7f1501d1 = 2132083153;
    public static int res_7f1501d2 = 2132083154;
    public static int res_7f1501d3 = 2132083155;
    public static int res_7f1501d4 = 2132083156;
    public static int res_7f1501d5 = 2132083157;
    public static int res_7f1501d6 = 2132083158;
    public static int res_7f1501d7 = 2132083159;
    public static int res_7f1501d8 = 2132083160;
    public static int res_7f1501d9 = 2132083161;
    public static int res_7f1501da = 2132083162;
    public static int res_7f1501db = 2132083163;
    public static int res_7f1501dc = 2132083164;
    public static int res_7f1501dd = 2132083165;
    public static int res_7f1501de = 2132083166;
    public static int res_7f1501df = 2132083167;
    public static int res_7f1501e0 = 2132083168;
    /**
     * 0x7f15022f to 0x7f150231 open a range that continues at 0x7f150232 only after the 0x29a
     * block below. For example, 0x22f is 2132082688 + 559 = 2132083247.
     */
    public static int res_7f15022f = 2132083247;
    public static int res_7f150230 = 2132083248;
    public static int res_7f150231 = 2132083249;
    /**
     * Block 0x7f15029a to 0x7f1502a2 (2132083354 to 2132083362) is placed inside the 0x22f to
     * 0x247 range although its values lie above 0x247. Moving it would change no value.
     */
    public static int res_7f15029a = 2132083354;
    public static int res_7f15029b = 2132083355;
    public static int res_7f15029c = 2132083356;
    public static int res_7f15029d = 2132083357;
    public static int res_7f15029e = 2132083358;
    public static int res_7f15029f = 2132083359;
    public static int res_7f1502a0 = 2132083360;
    public static int res_7f1502a1 = 2132083361;
    public static int res_7f1502a2 = 2132083362;
    public static int res_7f150232 = 2132083250;
    public static int res_7f150233 = 2132083251;
    public static int res_7f150234 = 2132083252;
    public static int res_7f150235 = 2132083253;
    public static int res_7f150236 = 2132083254;
    /**
     * Within 0x232 to 0x247, three entries come before their smaller neighbours: 0x239
     * (2132083257) before 0x237, 0x23e (2132083262) before 0x23c, and 0x245 (2132083269) before
     * 0x243. Even so, every offset from 0x22f to 0x247 has exactly one field.
     */
    public static int res_7f150239 = 2132083257;
    public static int res_7f150237 = 2132083255;
    public static int res_7f150238 = 2132083256;
    public static int res_7f15023a = 2132083258;
    public static int res_7f15023b = 2132083259;
    public static int res_7f15023e = 2132083262;
    public static int res_7f15023c = 2132083260;
    public static int res_7f15023d = 2132083261;
    public static int res_7f15023f = 2132083263;
    public static int res_7f150240 = 2132083264;
    public static int res_7f150241 = 2132083265;
    public static int res_7f150242 = 2132083266;
    public static int res_7f150245 = 2132083269;
    public static int res_7f150243 = 2132083267;
    public static int res_7f150244 = 2132083268;
    public static int res_7f150246 = 2132083270;
    public static int res_7f150247 = 2132083271;
    /**
     * The final range, 0x7f15030d to 0x7f150355, has a field for every offset, though 0x31e and
     * 0x31f are declared before 0x319 to 0x31d.
     */
    public static int res_7f15030d = 2132083469;
    public static int res_7f15030e = 2132083470;
    public static int res_7f15030f = 2132083471;
    public static int res_7f150310 = 2132083472;
    public static int res_7f150311 = 2132083473;
    public static int res_7f150312 = 2132083474;
    public static int res_7f150313 = 2132083475;
    public static int res_7f150314 = 2132083476;
    public static int res_7f150315 = 2132083477;
    public static int res_7f150316 = 2132083478;
    public static int res_7f150317 = 2132083479;
    public static int res_7f150318 = 2132083480;
    /**
     * 0x7f15031e = 2132082688 + 798 = 2132083486, five above the 0x7f150319 (2132083481) declared
     * two lines later.
     */
    public static int res_7f15031e = 2132083486;
    public static int res_7f15031f = 2132083487;
    public static int res_7f150319 = 2132083481;
    public static int res_7f15031a = 2132083482;
    public static int res_7f15031b = 2132083483;
    public static int res_7f15031c = 2132083484;
    public static int res_7f15031d = 2132083485;
    /**
     * From 0x7f150320 onward, the fields are sorted and unbroken to the end of the table.
     */
    public static int res_7f150320 = 2132083488;
    public static int res_7f150321 = 2132083489;
    public static int res_7f150322 = 2132083490;
    public static int res_7f150323 = 2132083491;
    public static int res_7f150324 = 2132083492;
    public static int res_7f150325 = 2132083493;
    public static int res_7f150326 = 2132083494;
    public static int res_7f150327 = 2132083495;
    public static int res_7f150328 = 2132083496;
    public static int res_7f150329 = 2132083497;
    public static int res_7f15032a = 2132083498;
    public static int res_7f15032b = 2132083499;
    public static int res_7f15032c = 2132083500;
    public static int res_7f15032d = 2132083501;
    public static int res_7f15032e = 2132083502;
    public static int res_7f15032f = 2132083503;
    public static int res_7f150330 = 2132083504;
    public static int res_7f150331 = 2132083505;
    public static int res_7f150332 = 2132083506;
    public static int res_7f150333 = 2132083507;
    public static int res_7f150334 = 2132083508;
    public static int res_7f150335 = 2132083509;
    public static int res_7f150336 = 2132083510;
    public static int res_7f150337 = 2132083511;
    public static int res_7f150338 = 2132083512;
    public static int res_7f150339 = 2132083513;
    public static int res_7f15033a = 2132083514;
    public static int res_7f15033b = 2132083515;
    public static int res_7f15033c = 2132083516;
    public static int res_7f15033d = 2132083517;
    public static int res_7f15033e = 2132083518;
    public static int res_7f15033f = 2132083519;
    public static int res_7f150340 = 2132083520;
    public static int res_7f150341 = 2132083521;
    public static int res_7f150342 = 2132083522;
    public static int res_7f150343 = 2132083523;
    public static int res_7f150344 = 2132083524;
    public static int res_7f150345 = 2132083525;
    public static int res_7f150346 = 2132083526;
    public static int res_7f150347 = 2132083527;
    public static int res_7f150348 = 2132083528;
    public static int res_7f150349 = 2132083529;
    public static int res_7f15034a = 2132083530;
    public static int res_7f15034b = 2132083531;
    public static int res_7f15034c = 2132083532;
    public static int res_7f15034d = 2132083533;
    public static int res_7f15034e = 2132083534;
    public static int res_7f15034f = 2132083535;
    public static int res_7f150350 = 2132083536;
    public static int res_7f150351 = 2132083537;
    public static int res_7f150352 = 2132083538;
    public static int res_7f150353 = 2132083539;
    public static int res_7f150354 = 2132083540;
    /**
     * 0x7f150355 = 2132082688 + 853 = 2132083541 is the highest value in the table. It is well
     * below Integer.MAX_VALUE (2147483647), so every value here stays positive.
     */
    public static int res_7f150355 = 2132083541;

    /**
     * The private constructor, together with the final class, leaves static access as the only way
     * to reach the table.
     */
    private StyleResourceIds() {
    }
}
