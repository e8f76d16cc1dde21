/*
 * Keyframes of y4.c_2 values; each createAnimation call returns a new o4.l_2 over the list.
 */
package app.animation;

import java.util.ArrayList;

public final class ShapeDataKeyframes extends BaseKeyframeAnimatable<y4.c_2, y4.c_2> {
    public ShapeDataKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<y4.c_2, y4.c_2> createAnimation() {
        return new o4.l_2(keyframes);
    }
}
