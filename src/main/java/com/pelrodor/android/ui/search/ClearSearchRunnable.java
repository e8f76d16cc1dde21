/*
 * Runnable that gives the search field focus and raises the soft keyboard for it, using the
 * binding captured when the task was made.
 */
package com.pelrodor.android.ui.search;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.BaseTokensBinding;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchRunnable implements Runnable {
    public final BaseTokensBinding binding;

    public ClearSearchRunnable(BaseTokensBinding baseTokensBinding) {
        this.binding = baseTokensBinding;
    }

    @Override
    public final void run() {
        int positionToRemove = SearchTokenFragment.DEFAULT_VALUE;
        BaseTokensBinding binding = this.binding;
        // A null binding fails here with an exception before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "$binding");
        TextInputEditText textInputEditText = binding.searchEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.searchEditText");
        // Focus and keyboard are handled together by the shared view extension, so the field is
        // focused whenever the keyboard is requested.
        ViewExtensionsKt.focusAndShowKeyboard(textInputEditText);
    }
}
