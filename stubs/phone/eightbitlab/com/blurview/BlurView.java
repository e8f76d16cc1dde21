// Stand-in for eightbitlab.com.blurview.BlurView (the BlurView library, which no registry serves): a
// FrameLayout that draws, under its children, the part of a root view that it covers, scaled down and
// blurred by its BlurAlgorithm. Only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 8f;
    /** Set while some BlurView draws its root into its bitmap, so no BlurView draws a blur meanwhile. */
    private static boolean capturing;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] location = new int[2];
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Bitmap bitmap;
    private float radius = 16f;
    private boolean enabled = true;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's BlurView, which reads its blurOverlayColor attribute from attrs here,
     * this stub takes no attributes of its own and has no overlay colour.
     */
    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        root = rootView;
        algorithm = blurAlgorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float blurRadius) {
        radius = blurRadius;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean blurEnabled) {
        enabled = blurEnabled;
        invalidate();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        if (enabled && root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE)), h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
            if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h)
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0);
            root.getLocationOnScreen(rootLocation);
            getLocationOnScreen(location);
            Canvas captured = new Canvas(bitmap);
            captured.scale(1f / SCALE, 1f / SCALE);
            captured.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            capturing = true;
            try {
                root.draw(captured);
            } finally {
                capturing = false;
            }
            Bitmap blurred = algorithm.blur(bitmap, radius / SCALE);
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0f, 0f, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
