/*
 * Holds a single static int, resourceId0000, set to 2131820544.
 */
package com.galrilin.recoveryphotovideocontactsnew;

public final class ResourceIdGroup11 {
    public static int resourceId0000 = 2131820544;

    private ResourceIdGroup11() {
    }
}
