/*
 * Bundles up to nine animatable properties of one transform into a single immutable holder. The
 * no-argument constructor sets every field to null, so any field may be null and readers must
 * check before use. The full constructor assigns its arguments to the fields strictly by position.
 */
package app.animation;

import android.graphics.PointF;

import l4.d0_2;

public final class AnimatableTransform implements s4.c_2 {

    public final PointAnimatableValue position;
    public final AnimatableValue<PointF, PointF> pointAnimatable;
    public final ShapeDataKeyframes shapeAnimatable;
    public final FloatKeyframes textAnimatable;
    public final IntegerListKeyframes opacityAnimatable;
    public final FloatKeyframes rotationAnimatable;
    public final FloatKeyframes scaleAnimatable;
    public final FloatKeyframes anchorAnimatable;
    public final FloatKeyframes skewAnimatable;

    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order matters: the rotation, scale, anchor point and skew parameters land in
     * rotationAnimatable, scaleAnimatable, anchorAnimatable and skewAnimatable, all of type
     * FloatKeyframes, so swapping two of them still compiles.
     */
    public AnimatableTransform(PointAnimatableValue position, AnimatableValue<PointF, PointF> pointAnimatable, ShapeDataKeyframes shapeAnimatable, FloatKeyframes textAnimatable, IntegerListKeyframes opacityAnimatable, FloatKeyframes animatableRotation, FloatKeyframes animatableScale, FloatKeyframes animatableAnchorPoint, FloatKeyframes animatableSkew) {
        this.position = position;
        this.pointAnimatable = pointAnimatable;
        this.shapeAnimatable = shapeAnimatable;
        this.textAnimatable = textAnimatable;
        this.opacityAnimatable = opacityAnimatable;
        this.rotationAnimatable = animatableRotation;
        this.scaleAnimatable = animatableScale;
        this.anchorAnimatable = animatableAnchorPoint;
        this.skewAnimatable = animatableSkew;
    }

    @Override
    public n4.c_2 a(d0_2 drawable, t4.b_2 layer) {
        return null;
    }
}
