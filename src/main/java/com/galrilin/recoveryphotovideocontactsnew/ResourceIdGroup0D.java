/*
 * Holds a table of public static int values that other code reads by class and field name; there
 * are no methods, and the private constructor keeps the class from being instantiated. Every value
 * equals 2131558400 plus the field's hex suffix, so resourceId0036 (0x36 = 54) is 2131558454 and
 * resourceId0124 (0x124 = 292) is 2131558692. The fields are not declared in suffix order, and the
 * suffixes skip some numbers.
 */
package com.galrilin.recoveryphotovideocontactsnew;

/**
 * Declared final with only static members, so it works as a namespace. The fields are not final,
 * which means they are not compile-time constants: they cannot be used as switch case labels, and
 * an assignment anywhere changes the value that every reader sees.
 */
public final class ResourceIdGroup0D {
    /**
     * Each row takes the next suffix from several ascending runs (0036, 0082 and 00FD here, then
     * 0037, 0083 and 0109), so finding a field by suffix means searching the whole list, not
     * counting down to a position.
     */
    public static int resourceId0036 = 2131558454;
    public static int resourceId0082 = 2131558530;
    public static int resourceId00FD = 2131558653;
    public static int resourceId0037 = 2131558455;
    public static int resourceId0083 = 2131558531;
    public static int resourceId0109 = 2131558665;
    public static int resourceId0038 = 2131558456;
    public static int resourceId0084 = 2131558532;
    public static int resourceId010C = 2131558668;
    public static int resourceId0039 = 2131558457;
    public static int resourceId0085 = 2131558533;
    public static int resourceId010D = 2131558669;
    public static int resourceId003A = 2131558458;
    public static int resourceId0086 = 2131558534;
    public static int resourceId010E = 2131558670;
    public static int resourceId003B = 2131558459;
    public static int resourceId0088 = 2131558536;
    public static int resourceId010F = 2131558671;
    public static int resourceId003C = 2131558460;
    public static int resourceId0089 = 2131558537;
    public static int resourceId0110 = 2131558672;
    public static int resourceId003D = 2131558461;
    public static int resourceId008A = 2131558538;
    public static int resourceId0111 = 2131558673;
    public static int resourceId003E = 2131558462;
    public static int resourceId008B = 2131558539;
    public static int resourceId0112 = 2131558674;
    public static int resourceId003F = 2131558463;
    public static int resourceId008C = 2131558540;
    public static int resourceId0113 = 2131558675;
    public static int resourceId0040 = 2131558464;
    public static int resourceId008D = 2131558541;
    public static int resourceId0114 = 2131558676;
    public static int resourceId0041 = 2131558465;
    public static int resourceId008E = 2131558542;
    public static int resourceId0115 = 2131558677;
    public static int resourceId0042 = 2131558466;
    public static int resourceId008F = 2131558543;
    public static int resourceId0116 = 2131558678;
    public static int resourceId0043 = 2131558467;
    public static int resourceId0090 = 2131558544;
    public static int resourceId011B = 2131558683;
    public static int resourceId0044 = 2131558468;
    public static int resourceId0091 = 2131558545;
    public static int resourceId011C = 2131558684;
    public static int resourceId0045 = 2131558469;
    public static int resourceId0092 = 2131558546;
    public static int resourceId011D = 2131558685;
    public static int resourceId0046 = 2131558470;
    public static int resourceId0093 = 2131558547;
    public static int resourceId0120 = 2131558688;
    /**
     * Suffix 0046 is followed by 0048 in this run, and the value also steps by two (2131558470 to
     * 2131558472), so the value follows the suffix, not the field's place in the list.
     */
    public static int resourceId0048 = 2131558472;
    public static int resourceId009B = 2131558555;
    public static int resourceId0122 = 2131558690;
    public static int resourceId0049 = 2131558473;
    public static int resourceId009C = 2131558556;
    public static int resourceId0123 = 2131558691;
    public static int resourceId004A = 2131558474;
    public static int resourceId009D = 2131558557;
    public static int resourceId0124 = 2131558692;
    /**
     * From here the rows hold two fields each, because the third run ended at resourceId0124,
     * which has the largest suffix and the largest value (2131558692) in the class.
     */
    public static int resourceId004B = 2131558475;
    public static int resourceId009E = 2131558558;
    public static int resourceId004C = 2131558476;
    public static int resourceId009F = 2131558559;
    public static int resourceId004D = 2131558477;
    public static int resourceId00A0 = 2131558560;
    public static int resourceId004E = 2131558478;
    public static int resourceId00A1 = 2131558561;
    public static int resourceId004F = 2131558479;
    public static int resourceId00A2 = 2131558562;
    public static int resourceId0050 = 2131558480;
    public static int resourceId00A3 = 2131558563;
    /**
     * resourceId001C has the smallest suffix in the class: 2131558400 + 0x1C (28) gives
     * 2131558428, the lowest value, even though it is declared halfway down.
     */
    public static int resourceId001C = 2131558428;
    public static int resourceId0051 = 2131558481;
    public static int resourceId00A4 = 2131558564;
    public static int resourceId001D = 2131558429;
    public static int resourceId0054 = 2131558484;
    public static int resourceId00A7 = 2131558567;
    public static int resourceId001E = 2131558430;
    public static int resourceId0055 = 2131558485;
    public static int resourceId00A8 = 2131558568;
    public static int resourceId001F = 2131558431;
    public static int resourceId005B = 2131558491;
    public static int resourceId00A9 = 2131558569;
    public static int resourceId0020 = 2131558432;
    public static int resourceId005C = 2131558492;
    public static int resourceId00AA = 2131558570;
    public static int resourceId0021 = 2131558433;
    public static int resourceId005E = 2131558494;
    public static int resourceId00AB = 2131558571;
    public static int resourceId0022 = 2131558434;
    public static int resourceId005F = 2131558495;
    public static int resourceId00AC = 2131558572;
    public static int resourceId0023 = 2131558435;
    /**
     * The middle run jumps from 005F to 006F, which is sixteen suffixes, and the value jumps by
     * the same 16, from 2131558495 to 2131558511.
     */
    public static int resourceId006F = 2131558511;
    public static int resourceId00AD = 2131558573;
    public static int resourceId0024 = 2131558436;
    public static int resourceId0070 = 2131558512;
    public static int resourceId00AE = 2131558574;
    public static int resourceId0025 = 2131558437;
    public static int resourceId0071 = 2131558513;
    public static int resourceId00AF = 2131558575;
    public static int resourceId0026 = 2131558438;
    public static int resourceId0072 = 2131558514;
    public static int resourceId00B0 = 2131558576;
    public static int resourceId0027 = 2131558439;
    public static int resourceId0073 = 2131558515;
    public static int resourceId00B1 = 2131558577;
    public static int resourceId0028 = 2131558440;
    public static int resourceId0074 = 2131558516;
    public static int resourceId00B2 = 2131558578;
    public static int resourceId0029 = 2131558441;
    public static int resourceId0075 = 2131558517;
    public static int resourceId00B3 = 2131558579;
    public static int resourceId002A = 2131558442;
    public static int resourceId0076 = 2131558518;
    public static int resourceId00B4 = 2131558580;
    public static int resourceId002B = 2131558443;
    public static int resourceId0077 = 2131558519;
    public static int resourceId00B5 = 2131558581;
    public static int resourceId002C = 2131558444;
    public static int resourceId0078 = 2131558520;
    public static int resourceId00B6 = 2131558582;
    public static int resourceId002D = 2131558445;
    public static int resourceId0079 = 2131558521;
    public static int resourceId00B7 = 2131558583;
    public static int resourceId002E = 2131558446;
    public static int resourceId007A = 2131558522;
    public static int resourceId00B8 = 2131558584;
    public static int resourceId002F = 2131558447;
    public static int resourceId007B = 2131558523;
    public static int resourceId00B9 = 2131558585;
    public static int resourceId0030 = 2131558448;
    public static int resourceId007C = 2131558524;
    public static int resourceId00BA = 2131558586;
    public static int resourceId0031 = 2131558449;
    public static int resourceId007D = 2131558525;
    /**
     * The third run jumps from 00BA to 00F4; 0xF4 - 0xBA is 58, which matches the gap from
     * 2131558586 to 2131558644.
     */
    public static int resourceId00F4 = 2131558644;
    public static int resourceId0032 = 2131558450;
    public static int resourceId007E = 2131558526;
    public static int resourceId00F5 = 2131558645;
    public static int resourceId0033 = 2131558451;
    public static int resourceId007F = 2131558527;
    public static int resourceId00F6 = 2131558646;
    public static int resourceId0034 = 2131558452;
    public static int resourceId0080 = 2131558528;
    public static int resourceId00F7 = 2131558647;
    public static int resourceId0035 = 2131558453;
    public static int resourceId0081 = 2131558529;
    /**
     * Declared last but not the largest; its value is 2131558400 + 0xFA (250) = 2131558650.
     */
    public static int resourceId00FA = 2131558650;

    /**
     * Private and empty, so no instance can be created and all access goes through the static
     * fields.
     */
    private ResourceIdGroup0D() {
    }
}
