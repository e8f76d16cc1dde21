package dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet with a primary and a secondary action; its click listeners
 * (app.confirmoperation.FragmentClickListenerThree(1) / FragmentClickListenerFour) run the action
 * set here and then dismiss the sheet.
 */
public class ActionsBottomSheetDialog extends BottomSheetDialogFragment {
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
}
