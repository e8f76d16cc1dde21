/*
 * Holds one animation segment: a start and end value of type T, optional interpolators, and a
 * start frame with an optional end frame. Its two progress getters turn those frames into
 * fractions of the span between the composition's k and l fields. Each result is computed on first
 * call and cached, with Float.MIN_VALUE meaning not yet computed. A keyframe with no interpolator
 * of any kind counts as static.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import l4.h_2;

public class Keyframe<T> {
    /**
     * Null only when the single-value constructor is used, in which case progress is fixed at 0 to
     * 1 and k and l are never read.
     */
    public final h_2 composition;
    public final T startValue;
    /**
     * Not final, unlike startValue, so the end value can be set after construction.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Boxed so that null can mark an open end, which getEndProgress turns into progress 1.
     */
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks an uncomputed value, so a real progress equal to that value would be
     * recomputed on every call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float startValueFloat = -3.9876458E6f;
    public float endValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Adds the frame span, scaled by l minus k, to the start progress. Example with k 0, l 100,
     * startFrame 25 and endFrame 50: the start is 0.25 and the end is 0.25 + 25 / 100 = 0.5. Once
     * cached, later changes to endFrame do not change the result.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = getStartProgress() + ((this.endFrame - this.startFrame) / (this.composition.l - this.composition.k));
            }
        }
        return this.endProgress;
    }

    /**
     * Example with k 0, l 100 and startFrame 25: (25 - 0) / (100 - 0) = 0.25.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.k) / (this.composition.l - this.composition.k);
        }
        return this.startProgress;
    }

    /**
     * Constant value: both ends are the same object, there is no composition, so progress runs 0
     * to 1, and isStatic returns true.
     */
    public Keyframe(T value) {
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
    }

    public Keyframe(h_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The casts are unchecked, so T must be PointF here. This is the only constructor that sets
     * the main interpolator and both axis interpolators together.
     */
    public Keyframe(h_2 composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The end frame is left null, so once a composition is set the end progress resolves to 1.
     * Only the per-axis interpolators are set.
     */
    public Keyframe(h_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * No constructor sets these two control points; they stay null until assigned from outside.
     */
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    /**
     * True only when all three interpolators are null, so a keyframe with only an x or y
     * interpolator is not static.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
