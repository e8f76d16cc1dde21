/*
 * Reacts to a compound button toggle on one of two screens, chosen by kind. On the data signature
 * screen it selects the MANUALLY method through the view model. On the token algorithm screen it
 * calls the fragment's selectSha512.
 */
package p7;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;
import com.pelrodor.android.ui.token.edit.algorithm.EditTokenAlgorithmFragment;

public final class ManualMethodCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must match the fragment's real type; a mismatch throws ClassCastException in
     * onCheckedChanged.
     */
    public final int kind;
    public final Fragment fragment;

    public ManualMethodCheckedListener(
            final Fragment fragment_,
            final int kind
    ) {
        super();

        this.kind = kind;
        this.fragment = fragment_;
    }

    /**
     * Both arguments are ignored, so unchecking the button triggers the same selection as checking
     * it.
     */
    @Override
    public final void onCheckedChanged(
            final CompoundButton ignoredCompoundButton,
            final boolean ignoredChecked
    ) {
        // Kind 0 serves the data signature screen, any other kind the token algorithm screen.
        switch (kind) {
            case 0: {
                final ChangeDataSignatureMethodFragment fragment = (ChangeDataSignatureMethodFragment) this.fragment;
                ((ChangeDataSignatureMethodViewModel) fragment.getViewModel()).selectMethod(SelectedChoiseForEnterServerCode.MANUALLY);
            }
            break;
            default: {
                final EditTokenAlgorithmFragment fragment = (EditTokenAlgorithmFragment) this.fragment;
                fragment.selectSha512();
            }
            break;
        }
    }
}
