/*
 * Holds twenty-three resource ids as public static ints, assigned in the static initializer when
 * the class is first initialized. The private constructor blocks instantiation.
 */
package resources;

public final class ResourceIds
{
    /**
     * These fields are not final, so they are not compile-time constants: case labels cannot use
     * them, and their values are read when code runs rather than inlined.
     */
    public static int resIdOne;
    public static int resIdTwo;
    public static int resIdThree;
    public static int resIdFour;
    public static int resIdFive;
    public static int resIdSix;
    public static int resIdSeven;
    public static int resIdEight;
    public static int resIdNine;
    public static int resIdTen;
    public static int resIdEleven;
    public static int resIdTwelve;
    public static int resIdThirteen;
    public static int resIdFourteen;
    public static int resIdFifteen;
    public static int resIdSixteen;
    public static int resIdSeventeen;
    public static int resIdEighteen;
    public static int resIdNineteen;
    public static int resIdTwenty;
    public static int resIdTwentyOne;
    public static int resIdTwentyTwo;
    public static int resIdTwentyThree;

    /**
     * The values form two runs of consecutive ids. resIdOne to resIdEight rise by 1 each, as do
     * resIdNine to resIdTwentyThree, with a gap between the two runs. Keep that in mind before
     * deriving one id from another.
     */
    static
    {
        resIdOne = 2131166048;
        resIdTwo = 2131166049;
        resIdThree = 2131166050;
        resIdFour = 2131166051;
        resIdFive = 2131166052;
        resIdSix = 2131166053;
        resIdSeven = 2131166054;
        resIdEight = 2131166055;
        resIdNine = 2131166754;
        resIdTen = 2131166755;
        resIdEleven = 2131166756;
        resIdTwelve = 2131166757;
        resIdThirteen = 2131166758;
        resIdFourteen = 2131166759;
        resIdFifteen = 2131166760;
        resIdSixteen = 2131166761;
        resIdSeventeen = 2131166762;
        resIdEighteen = 2131166763;
        resIdNineteen = 2131166764;
        resIdTwenty = 2131166765;
        resIdTwentyOne = 2131166766;
        resIdTwentyTwo = 2131166767;
        resIdTwentyThree = 2131166768;
    }

    private ResourceIds()
    {
    }
}
