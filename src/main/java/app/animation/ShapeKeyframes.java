/*
 * Keyframes of s4.d_2 values; each createAnimation call returns a new o4.e_2 over the list.
 */
package app.animation;

import java.util.ArrayList;

public final class ShapeKeyframes extends BaseKeyframeAnimatable<s4.d_2, s4.d_2> {
    public ShapeKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<s4.d_2, s4.d_2> createAnimation() {
        return new o4.e_2(keyframes);
    }
}
