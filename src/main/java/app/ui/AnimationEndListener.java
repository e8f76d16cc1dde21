/*
 * Adapts an optional no-argument callback to Animation.AnimationListener, running it each time an
 * animation ends. Start and repeat events are ignored, and a null action makes the listener do
 * nothing.
 */
package app.ui;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {

    public final Function0<Unit> action;

    public AnimationEndListener(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
