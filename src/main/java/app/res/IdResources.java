/*
 * Holds a table of named int id values as public static fields, with no logic beyond assigning
 * each field its number when the class initializes. Other code reads a field by name and gets
 * whatever number it holds at that moment. No field is final, so reads happen at run time and
 * would see a reassignment made anywhere else. All 394 values are distinct. Declaration order does
 * not match numeric order: every lower-case group is declared before the suffixed upper-case
 * groups, yet in numeric order each upper-case group sits between two lower-case groups.
 */
package app.res;

/** View id resource values. */
public final class IdResources {
  /**
   * Private and empty, so no instance can be created from outside the class; together with the
   * final modifier, this leaves the class only as a holder for its static fields.
   */
  private IdResources() {
  }
  
  /**
   * This is the smallest value in the class. Like every field here, it is static but not final, so
   * it is not a compile-time constant: it cannot be used as a switch case label, and callers read
   * it at run time instead of having 2131361793 inlined. Values in this group rise letter by
   * letter but skip numbers. For example, idLowerB is 2131361794 and idLowerC is 2131361798, and
   * no field in the class holds 2131361795 to 2131361797.
   */
  public static int idLowerA = 2131361793;
  public static int idLowerB = 2131361794;
  public static int idLowerC = 2131361798;
  public static int idLowerD = 2131361800;
  public static int idLowerE = 2131361801;
  public static int idLowerF = 2131361802;
  public static int idLowerG = 2131361804;
  public static int idLowerH = 2131361805;
  public static int idLowerI = 2131361806;
  public static int idLowerJ = 2131361812;
  public static int idLowerK = 2131361813;
  public static int idLowerL = 2131361814;
  public static int idLowerM = 2131361815;
  public static int idLowerN = 2131361816;
  public static int idLowerO = 2131361817;
  public static int idLowerP = 2131361818;
  public static int idLowerQ = 2131361819;
  public static int idLowerR = 2131361820;
  public static int idLowerS = 2131361821;
  public static int idLowerT = 2131361822;
  public static int idLowerU = 2131361823;
  public static int idLowerV = 2131361824;
  public static int idLowerW = 2131361825;
  public static int idLowerX = 2131361826;
  public static int idLowerY = 2131361827;
  public static int idLowerZ = 2131361828;
  
  
  /**
   * This group starts one past idLowerZ (2131361828) and rises to 2131361860. Its steps are 1
   * except for three gaps: idUpperP 2131361844 to idUpperQ 2131361849, idUpperW 2131361855 to
   * idUpperX 2131361857, and idUpperY 2131361858 to idUpperZ 2131361860.
   */
  public static int idUpperA = 2131361829;
  public static int idUpperB = 2131361830;
  public static int idUpperC = 2131361831;
  public static int idUpperD = 2131361832;
  public static int idUpperE = 2131361833;
  public static int idUpperF = 2131361834;
  public static int idUpperG = 2131361835;
  public static int idUpperH = 2131361836;
  public static int idUpperI = 2131361837;
  public static int idUpperJ = 2131361838;
  public static int idUpperK = 2131361839;
  public static int idUpperL = 2131361840;
  public static int idUpperM = 2131361841;
  public static int idUpperN = 2131361842;
  public static int idUpperO = 2131361843;
  public static int idUpperP = 2131361844;
  public static int idUpperQ = 2131361849;
  public static int idUpperR = 2131361850;
  public static int idUpperS = 2131361851;
  public static int idUpperT = 2131361852;
  public static int idUpperU = 2131361853;
  public static int idUpperV = 2131361854;
  public static int idUpperW = 2131361855;
  public static int idUpperX = 2131361857;
  public static int idUpperY = 2131361858;
  public static int idUpperZ = 2131361860;

