package graphics.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/** Paint that clamps alpha to 0..255 and ignores text locales. */
public final class AlphaPaint extends Paint {

    public AlphaPaint() {
    }

    public AlphaPaint(int flags) {
        super(flags);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Out-of-range input is clamped, not rejected: 300 becomes 255 and -5 becomes 0.
        final int newAlpha = Math.max(0, Math.min(255, alpha));

        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30 the alpha is applied through the colour, keeping its RGB
            final int color = getColor();
            // Replaces only the top byte: colour 0x80123456 with alpha 255 becomes 0xFF123456.
            setColor((0x00_FF_FF_FF & color) | (newAlpha << 24));
        } else {
            super.setAlpha(newAlpha);
        }
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
        // Text locales are ignored.
    }
}
