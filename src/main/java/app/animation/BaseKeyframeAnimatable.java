/*
 * Shared base that holds a keyframe list for typed animatables; subclasses supply only
 * createAnimation.
 */
package app.animation;

import java.util.Arrays;
import java.util.List;

public abstract class BaseKeyframeAnimatable<V, O> implements AnimatableValue<V, O> {

    public final List<y4.a_2<V>> keyframes;

    public BaseKeyframeAnimatable(List<y4.a_2<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final boolean isStatic() {
        // An empty list counts as static, as does a single keyframe whose c() is true; two or more
        // keyframes never do.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).c());
    }

    @Override
    public final List<y4.a_2<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // With no keyframes the result is an empty string.
        if (!keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(keyframes.toArray()));
        }
        return sb.toString();
    }
}