  /**
   * This group starts one past idUpperZ, at 2131361861. Its steps widen toward the end: idLowerY0
   * is 2131361965 and idLowerZ0 jumps by 86 to 2131362051. The next numbers in value order belong
   * to the idUpper…0 group, declared much further down.
   */
  public static int idLowerA0 = 2131361861;
  public static int idLowerB0 = 2131361863;
  public static int idLowerC0 = 2131361864;
  public static int idLowerD0 = 2131361865;
  public static int idLowerE0 = 2131361866;
  public static int idLowerF0 = 2131361867;
  public static int idLowerG0 = 2131361872;
  public static int idLowerH0 = 2131361873;
  public static int idLowerI0 = 2131361875;
  public static int idLowerJ0 = 2131361900;
  public static int idLowerK0 = 2131361905;
  public static int idLowerL0 = 2131361906;
  public static int idLowerM0 = 2131361915;
  public static int idLowerN0 = 2131361916;
  public static int idLowerO0 = 2131361928;
  public static int idLowerP0 = 2131361929;
  public static int idLowerQ0 = 2131361930;
  public static int idLowerR0 = 2131361936;
  public static int idLowerS0 = 2131361937;
  public static int idLowerT0 = 2131361938;
  public static int idLowerU0 = 2131361939;
  public static int idLowerV0 = 2131361950;
  public static int idLowerW0 = 2131361955;
  public static int idLowerX0 = 2131361957;
  public static int idLowerY0 = 2131361965;
  public static int idLowerZ0 = 2131362051;
  
  /**
   * This group starts at 2131362137, one past idUpperZ0 (2131362136) below. So the idUpperA0 to
   * idUpperZ0 values fill the span between idLowerZ0 and this field. Before adding or changing a
   * value, check both halves of the file, because a clash can hide in a group declared far away.
   */
  public static int idLowerA1 = 2131362137;
  public static int idLowerB1 = 2131362138;
  public static int idLowerC1 = 2131362139;
  public static int idLowerD1 = 2131362141;
  public static int idLowerE1 = 2131362143;
  public static int idLowerF1 = 2131362144;
  public static int idLowerG1 = 2131362145;
  public static int idLowerH1 = 2131362146;
  public static int idLowerI1 = 2131362147;
  public static int idLowerJ1 = 2131362150;
  public static int idLowerK1 = 2131362159;
  public static int idLowerL1 = 2131362170;
  public static int idLowerM1 = 2131362171;
  public static int idLowerN1 = 2131362172;
  public static int idLowerO1 = 2131362173;
  public static int idLowerP1 = 2131362174;
  public static int idLowerQ1 = 2131362175;
  public static int idLowerR1 = 2131362180;
  public static int idLowerS1 = 2131362182;
  public static int idLowerT1 = 2131362183;
  public static int idLowerU1 = 2131362184;
  public static int idLowerV1 = 2131362186;
  public static int idLowerW1 = 2131362187;
  public static int idLowerX1 = 2131362189;
  public static int idLowerY1 = 2131362190;
  public static int idLowerZ1 = 2131362192;
  
  /**
   * This group starts at 2131362284, one past idUpperZ1 (2131362283). The same handoff repeats for
   * every suffix from 1 to 6: each lower-case group begins right after the previous suffix's
   * upper-case group ends.
   */
  public static int idLowerA2 = 2131362284;
  public static int idLowerB2 = 2131362291;
  public static int idLowerC2 = 2131362310;
  public static int idLowerD2 = 2131362312;
  public static int idLowerE2 = 2131362315;
  public static int idLowerF2 = 2131362316;
  public static int idLowerG2 = 2131362318;
  public static int idLowerH2 = 2131362321;
  public static int idLowerI2 = 2131362342;
  public static int idLowerJ2 = 2131362343;
  public static int idLowerK2 = 2131362345;
  public static int idLowerL2 = 2131362349;
  public static int idLowerM2 = 2131362353;
  public static int idLowerN2 = 2131362354;
  public static int idLowerO2 = 2131362355;
  public static int idLowerP2 = 2131362359;
  public static int idLowerQ2 = 2131362360;
  public static int idLowerR2 = 2131362361;
  public static int idLowerS2 = 2131362376;
  public static int idLowerT2 = 2131362378;
  public static int idLowerU2 = 2131362391;
  public static int idLowerV2 = 2131362394;
  public static int idLowerW2 = 2131362395;
  public static int idLowerX2 = 2131362397;
  public static int idLowerY2 = 2131362398;
  public static int idLowerZ2 = 2131362399;
  
