/*
 * Ignores fragment results: the key and bundle are only checked for null, and Unit is returned.
 */
package app.backup2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyRequestListener extends Lambda implements Function2 {

    /**
     * Stateless, so callers can share this single instance wherever a result must be accepted but
     * needs no handling.
     */
    public static final EmptyRequestListener instance = new EmptyRequestListener();

    public EmptyRequestListener() {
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
