/*
 * Contract for a keyframed property: build its animation, report whether it is static, and expose
 * its keyframes.
 */
package app.animation;

import java.util.List;

public interface AnimatableValue<K, A> {

    o4.a_2<K, A> createAnimation();

    boolean isStatic();

    List<y4.a_2<K>> getKeyframes();
}
