/*
 * Listens to an animator on the just-created token screen and acts only when the animation ends,
 * setting the fragment view model's loading value to true. Start, repeat and cancel do nothing.
 */
package app.tokenadd.justcreated;

import android.animation.Animator;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final JustCreatedTokenFragment fragment;

    public AnimationEndListener(JustCreatedTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // setValue must run on the main thread. A cancelled animator also calls onAnimationEnd, so
        // cancelling still sets loading.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "p0");
        ((JustCreatedTokenViewModel) this.fragment.getViewModel()).loading.setValue(Boolean.TRUE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "p0");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
