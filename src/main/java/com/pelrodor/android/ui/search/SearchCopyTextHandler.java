/*
 * Takes a string, puts it on the clipboard using the fragment's context, and then passes it to the
 * fragment's onResult; the body matches SearchCopyHandler step for step.
 */
package com.pelrodor.android.ui.search;

import android.content.Context;

import app.ui.ClipboardUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchCopyTextHandler extends Lambda implements Function1 {
    public final SearchTokenFragment fragment;

    public SearchCopyTextHandler(SearchTokenFragment searchTokenFragment) {
        super(1);
        this.fragment = searchTokenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        SearchTokenFragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Both checks run before the copy, so a null context or string throws and neither the copy
        // nor onResult happens.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ClipboardUtilsKt.copyToClipboard(requireContext, it);
        fragment.onResult(it);
        return Unit.INSTANCE;
    }
}
