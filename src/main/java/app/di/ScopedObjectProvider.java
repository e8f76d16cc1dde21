/*
 * Supplies a new FolderListFragmentSubcomponentFactory on every get() call, each built from the
 * component's inject field.
 */
package app.di;

public final class ScopedObjectProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ScopedObjectProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FolderListFragmentSubcomponentFactory(component.inject);
    }
}
