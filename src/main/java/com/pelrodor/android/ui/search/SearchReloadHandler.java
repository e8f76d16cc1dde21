/*
 * Each call ignores the Unit value it receives and forwards to onServerCodeQrFailed on the
 * fragment, exactly as SearchRefreshHandler does.
 */
package com.pelrodor.android.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchReloadHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchReloadHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        this.fragment.onServerCodeQrFailed();
        return Unit.INSTANCE;
    }
}
