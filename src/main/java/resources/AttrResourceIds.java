/*
 * Holds fourteen attribute resource ids as public static ints, all set in the static initializer
 * when the class is first initialized.
 */
package resources;

public final class AttrResourceIds
{
    /**
     * These fields are not final, so they are not compile-time constants: readers load them at run
     * time, switch labels cannot use them, and any code can reassign them.
     */
    public static int attrIdFirst;
    public static int attrIdSecond;
    public static int attrIdThird;
    public static int attrIdFourth;
    public static int attrIdFifth;
    public static int attrIdSixth;
    public static int attrIdSeventh;
    public static int attrIdEighth;
    public static int attrIdNinth;
    public static int attrIdTenth;
    public static int attrIdEleventh;
    public static int attrIdTwelfth;
    public static int attrIdThirteenth;
    public static int attrIdFourteenth;

    static
    {
        attrIdFirst = 2130968629;
        attrIdSecond = 2130969009;
        attrIdThird = 2130969018;
        attrIdFourth = 2130969117;
        attrIdFifth = 2130969119;
        attrIdSixth = 2130969120;
        attrIdSeventh = 2130969121;
        attrIdEighth = 2130969122;
        attrIdNinth = 2130969123;
        attrIdTenth = 2130969124;
        attrIdEleventh = 2130969126;
        attrIdTwelfth = 2130969127;
        attrIdThirteenth = 2130969128;
        attrIdFourteenth = 2130969872;
    }

    /**
     * Private constructor, so the class cannot be instantiated; it only carries static fields.
     */
    private AttrResourceIds()
    {
    }
}
