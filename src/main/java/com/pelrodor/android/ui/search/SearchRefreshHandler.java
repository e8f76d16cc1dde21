/*
 * Function that ignores its Unit argument and calls the fragment's onServerCodeQrFailed each time
 * it is invoked.
 */
package com.pelrodor.android.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchRefreshHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchRefreshHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        // The argument is cast but never checked, so even null triggers the call.
        this.fragment.onServerCodeQrFailed();
        return Unit.INSTANCE;
    }
}
