/*
 * Observer that enables or disables the bound screen's done button from each boolean it receives,
 * and returns Unit. The cast and unboxing make a null or non-Boolean argument throw instead of
 * changing the button.
 */
package app.folder.addtoken;

import android.view.View;

import app.binding.AddTokenToFolderBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnabledUpdater extends Lambda implements Function1 {

    public final AddTokenToFolderBinding2 binding;

    public EnabledUpdater(AddTokenToFolderBinding2 binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object a) {
        boolean enabled = (Boolean) a;

        View doneButton = binding.doneButton;
        doneButton.setEnabled(enabled);

        return Unit.INSTANCE;
    }
}
