/*
 * Sets the title view to a plural string chosen by the observed count. The same count is also the
 * format argument, so the number appears in the text.
 */
package app.settings.main;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import app.binding.BaseSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExportedTokensLabelHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final BaseSettingsBinding binding;

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Integer num) {
        // getQuantityString picks the quantity form by the current locale's plural rules; in
        // English, 1 selects the "one" form and 3 the "other" form, with the number substituted in
        // either case.
        this.binding.titleView.setText(this.fragment.getResources().getQuantityString(R.plurals.settingsExportedTokensLabel, num.intValue(), num));
        return Unit.INSTANCE;
    }

    public ExportedTokensLabelHandler(BaseSettingsBinding baseSettingsBinding, SettingsMainFragment settingsMainFragment) {
        super(1);
        this.binding = baseSettingsBinding;
        this.fragment = settingsMainFragment;
    }
}
