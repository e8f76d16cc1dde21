/*
 * Point keyframe list that picks its animation type from the first keyframe and, unlike the base
 * class, treats an empty list as not static.
 */
package app.animation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointAnimatableValue implements AnimatableValue<PointF, PointF> {

    public final List<y4.a_2<PointF>> keyframes;

    public PointAnimatableValue(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public o4.a_2<PointF, PointF> createAnimation() {
        // At least one keyframe is needed; an empty list throws IndexOutOfBoundsException here.
        if (keyframes.get(0).c()) {
            return new o4.k_2(keyframes);
        } else {
            return new o4.j_2(keyframes);
        }
    }

    @Override
    public boolean isStatic() {
        return keyframes.size() == 1 && keyframes.get(0).c();
    }

    @Override
    public List<y4.a_2<PointF>> getKeyframes() {
        return keyframes;
    }
}
