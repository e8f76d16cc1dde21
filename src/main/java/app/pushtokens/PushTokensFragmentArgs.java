/*
 * Navigation arguments for the push-tokens screen. They carry one flag, shouldOpenTokenPush, which
 * defaults to false when absent. Equality and hashing depend on that flag alone.
 */
package app.pushtokens;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PushTokensFragmentArgs implements NavArgs {
    public final boolean shouldOpenTokenPush;

    public PushTokensFragmentArgs() {
        this(false);
    }

    public static final PushTokensFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(PushTokensFragmentArgs.class.getClassLoader());
        boolean shouldOpen = bundle.containsKey("shouldOpenTokenPush") ? bundle.getBoolean("shouldOpenTokenPush") : false;
        return new PushTokensFragmentArgs(shouldOpen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PushTokensFragmentArgs) && this.shouldOpenTokenPush == ((PushTokensFragmentArgs) obj).shouldOpenTokenPush;
    }

    @Override
    public final int hashCode() {
        boolean shouldOpen = this.shouldOpenTokenPush;
        // Yields 1 for true and 0 for false, so equal args hash alike.
        if (shouldOpen) {
            return 1;
        }
        return shouldOpen ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PushTokensFragmentArgs(shouldOpenTokenPush=").append(this.shouldOpenTokenPush).append(')').toString();
    }

    public PushTokensFragmentArgs(boolean shouldOpenTokenPush) {
        this.shouldOpenTokenPush = shouldOpenTokenPush;
    }
}
