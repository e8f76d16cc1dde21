/*
 * Point keyframe list that always animates through o4.k_2, without checking the first keyframe.
 */
package app.animation;

import android.graphics.PointF;

import java.util.ArrayList;

public final class PointKeyframes extends BaseKeyframeAnimatable<PointF, PointF> {
    public PointKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<PointF, PointF> createAnimation() {
        return new o4.k_2(keyframes);
    }
}
