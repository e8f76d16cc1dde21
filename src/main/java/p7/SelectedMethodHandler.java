/*
 * Mirrors a selected data signature method onto three toolbar items and keeps just the matching
 * one checked. firstItem stands for NONE, secondItem for MANUALLY and thirdItem for CAMERA. The
 * fragment's chooseEveryTimeListener, manualListener and scanQrCodeListener fields are the
 * listeners it puts back on those items.
 */
package p7;

import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode;
import com.pelrodor.android.ui.settings.change_data_signature_method.ChangeDataSignatureMethodFragment;

import kotlin.Unit;

import app.binding.BaseToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SelectedMethodHandler extends Lambda<Unit> implements Function1<SelectedChoiseForEnterServerCode, Unit> {
    public final ChangeDataSignatureMethodFragment fragment;
    /**
     * Binding that holds the three item buttons.
     */
    public final BaseToolbarBinding binding;

    public SelectedMethodHandler(
            final ChangeDataSignatureMethodFragment fragment_,
            final BaseToolbarBinding binding_
    ) {
        super(1);

        this.fragment = fragment_;
        this.binding = binding_;
    }

    // Checks the chosen item; when it is already checked, unchecks the others without firing their listeners.
    @Override
    public final Unit invoke(final SelectedChoiseForEnterServerCode chosenMethod) {
        // A null value leaves every button as it is.
        if (chosenMethod == null) {
            return Unit.INSTANCE;
        }
        // A method value without a case here changes no button.
        switch (chosenMethod) {
            case CAMERA: {
                final ChangeDataSignatureMethodFragment fragment = this.fragment;

                // Checking the target button runs its attached listener. When that listener
                // selects this same method, the handler is invoked again and takes the else
                // branch, which clears the other two buttons.
                if (!binding.thirdItem.button.isChecked()) {
                    binding.thirdItem.button.setChecked(true);
                } else {
                    // Each other button's listener is removed before setChecked(false) and
                    // restored afterwards, so the uncheck does not run it. The listeners in this
                    // package ignore the checked flag and would select their own method on an
                    // uncheck too. Each item must get back its own field, as done here; swapping
                    // them would make a button select the wrong method.
                    binding.firstItem.button.setOnCheckedChangeListener(null);
                    binding.firstItem.button.setChecked(false);
                    binding.firstItem.button.setOnCheckedChangeListener(fragment.chooseEveryTimeListener);
                    binding.secondItem.button.setOnCheckedChangeListener(null);
                    binding.secondItem.button.setChecked(false);
                    binding.secondItem.button.setOnCheckedChangeListener(fragment.manualListener);
                }
            }
            break;
            // MANUALLY follows the same pattern: secondItem is the target, and firstItem and
            // thirdItem are cleared.
            case MANUALLY: {
                final ChangeDataSignatureMethodFragment fragment = this.fragment;

                if (!binding.secondItem.button.isChecked()) {
                    binding.secondItem.button.setChecked(true);
                } else {
                    binding.firstItem.button.setOnCheckedChangeListener(null);
                    binding.firstItem.button.setChecked(false);
                    binding.firstItem.button.setOnCheckedChangeListener(fragment.chooseEveryTimeListener);
                    binding.thirdItem.button.setOnCheckedChangeListener(null);
                    binding.thirdItem.button.setChecked(false);
                    binding.thirdItem.button.setOnCheckedChangeListener(fragment.scanQrCodeListener);
                }
            }
            break;
            // NONE follows the same pattern: firstItem is the target, and secondItem and thirdItem
            // are cleared.
            case NONE: {
                final ChangeDataSignatureMethodFragment fragment = this.fragment;

                if (!binding.firstItem.button.isChecked()) {
                    binding.firstItem.button.setChecked(true);
                } else {
                    binding.secondItem.button.setOnCheckedChangeListener(null);
                    binding.secondItem.button.setChecked(false);
                    binding.secondItem.button.setOnCheckedChangeListener(fragment.manualListener);
                    binding.thirdItem.button.setOnCheckedChangeListener(null);
                    binding.thirdItem.button.setChecked(false);
                    binding.thirdItem.button.setOnCheckedChangeListener(fragment.scanQrCodeListener);
                }
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
