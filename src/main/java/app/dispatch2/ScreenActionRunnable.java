package app.dispatch2;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

/**
 * A screen action posted to run later, chosen by kind. Kind 1: the just-created-token screen asks
 * for a store review (posted after the launch counter reached its limit).
 */
public final class ScreenActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScreenActionRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((JustCreatedTokenFragment) owner).showRateUs();
        }
    }
}
