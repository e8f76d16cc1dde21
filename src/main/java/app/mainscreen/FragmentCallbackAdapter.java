/*
 * Implements FragmentCallback by parking the given action on the activity's current fragment
 * instead of running it. If that fragment is a CancelableFragment, the view model's isUpdating
 * flag is raised and the action becomes the fragment's cancel callback.
 */
package app.mainscreen;

import androidx.fragment.app.Fragment;

import app.fragments.CancelableFragment;
import app.fragments.FragmentCallback;

import com.pelrodor.android.ui.main.MainActivity;

public final class FragmentCallbackAdapter implements FragmentCallback {

    public final MainActivity activity;

    public FragmentCallbackAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void runOnFragment(kotlin.jvm.functions.Function0 method) {
        CancelableFragment cancelableFragment;
        MainActivity activity = this.activity;
        Fragment fragment = activity.getCurrentFragment();
        if (fragment instanceof CancelableFragment) {
            cancelableFragment = (CancelableFragment) fragment;
        } else {
            cancelableFragment = null;
        }
        // Any other fragment, or none, means the action is dropped and isUpdating stays as it was.
        if (cancelableFragment != null) {
            activity.getViewModel().isUpdating = true;
            cancelableFragment.setCancelCallback(new CancelCallbackWrapper(method));
        }
    }
}
