/*
 * Checks that the target is a non-null BaseBottomSheetDialogFragment, then returns a new
 * ComponentFieldInjector over the same component on each call; the target is not kept.
 */
package app.di;

import app.ui2.BaseBottomSheetDialogFragment;
import java.util.Objects;

public final class ComponentInjectorFactory implements app.injection.AndroidInjector.Factory {
    public final AppComponent component;

    public ComponentInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final app.injection.AndroidInjector create(Object target) {
        Objects.requireNonNull((BaseBottomSheetDialogFragment) target);
        return new ComponentFieldInjector(component);
    }
}
