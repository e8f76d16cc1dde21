/*
 * A static helper for attaching fragments: inject finds a host through findHost and then hands the
 * fragment to that host's injector.
 */
package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Injects a fragment with the injector of its closest host that has one: a parent fragment, then
 * the activity, then the application.
 */
public final class AndroidSupportInjection {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private AndroidSupportInjection() {
    }

    public static void inject(Fragment fragment) {
        HasAndroidInjector host = findHost(fragment);
        host.androidInjector().inject(fragment);
    }

    private static HasAndroidInjector findHost(Fragment fragment) {
        Fragment parent = fragment;
        // The walk starts from the parent, not from the fragment itself, so a fragment that is its
        // own host is still injected from above. It climbs until it reaches the top-level
        // fragment, whose parent is null.
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity;
        }
        // A detached fragment has a null activity, so the application is never reached and the
        // lookup throws.
        if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector found for " + fragment.getClass().getName());
    }
}