  /**
   * This is the densest lower-case group. Only 2131362438 is skipped between idLowerB3 and
   * idLowerC3; from idLowerC3 (2131362439) to idLowerZ3 (2131362462), the 24 fields are
   * consecutive.
   */
  public static int idLowerA3 = 2131362436;
  public static int idLowerB3 = 2131362437;
  public static int idLowerC3 = 2131362439;
  public static int idLowerD3 = 2131362440;
  public static int idLowerE3 = 2131362441;
  public static int idLowerF3 = 2131362442;
  public static int idLowerG3 = 2131362443;
  public static int idLowerH3 = 2131362444;
  public static int idLowerI3 = 2131362445;
  public static int idLowerJ3 = 2131362446;
  public static int idLowerK3 = 2131362447;
  public static int idLowerL3 = 2131362448;
  public static int idLowerM3 = 2131362449;
  public static int idLowerN3 = 2131362450;
  public static int idLowerO3 = 2131362451;
  public static int idLowerP3 = 2131362452;
  public static int idLowerQ3 = 2131362453;
  public static int idLowerR3 = 2131362454;
  public static int idLowerS3 = 2131362455;
  public static int idLowerT3 = 2131362456;
  public static int idLowerU3 = 2131362457;
  public static int idLowerV3 = 2131362458;
  public static int idLowerW3 = 2131362459;
  public static int idLowerX3 = 2131362460;
  public static int idLowerY3 = 2131362461;
  public static int idLowerZ3 = 2131362462;
  
  /**
   * Steps in this group range from 1 up to 17 (idLowerS4 2131362568 to idLowerT4 2131362585). The
   * group ends at 2131362617, one below idUpperA4.
   */
  public static int idLowerA4 = 2131362532;
  public static int idLowerB4 = 2131362533;
  public static int idLowerC4 = 2131362534;
  public static int idLowerD4 = 2131362546;
  public static int idLowerE4 = 2131362547;
  public static int idLowerF4 = 2131362549;
  public static int idLowerG4 = 2131362551;
  public static int idLowerH4 = 2131362552;
  public static int idLowerI4 = 2131362553;
  public static int idLowerJ4 = 2131362554;
  public static int idLowerK4 = 2131362555;
  public static int idLowerL4 = 2131362556;
  public static int idLowerM4 = 2131362557;
  public static int idLowerN4 = 2131362558;
  public static int idLowerO4 = 2131362562;
  public static int idLowerP4 = 2131362563;
  public static int idLowerQ4 = 2131362566;
  public static int idLowerR4 = 2131362567;
  public static int idLowerS4 = 2131362568;
  public static int idLowerT4 = 2131362585;
  public static int idLowerU4 = 2131362586;
  public static int idLowerV4 = 2131362592;
  public static int idLowerW4 = 2131362597;
  public static int idLowerX4 = 2131362612;
  public static int idLowerY4 = 2131362616;
  public static int idLowerZ4 = 2131362617;
  
