/*
 * Keyframes of q4.b_2 values; each createAnimation call returns a new o4.p_2 over the list.
 */
package app.animation;

import java.util.ArrayList;

import o4.p_2;

public final class TextKeyframes extends BaseKeyframeAnimatable<q4.b_2, q4.b_2> {
    public TextKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2 createAnimation() {
        return new p_2(keyframes);
    }
}
