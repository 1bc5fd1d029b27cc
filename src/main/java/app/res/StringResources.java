/*
 * Holds a table of 105 named int string values as public static fields, none final, so every read
 * returns the field's current value rather than an inlined constant. Values are distinct and
 * mostly rise in declaration order. The one exception is stringLowerA1, which is declared before
 * the stringUpper…0 group but holds a larger number than any of them, so a value-ordered scan
 * cannot assume declaration order.
 */
package app.res;

/** String resource values. */
public final class StringResources {
  
  /**
   * Private and empty, so no instance can be created and the class only groups its static fields.
   */
  private StringResources() {
  }
  
  /**
   * This group's 26 values are fully consecutive, 2131558400 to 2131558425, so each letter's field
   * equals stringLowerA plus the letter's position. For example, stringLowerK is 2131558400 + 10 =
   * 2131558410.
   */
  public static int stringLowerA = 2131558400;
  public static int stringLowerB = 2131558401;
  public static int stringLowerC = 2131558402;
  public static int stringLowerD = 2131558403;
  public static int stringLowerE = 2131558404;
  public static int stringLowerF = 2131558405;
  public static int stringLowerG = 2131558406;
  public static int stringLowerH = 2131558407;
  public static int stringLowerI = 2131558408;
  public static int stringLowerJ = 2131558409;
  public static int stringLowerK = 2131558410;
  public static int stringLowerL = 2131558411;
  public static int stringLowerM = 2131558412;
  public static int stringLowerN = 2131558413;
  public static int stringLowerO = 2131558414;
  public static int stringLowerP = 2131558415;
  public static int stringLowerQ = 2131558416;
  public static int stringLowerR = 2131558417;
  public static int stringLowerS = 2131558418;
  public static int stringLowerT = 2131558419;
  public static int stringLowerU = 2131558420;
  public static int stringLowerV = 2131558421;
  public static int stringLowerW = 2131558422;
  public static int stringLowerX = 2131558423;
  public static int stringLowerY = 2131558424;
  public static int stringLowerZ = 2131558425;

  /**
   * This group starts one past stringLowerZ but has two large gaps. stringUpperB is 2131558427 and
   * stringUpperC jumps by 66 to 2131558493. stringUpperD to stringUpperR are consecutive from
   * 2131558496. stringUpperS then jumps by 77 to 2131558587, and the group runs consecutively to
   * stringUpperZ at 2131558594.
   */
  public static int stringUpperA = 2131558426;
  public static int stringUpperB = 2131558427;
  public static int stringUpperC = 2131558493;
  public static int stringUpperD = 2131558496;
  public static int stringUpperE = 2131558497;
  public static int stringUpperF = 2131558498;
  public static int stringUpperG = 2131558499;
  public static int stringUpperH = 2131558500;
  public static int stringUpperI = 2131558501;
  public static int stringUpperJ = 2131558502;
  public static int stringUpperK = 2131558503;
  public static int stringUpperL = 2131558504;
  public static int stringUpperM = 2131558505;
  public static int stringUpperN = 2131558506;
  public static int stringUpperO = 2131558507;
  public static int stringUpperP = 2131558508;
  public static int stringUpperQ = 2131558509;
  public static int stringUpperR = 2131558510;
  public static int stringUpperS = 2131558587;
  public static int stringUpperT = 2131558588;
  public static int stringUpperU = 2131558589;
  public static int stringUpperV = 2131558590;
  public static int stringUpperW = 2131558591;
  public static int stringUpperX = 2131558592;
  public static int stringUpperY = 2131558593;
  public static int stringUpperZ = 2131558594;
  
  /**
   * This group starts one past stringUpperZ. stringLowerA0 to stringLowerK0 are 2131558595 to
   * 2131558605. The group then skips six numbers, and stringLowerL0 to stringLowerZ0 are
   * consecutive from 2131558612 to 2131558626.
   */
  public static int stringLowerA0 = 2131558595;
  public static int stringLowerB0 = 2131558596;
  public static int stringLowerC0 = 2131558597;
  public static int stringLowerD0 = 2131558598;
  public static int stringLowerE0 = 2131558599;
  public static int stringLowerF0 = 2131558600;
  public static int stringLowerG0 = 2131558601;
  public static int stringLowerH0 = 2131558602;
  public static int stringLowerI0 = 2131558603;
  public static int stringLowerJ0 = 2131558604;
  public static int stringLowerK0 = 2131558605;
  public static int stringLowerL0 = 2131558612;
  public static int stringLowerM0 = 2131558613;
  public static int stringLowerN0 = 2131558614;
  public static int stringLowerO0 = 2131558615;
  public static int stringLowerP0 = 2131558616;
  public static int stringLowerQ0 = 2131558617;
  public static int stringLowerR0 = 2131558618;
  public static int stringLowerS0 = 2131558619;
  public static int stringLowerT0 = 2131558620;
  public static int stringLowerU0 = 2131558621;
  public static int stringLowerV0 = 2131558622;
  public static int stringLowerW0 = 2131558623;
  public static int stringLowerX0 = 2131558624;
  public static int stringLowerY0 = 2131558625;
  public static int stringLowerZ0 = 2131558626;
  
  /**
   * This field holds the largest value in the class, 2131558689, though it is declared before the
   * group below, whose values are lower. No field holds 2131558683 to 2131558688, the span between
   * stringUpperZ0 and this field.
   */
  public static int stringLowerA1 = 2131558689;
  
  /**
   * This group continues one past stringLowerZ0. stringUpperA0 to stringUpperQ0 are 17 consecutive
   * values, 2131558627 to 2131558643. After that, the fields come in short runs separated by gaps:
   * R0 and S0 at 2131558648 and 2131558649, T0 and U0 at 2131558658 and 2131558659, V0 and W0 at
   * 2131558663 and 2131558664, and X0 to Z0 ending at 2131558682.
   */
  public static int stringUpperA0 = 2131558627;
  public static int stringUpperB0 = 2131558628;
  public static int stringUpperC0 = 2131558629;
  public static int stringUpperD0 = 2131558630;
  public static int stringUpperE0 = 2131558631;
  public static int stringUpperF0 = 2131558632;
  public static int stringUpperG0 = 2131558633;
  public static int stringUpperH0 = 2131558634;
  public static int stringUpperI0 = 2131558635;
  public static int stringUpperJ0 = 2131558636;
  public static int stringUpperK0 = 2131558637;
  public static int stringUpperL0 = 2131558638;
  public static int stringUpperM0 = 2131558639;
  public static int stringUpperN0 = 2131558640;
  public static int stringUpperO0 = 2131558641;
  public static int stringUpperP0 = 2131558642;
  public static int stringUpperQ0 = 2131558643;
  public static int stringUpperR0 = 2131558648;
  public static int stringUpperS0 = 2131558649;
  public static int stringUpperT0 = 2131558658;
  public static int stringUpperU0 = 2131558659;
  public static int stringUpperV0 = 2131558663;
  public static int stringUpperW0 = 2131558664;
  public static int stringUpperX0 = 2131558680;
  public static int stringUpperY0 = 2131558681;
  public static int stringUpperZ0 = 2131558682;
}
