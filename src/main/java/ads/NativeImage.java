/*
 * Abstract image whose width and height default to -1 unless a subclass overrides them; drawable,
 * URI and scale are left to subclasses.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeImage {
    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }

    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();
}
