package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.airbnb.lottie.utils.MiscUtils;

/**
 * Paint whose setAlpha always clamps the value to 0..255 before applying it.
 */
public class PaintWithAlpha extends Paint {
    public PaintWithAlpha() {
        super();
    }

    public PaintWithAlpha(int flags) {
        super(flags);
    }

    public PaintWithAlpha(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PaintWithAlpha(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Below API 30 the clamped alpha is written into the alpha channel of the
     * current color instead of being passed to the platform.
     */
    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < 30) {
            int opaqueColor = getColor();
            // Clamping keeps alpha within 8 bits, so the shift fills only the top byte and the low
            // 24 color bits are kept; e.g. 300 becomes 255.
            setColor((MiscUtils.clamp(a, 0, 255) << 24) | (opaqueColor & 0xffffff));
        } else {
            super.setAlpha(MiscUtils.clamp(a, 0, 255));
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Text locales are deliberately ignored.
    }
}