  /**
   * This group opens with a step of 11, from 2131362667 to idLowerB5 at 2131362678. It ends at
   * 2131362730, one below idUpperA5 (2131362731).
   */
  public static int idLowerA5 = 2131362667;
  public static int idLowerB5 = 2131362678;
  public static int idLowerC5 = 2131362683;
  public static int idLowerD5 = 2131362687;
  public static int idLowerE5 = 2131362694;
  public static int idLowerF5 = 2131362695;
  public static int idLowerG5 = 2131362704;
  public static int idLowerH5 = 2131362706;
  public static int idLowerI5 = 2131362708;
  public static int idLowerJ5 = 2131362709;
  public static int idLowerK5 = 2131362710;
  public static int idLowerL5 = 2131362711;
  public static int idLowerM5 = 2131362713;
  public static int idLowerN5 = 2131362714;
  public static int idLowerO5 = 2131362715;
  public static int idLowerP5 = 2131362716;
  public static int idLowerQ5 = 2131362717;
  public static int idLowerR5 = 2131362718;
  public static int idLowerS5 = 2131362720;
  public static int idLowerT5 = 2131362721;
  public static int idLowerU5 = 2131362722;
  public static int idLowerV5 = 2131362723;
  public static int idLowerW5 = 2131362724;
  public static int idLowerX5 = 2131362727;
  public static int idLowerY5 = 2131362729;
  public static int idLowerZ5 = 2131362730;
  
  /**
   * This group holds the widest step between neighbours of any group in the class: idLowerO6 is
   * 2131362816 and idLowerP6 is 2131362990, a step of 174. The group ends at 2131363013, which
   * leaves 2131363014 to 2131363020 to no field before idUpperA6.
   */
  public static int idLowerA6 = 2131362784;
  public static int idLowerB6 = 2131362785;
  public static int idLowerC6 = 2131362787;
  public static int idLowerD6 = 2131362788;
  public static int idLowerE6 = 2131362789;
  public static int idLowerF6 = 2131362791;
  public static int idLowerG6 = 2131362801;
  public static int idLowerH6 = 2131362805;
  public static int idLowerI6 = 2131362808;
  public static int idLowerJ6 = 2131362811;
  public static int idLowerK6 = 2131362812;
  public static int idLowerL6 = 2131362813;
  public static int idLowerM6 = 2131362814;
  public static int idLowerN6 = 2131362815;
  public static int idLowerO6 = 2131362816;
  public static int idLowerP6 = 2131362990;
  public static int idLowerQ6 = 2131362991;
  public static int idLowerR6 = 2131362993;
  public static int idLowerS6 = 2131362994;
  public static int idLowerT6 = 2131363006;
  public static int idLowerU6 = 2131363008;
  public static int idLowerV6 = 2131363009;
  public static int idLowerW6 = 2131363010;
  public static int idLowerX6 = 2131363011;
  public static int idLowerY6 = 2131363012;
  public static int idLowerZ6 = 2131363013;
  
  /**
   * This group is declared after the last lower-case group, but its values, 2131362055 to
   * 2131362136, lie between idLowerZ0 (2131362051) and idLowerA1. No field holds 2131362052 to
   * 2131362054.
   */
  public static int idUpperA0 = 2131362055;
  public static int idUpperB0 = 2131362065;
  public static int idUpperC0 = 2131362066;
  public static int idUpperD0 = 2131362067;
  public static int idUpperE0 = 2131362070;
  public static int idUpperF0 = 2131362075;
  public static int idUpperG0 = 2131362076;
  public static int idUpperH0 = 2131362078;
  public static int idUpperI0 = 2131362079;
  public static int idUpperJ0 = 2131362080;
  public static int idUpperK0 = 2131362083;
  public static int idUpperL0 = 2131362098;
  public static int idUpperM0 = 2131362101;
  public static int idUpperN0 = 2131362111;
  public static int idUpperO0 = 2131362112;
  public static int idUpperP0 = 2131362113;
  public static int idUpperQ0 = 2131362114;
  public static int idUpperR0 = 2131362118;
  public static int idUpperS0 = 2131362119;
  public static int idUpperT0 = 2131362120;
  public static int idUpperU0 = 2131362121;
  public static int idUpperV0 = 2131362124;
  public static int idUpperW0 = 2131362125;
  public static int idUpperX0 = 2131362126;
  public static int idUpperY0 = 2131362135;
  public static int idUpperZ0 = 2131362136;
  
