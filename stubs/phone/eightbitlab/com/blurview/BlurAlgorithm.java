// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the algorithm
// interface that BlurView.setupWith takes.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs bitmap by radius pixels; returns the blurred bitmap (may be bitmap itself). */
    Bitmap blur(Bitmap bitmap, float radius);
}
