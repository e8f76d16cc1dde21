/*
 * Ends the screen with an imported-token count. It puts the count in a result intent under
 * "imported_tokens_count_key", sets the result to -1 (Activity.RESULT_OK) and finishes the host
 * activity.
 */
package app.settings.main;

import android.content.Intent;

import com.pelrodor.android.ui.settings.main.SettingsMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportResultHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final SettingsMainFragment fragment;

    @Override
    public final Unit invoke(Integer num) {
        Integer num2 = num;
        Intent intent = new Intent();
        Intrinsics.checkNotNullExpressionValue(num2, "it");
        intent.putExtra("imported_tokens_count_key", num2.intValue());
        SettingsMainFragment settingsMainFragment = this.fragment;
        // The result has to be set before finish() so the calling activity receives the count with
        // RESULT_OK.
        settingsMainFragment.requireActivity().setResult(-1, intent);
        settingsMainFragment.requireActivity().finish();
        return Unit.INSTANCE;
    }

    public ImportResultHandler(SettingsMainFragment settingsMainFragment) {
        super(1);
        this.fragment = settingsMainFragment;
    }
}
