// Stand-in for the BlurView library's RenderScriptBlur (eightbitlab.com.blurview, served by no registry):
// the same job done on the CPU, three box-blur passes per axis (close to a Gaussian blur), in place.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, Math.round(radius / 3f));
        if (w == 0 || h == 0 || !bitmap.isMutable()) return bitmap;
        int[] pixels = new int[w * h], tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, r, 1, w);
            boxBlur(tmp, pixels, h, w, r, w, 1);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Averages each run of `len` pixels (lines of `lines`, steps `step` apart, lines `lineStep` apart) over 2r+1. */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        int n = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep, a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, len) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
                int add = in[base + clamp(i + r + 1, len) * step], del = in[base + clamp(i - r, len) * step];
                a += (add >>> 24) - (del >>> 24);
                red += ((add >> 16) & 0xff) - ((del >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((del >> 8) & 0xff);
                b += (add & 0xff) - (del & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }
}
