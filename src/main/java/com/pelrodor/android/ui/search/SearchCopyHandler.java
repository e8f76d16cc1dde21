/*
 * Copies a received string to the clipboard and then reports the same string to the fragment
 * through onResult.
 */
package com.pelrodor.android.ui.search;

import android.content.Context;

import app.ui.ClipboardUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchCopyHandler extends Lambda implements Function1 {

    public final SearchTokenFragment fragment;

    public SearchCopyHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        SearchTokenFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A null string fails here, before the clipboard is touched or onResult runs.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ClipboardUtilsKt.copyToClipboard(requireContext, it);
        // This is called only after the copy, so onResult sees text that is already on the
        // clipboard.
        fragment.onResult(it);
        return Unit.INSTANCE;
    }
}
