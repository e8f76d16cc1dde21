/*
 * Animates a point from two independent float keyframe lists, one per axis, which o4.n_2 combines.
 */
package app.animation;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframes xKeyframes, yKeyframes;

    public SplitDimensionPathValue(FloatKeyframes xKeyframes, FloatKeyframes yKeyframes) {
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
    }

    @Override
    public o4.a_2<PointF, PointF> createAnimation() {
        // The casts hold because FloatKeyframes.createAnimation always returns an o4.d_2.
        return new o4.n_2((o4.d_2) xKeyframes.createAnimation(), (o4.d_2) yKeyframes.createAnimation());
    }

    @Override
    public List<y4.a_2<PointF>> getKeyframes() {
        // Keyframes exist only per axis, so callers must read xKeyframes and yKeyframes instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xKeyframes.isStatic() && yKeyframes.isStatic();
    }
}
