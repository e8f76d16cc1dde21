/*
 * Integer keyframe list; each createAnimation call wraps the same list in a new o4.b_2.
 */
package app.animation;

import java.util.ArrayList;

public final class IntegerKeyframes extends BaseKeyframeAnimatable<Integer, Integer> {
    public IntegerKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<Integer, Integer> createAnimation() {
        return new o4.b_2(keyframes);
    }
}
