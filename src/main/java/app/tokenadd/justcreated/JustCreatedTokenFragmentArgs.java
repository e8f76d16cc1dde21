/*
 * Navigation arguments for the just-created token screen, holding only the token id. Equality,
 * hash code and string form all depend on that id alone.
 */
package app.tokenadd.justcreated;

import android.os.Bundle;

public final class JustCreatedTokenFragmentArgs implements androidx.navigation.NavArgs {

    public final long tokenId;

    public static final JustCreatedTokenFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(JustCreatedTokenFragmentArgs.class.getClassLoader());
        // tokenId has no default, so a bundle without it throws IllegalArgumentException rather
        // than yielding 0.
        if (!bundle.containsKey("tokenId")) {
            throw new IllegalArgumentException("Required argument \"tokenId\" is missing and does not have an android:defaultValue");
        }
        long tokenId = bundle.getLong("tokenId");
        return new JustCreatedTokenFragmentArgs(tokenId);
    }

    public JustCreatedTokenFragmentArgs(long tokenId) {
        this.tokenId = tokenId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JustCreatedTokenFragmentArgs)) return false;

        JustCreatedTokenFragmentArgs that = (JustCreatedTokenFragmentArgs) other;
        return this.tokenId == that.tokenId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; for example, 5 hashes to 5.
        return Long.hashCode(this.tokenId);
    }

    @Override
    public final String toString() {
        return "JustCreatedTokenFragmentArgs(tokenId=" + this.tokenId + ")";
    }
}
