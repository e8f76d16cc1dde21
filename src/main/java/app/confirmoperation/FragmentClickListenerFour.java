/*
 * Click router for two screens. Id 0 asks the confirm-operation view model to emit the
 * notification's location. Any other id treats the fragment as an ActionsBottomSheetDialog and
 * runs its secondary action.
 */
package app.confirmoperation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.ui.confirm_operation.comfirm.ConfirmOperationFragment;

import dialogs.ActionsBottomSheetDialog;
import app.ui2.BaseFragment;

public final class FragmentClickListenerFour implements View.OnClickListener {
    public final Fragment fragment;

    public final int clickId;

    public FragmentClickListenerFour(Fragment fragment, int id) {
        this.clickId = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int clickId = this.clickId;
        Fragment fragment = this.fragment;
        switch (clickId) {
            case 0: {
                BaseFragment confirmOperationFragment = (ConfirmOperationFragment) fragment;
                ((PushNotificationViewModel) confirmOperationFragment.getViewModel()).emitLocation();
                break;
            }
            default: {
                ActionsBottomSheetDialog dialog = (ActionsBottomSheetDialog) fragment;
                View.OnClickListener listener = dialog.secondaryClickListener;
                if (listener != null) {
                    // The optional secondary listener receives the same clicked view and runs
                    // before dismiss. The dialog is dismissed even when no listener is set.
                    listener.onClick(v);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
