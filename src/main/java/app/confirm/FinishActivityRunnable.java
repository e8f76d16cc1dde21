/*
 * Runnable that finishes the activity hosting the given fragment when it runs; requireActivity
 * throws if the fragment is no longer attached at that moment.
 */
package app.confirm;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.ui.confirm_operation.confirmed_result.ConfirmedOperationResultFragment;

public final class FinishActivityRunnable implements Runnable {
    public final ConfirmedOperationResultFragment fragment;

    @Override
    public final void run() {
        Fragment fragment = this.fragment;
        fragment.requireActivity().finish();
    }

    public FinishActivityRunnable(ConfirmedOperationResultFragment fragment) {
        this.fragment = fragment;
    }
}
