/*
 * Wraps one of two MediaTypeActivity actions as a Kotlin Function0, so the action runs and its
 * result is returned only when invoke is called.
 */
package com.galrilin.recoveryphotovideocontactsnew.activities;

// Supplies the MediaTypeActivity value selected by type.
public final class MediaTypeValueSupplier implements kotlin.jvm.functions.Function0<Object> { public final MediaTypeActivity activity; public final int type; public MediaTypeValueSupplier(MediaTypeActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 runs the recently deleted action; any other type runs the thumbnails action.
        switch (this.type) {
            case 0: return MediaTypeActivity.onRecentlyDeletedAction(activity);
            default: return MediaTypeActivity.onThumbnailsAction(activity);
        }
    }
}
