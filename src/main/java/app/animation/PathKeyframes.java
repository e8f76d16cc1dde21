/*
 * Keyframes of s4.n_2 values that animate as a Path; each createAnimation call returns a new
 * o4.m_2.
 */
package app.animation;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathKeyframes extends BaseKeyframeAnimatable<s4.n_2, Path> {
    public PathKeyframes(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public o4.a_2 createAnimation() {
        return new o4.m_2(keyframes);
    }
}
