/*
 * Passes each parsed data-signature result to the fragment's showDataSignatureResult.
 */
package com.pelrodor.android.ui.search;

import com.pelrodor.android.ui.token.list.data_signature.ParsedDataSignatureData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTokenSignatureHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchTokenSignatureHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ParsedDataSignatureData it = (ParsedDataSignatureData) obj;
        // A null result throws here, so showDataSignatureResult only ever receives a non-null
        // value.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        this.fragment.showDataSignatureResult(it);
        return Unit.INSTANCE;
    }
}
