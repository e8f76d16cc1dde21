/*
 * Declares a w_2 subtype that can hand out an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.w_2;

public interface OnBackPressedDispatcherOwner extends w_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
