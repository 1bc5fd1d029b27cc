/*
 * Holds two static, non-final resource id ints; the private constructor prevents instances.
 */
package resources.ids;

public final class ResourceIdsGroupA {

    public static int firstId = 0x7f07034a;

    public static int secondId = 0x7f07034b;

    private ResourceIdsGroupA() {
    }
}
