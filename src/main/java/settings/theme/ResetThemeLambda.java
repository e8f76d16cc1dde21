/*
 * No-argument callback that calls canNavigateBack on the theme fragment and returns Unit; it reads
 * and changes no theme state.
 */
package settings.theme;

import com.pelrodor.android.ui.settings.change_app_theme.ChangeAppThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetThemeLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ChangeAppThemeFragment fragment;

    @Override
    public final Unit invoke() {
        this.fragment.canNavigateBack();
        return Unit.INSTANCE;
    }

    public ResetThemeLambda(ChangeAppThemeFragment changeAppThemeFragment) {
        super(0);
        this.fragment = changeAppThemeFragment;
    }
}
