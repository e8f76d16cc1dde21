/*
 * Float keyframe list; each createAnimation call wraps the same list in a new o4.d_2.
 */
package app.animation;

import java.util.ArrayList;

public final class FloatKeyframes extends BaseKeyframeAnimatable<Float, Float> {
    public FloatKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<Float, Float> createAnimation() {
        return new o4.d_2(keyframes);
    }
}
