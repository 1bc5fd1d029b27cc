/*
 * Holds a table of 68 named int layout values as public static fields, with nothing computed and
 * no field final, so each read sees the field's current value. Unlike the id table, declaration
 * order matches numeric order: values rise from 2131427328 to 2131427398 across all three groups,
 * and only three numbers in that span belong to no field.
 */
package app.res;

/** Layout resource values. */
public final class LayoutResources {
  
  /**
   * Private and empty, so the class cannot be instantiated and serves only as a holder for its
   * static fields.
   */
  private LayoutResources() {
  }
  
  /**
   * This group spans 2131427328 to 2131427355. It skips 2131427333 (between layoutLowerE and
   * layoutLowerF) and 2131427337 (between layoutLowerH and layoutLowerI); every other step is 1.
   */
  public static int layoutLowerA = 2131427328;
  public static int layoutLowerB = 2131427329;
  public static int layoutLowerC = 2131427330;
  public static int layoutLowerD = 2131427331;
  public static int layoutLowerE = 2131427332;
  public static int layoutLowerF = 2131427334;
  public static int layoutLowerG = 2131427335;
  public static int layoutLowerH = 2131427336;
  public static int layoutLowerI = 2131427338;
  public static int layoutLowerJ = 2131427339;
  public static int layoutLowerK = 2131427340;
  public static int layoutLowerL = 2131427341;
  public static int layoutLowerM = 2131427342;
  public static int layoutLowerN = 2131427343;
  public static int layoutLowerO = 2131427344;
  public static int layoutLowerP = 2131427345;
  public static int layoutLowerQ = 2131427346;
  public static int layoutLowerR = 2131427347;
  public static int layoutLowerS = 2131427348;
  public static int layoutLowerT = 2131427349;
  public static int layoutLowerU = 2131427350;
  public static int layoutLowerV = 2131427351;
  public static int layoutLowerW = 2131427352;
  public static int layoutLowerX = 2131427353;
  public static int layoutLowerY = 2131427354;
  public static int layoutLowerZ = 2131427355;
  
  /**
   * This group starts one past layoutLowerZ, at 2131427356. Its only gap is 2131427368, between
   * layoutUpperL (2131427367) and layoutUpperM (2131427369).
   */
  public static int layoutUpperA = 2131427356;
  public static int layoutUpperB = 2131427357;
  public static int layoutUpperC = 2131427358;
  public static int layoutUpperD = 2131427359;
  public static int layoutUpperE = 2131427360;
  public static int layoutUpperF = 2131427361;
  public static int layoutUpperG = 2131427362;
  public static int layoutUpperH = 2131427363;
  public static int layoutUpperI = 2131427364;
  public static int layoutUpperJ = 2131427365;
  public static int layoutUpperK = 2131427366;
  public static int layoutUpperL = 2131427367;
  public static int layoutUpperM = 2131427369;
  public static int layoutUpperN = 2131427370;
  public static int layoutUpperO = 2131427371;
  public static int layoutUpperP = 2131427372;
  public static int layoutUpperQ = 2131427373;
  public static int layoutUpperR = 2131427374;
  public static int layoutUpperS = 2131427375;
  public static int layoutUpperT = 2131427376;
  public static int layoutUpperU = 2131427377;
  public static int layoutUpperV = 2131427378;
  public static int layoutUpperW = 2131427379;
  public static int layoutUpperX = 2131427380;
  public static int layoutUpperY = 2131427381;
  public static int layoutUpperZ = 2131427382;
  
  /**
   * This group has only 16 fields, A0 to P0. They are consecutive from 2131427383, one past
   * layoutUpperZ, to 2131427398, the largest value in the class.
   */
  public static int layoutLowerA0 = 2131427383;
  public static int layoutLowerB0 = 2131427384;
  public static int layoutLowerC0 = 2131427385;
  public static int layoutLowerD0 = 2131427386;
  public static int layoutLowerE0 = 2131427387;
  public static int layoutLowerF0 = 2131427388;
  public static int layoutLowerG0 = 2131427389;
  public static int layoutLowerH0 = 2131427390;
  public static int layoutLowerI0 = 2131427391;
  public static int layoutLowerJ0 = 2131427392;
  public static int layoutLowerK0 = 2131427393;
  public static int layoutLowerL0 = 2131427394;
  public static int layoutLowerM0 = 2131427395;
  public static int layoutLowerN0 = 2131427396;
  public static int layoutLowerO0 = 2131427397;
  public static int layoutLowerP0 = 2131427398;
}
