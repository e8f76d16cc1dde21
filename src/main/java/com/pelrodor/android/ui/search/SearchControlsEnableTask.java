package com.pelrodor.android.ui.search;

import app.binding.BaseTokensBinding;

/**
 * Posted by SearchBlurStateHandler 100 ms after the blur changed: the search controls are disabled
 * while the screen is blurred (a token menu is open) and enabled again afterwards. This is kind 0
 * of SearchDeferredTask, whose other kind is the QR scanner library's camera start-up.
 */
public final class SearchControlsEnableTask implements Runnable {
    private final BaseTokensBinding binding;
    private final boolean isBlurState;

    public SearchControlsEnableTask(BaseTokensBinding binding, Boolean isBlurState) {
        this.binding = binding;
        this.isBlurState = isBlurState;
    }

    @Override
    public void run() {
        binding.cancelButton.setEnabled(!isBlurState);
        binding.searchEditText.setEnabled(!isBlurState);
        binding.clearSearchIcon.setEnabled(!isBlurState);
    }
}
