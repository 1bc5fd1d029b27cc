/*
 * Holds one static, non-final resource id; the private constructor prevents instances.
 */
package resources.ids.f;

public final class ResourceIdsGroupF {

    public static int firstId = 0x7f0a04c3;

    private ResourceIdsGroupF() {
    }
}