  /**
   * This group runs from 2131362193, one past idLowerZ1, to 2131362283, one below idLowerA2. Its
   * largest step is 11, both from idUpperS1 to idUpperT1 and from idUpperD1 to idUpperE1.
   */
  public static int idUpperA1 = 2131362193;
  public static int idUpperB1 = 2131362199;
  public static int idUpperC1 = 2131362200;
  public static int idUpperD1 = 2131362203;
  public static int idUpperE1 = 2131362213;
  public static int idUpperF1 = 2131362216;
  public static int idUpperG1 = 2131362218;
  public static int idUpperH1 = 2131362219;
  public static int idUpperI1 = 2131362220;
  public static int idUpperJ1 = 2131362222;
  public static int idUpperK1 = 2131362223;
  public static int idUpperL1 = 2131362224;
  public static int idUpperM1 = 2131362225;
  public static int idUpperN1 = 2131362232;
  public static int idUpperO1 = 2131362233;
  public static int idUpperP1 = 2131362240;
  public static int idUpperQ1 = 2131362243;
  public static int idUpperR1 = 2131362244;
  public static int idUpperS1 = 2131362250;
  public static int idUpperT1 = 2131362261;
  public static int idUpperU1 = 2131362267;
  public static int idUpperV1 = 2131362274;
  public static int idUpperW1 = 2131362276;
  public static int idUpperX1 = 2131362278;
  public static int idUpperY1 = 2131362279;
  public static int idUpperZ1 = 2131362283;
  
  /**
   * idUpperA2 to idUpperS2 are 19 consecutive values, 2131362400 to 2131362418. idUpperT2 follows
   * at 2131362425, and idUpperU2 to idUpperZ2 are consecutive again, ending at 2131362435, one
   * below idLowerA3.
   */
  public static int idUpperA2 = 2131362400;
  public static int idUpperB2 = 2131362401;
  public static int idUpperC2 = 2131362402;
  public static int idUpperD2 = 2131362403;
  public static int idUpperE2 = 2131362404;
  public static int idUpperF2 = 2131362405;
  public static int idUpperG2 = 2131362406;
  public static int idUpperH2 = 2131362407;
  public static int idUpperI2 = 2131362408;
  public static int idUpperJ2 = 2131362409;
  public static int idUpperK2 = 2131362410;
  public static int idUpperL2 = 2131362411;
  public static int idUpperM2 = 2131362412;
  public static int idUpperN2 = 2131362413;
  public static int idUpperO2 = 2131362414;
  public static int idUpperP2 = 2131362415;
  public static int idUpperQ2 = 2131362416;
  public static int idUpperR2 = 2131362417;
  public static int idUpperS2 = 2131362418;
  public static int idUpperT2 = 2131362425;
  public static int idUpperU2 = 2131362430;
  public static int idUpperV2 = 2131362431;
  public static int idUpperW2 = 2131362432;
  public static int idUpperX2 = 2131362433;
  public static int idUpperY2 = 2131362434;
  public static int idUpperZ2 = 2131362435;
  
  /**
   * The group opens with a step of 22, from 2131362463 to idUpperB3 at 2131362485. It closes with
   * a consecutive run, idUpperP3 to idUpperZ3, ending at 2131362531, one below idLowerA4.
   */
  public static int idUpperA3 = 2131362463;
  public static int idUpperB3 = 2131362485;
  public static int idUpperC3 = 2131362486;
  public static int idUpperD3 = 2131362487;
  public static int idUpperE3 = 2131362488;
  public static int idUpperF3 = 2131362489;
  public static int idUpperG3 = 2131362490;
  public static int idUpperH3 = 2131362491;
  public static int idUpperI3 = 2131362502;
  public static int idUpperJ3 = 2131362503;
  public static int idUpperK3 = 2131362505;
  public static int idUpperL3 = 2131362508;
  public static int idUpperM3 = 2131362509;
  public static int idUpperN3 = 2131362512;
  public static int idUpperO3 = 2131362519;
  public static int idUpperP3 = 2131362521;
  public static int idUpperQ3 = 2131362522;
  public static int idUpperR3 = 2131362523;
  public static int idUpperS3 = 2131362524;
  public static int idUpperT3 = 2131362525;
  public static int idUpperU3 = 2131362526;
  public static int idUpperV3 = 2131362527;
  public static int idUpperW3 = 2131362528;
  public static int idUpperX3 = 2131362529;
  public static int idUpperY3 = 2131362530;
  public static int idUpperZ3 = 2131362531;
  
