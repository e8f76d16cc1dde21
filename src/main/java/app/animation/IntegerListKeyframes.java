/*
 * Integer keyframes taken as a typed List; each createAnimation call returns a new o4.f_2 over it.
 */
package app.animation;

import java.util.List;

public final class IntegerListKeyframes extends BaseKeyframeAnimatable<Integer, Integer> {

    public IntegerListKeyframes(List<y4.a_2<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2<Integer, Integer> createAnimation() {
        return new o4.f_2(keyframes);
    }
}
