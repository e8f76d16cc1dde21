/*
 * A result listener that accepts a request key and a bundle, checks both for null, and does
 * nothing else.
 */
package app.backup2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBundleListener extends Lambda implements Function2 {

    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final EmptyBundleListener instance = new EmptyBundleListener();

    public EmptyBundleListener() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;

        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");

        return Unit.INSTANCE;
    }
}