  /**
   * This group spans 2131362618 to 2131362666, directly between idLowerZ4 and idLowerA5. Its
   * widest step is 14, from idUpperE4 to idUpperF4.
   */
  public static int idUpperA4 = 2131362618;
  public static int idUpperB4 = 2131362619;
  public static int idUpperC4 = 2131362620;
  public static int idUpperD4 = 2131362624;
  public static int idUpperE4 = 2131362626;
  public static int idUpperF4 = 2131362640;
  public static int idUpperG4 = 2131362641;
  public static int idUpperH4 = 2131362642;
  public static int idUpperI4 = 2131362643;
  public static int idUpperJ4 = 2131362644;
  public static int idUpperK4 = 2131362646;
  public static int idUpperL4 = 2131362647;
  public static int idUpperM4 = 2131362648;
  public static int idUpperN4 = 2131362649;
  public static int idUpperO4 = 2131362650;
  public static int idUpperP4 = 2131362651;
  public static int idUpperQ4 = 2131362652;
  public static int idUpperR4 = 2131362653;
  public static int idUpperS4 = 2131362654;
  public static int idUpperT4 = 2131362655;
  public static int idUpperU4 = 2131362656;
  public static int idUpperV4 = 2131362657;
  public static int idUpperW4 = 2131362658;
  public static int idUpperX4 = 2131362659;
  public static int idUpperY4 = 2131362665;
  public static int idUpperZ4 = 2131362666;
  
  /**
   * This group spans 2131362731 to 2131362783. Its last value sits one below idLowerA6, so any
   * value inserted here must stay below 2131362784 or move past the lower-case suffix-6 range.
   */
  public static int idUpperA5 = 2131362731;
  public static int idUpperB5 = 2131362739;
  public static int idUpperC5 = 2131362743;
  public static int idUpperD5 = 2131362744;
  public static int idUpperE5 = 2131362745;
  public static int idUpperF5 = 2131362746;
  public static int idUpperG5 = 2131362747;
  public static int idUpperH5 = 2131362748;
  public static int idUpperI5 = 2131362749;
  public static int idUpperJ5 = 2131362750;
  public static int idUpperK5 = 2131362751;
  public static int idUpperL5 = 2131362752;
  public static int idUpperM5 = 2131362753;
  public static int idUpperN5 = 2131362754;
  public static int idUpperO5 = 2131362755;
  public static int idUpperP5 = 2131362759;
  public static int idUpperQ5 = 2131362760;
  public static int idUpperR5 = 2131362766;
  public static int idUpperS5 = 2131362767;
  public static int idUpperT5 = 2131362773;
  public static int idUpperU5 = 2131362774;
  public static int idUpperV5 = 2131362775;
  public static int idUpperW5 = 2131362780;
  public static int idUpperX5 = 2131362781;
  public static int idUpperY5 = 2131362782;
  public static int idUpperZ5 = 2131362783;
  
  /**
   * This group has only four fields, A6 to D6, with consecutive values 2131363021 to 2131363024.
   * idUpperD6 holds the largest value in the class.
   */
  public static int idUpperA6 = 2131363021;
  public static int idUpperB6 = 2131363022;
  public static int idUpperC6 = 2131363023;
  public static int idUpperD6 = 2131363024;
  
  
}
