/*
 * Routes a toggle of one compound button to the data signature screen's view model, which then
 * selects the CAMERA method.
 */
package p7;

import android.widget.CompoundButton;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

public final class CameraMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeDataSignatureMethodFragment fragment;

    public CameraMethodCheckedListener(
            final ChangeDataSignatureMethodFragment fragment_
    ) {
        super();

        this.fragment = fragment_;
    }

    /**
     * Both arguments are ignored, so unchecking the button selects CAMERA just as checking does.
     * The cast assumes the fragment's view model is a ChangeDataSignatureMethodViewModel and
     * throws ClassCastException otherwise.
     */
    @Override
    public final void onCheckedChanged(
            final CompoundButton ignoredCompoundButton,
            final boolean ignoredChecked
    ) {
        ((ChangeDataSignatureMethodViewModel) fragment.getViewModel()).selectMethod(SelectedChoiseForEnterServerCode.CAMERA);
    }
}
