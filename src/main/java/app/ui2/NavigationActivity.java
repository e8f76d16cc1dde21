/*
 * Base activity that gives the start and finish calls it overrides a fixed pair of slide
 * animations, and routes the back press through the visible fragment first. Each start overload
 * calls overrideSlideTransition right after the framework call, and each finish variant calls
 * overridePopTransition, because a pending transition only applies when it is set immediately
 * after starting or finishing. Subclasses supply the NavHostFragment whose child fragments decide
 * back handling.
 */
package app.ui2;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrodor.android.R;

import java.util.List;

import app.injection.DaggerAppCompatActivity;

public abstract class NavigationActivity extends DaggerAppCompatActivity {

    public abstract NavHostFragment getNavHostFragment();

    public final Fragment getCurrentFragment() {

        List<Fragment> list = getNavHostFragment().getChildFragmentManager().getFragments();

        // The last fragment in the child manager's list is taken as the current one, and an empty
        // list gives null.
        if (list.size() > 0) {
            return list.get(list.size() - 1);
        }
        return null;
    }

    /**
     * Unlike the slide variant, this is not final, so subclasses may swap the closing animation
     * used by all five finish overrides.
     */
    public void overridePopTransition() {
        overridePendingTransition(
            R.anim.fragment_slide_top_pop_enter,
            R.anim.fragment_slide_top_pop_exit
        );
    }

    public final void overrideSlideTransition() {
        overridePendingTransition(
            R.anim.fragment_slide_top_enter,
            R.anim.fragment_slide_top_exit
        );
    }

    @Override
    public void finish() {
        super.finish();
        overridePopTransition();
    }

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
        overridePopTransition();
    }

    @Override
    public void finishAffinity() {
        super.finishAffinity();
        overridePopTransition();
    }

    @Override
    public void finishAfterTransition() {
        super.finishAfterTransition();
        overridePopTransition();
    }

    @Override
    public void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        overridePopTransition();
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        overrideSlideTransition();
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        overrideSlideTransition();
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overrideSlideTransition();
    }

    @Override
    public final void startActivityForResult(
        Intent intent,
        int requestCode,
        Bundle options
    ) {
        super.startActivityForResult(intent, requestCode, options);
        overrideSlideTransition();
    }

    /**
     * Both the platform and the AndroidX fragment overloads are covered, so either kind of
     * fragment gets the slide transition.
     */
    @Override
    public final void startActivityFromFragment(
        android.app.Fragment fragment,
        Intent intent,
        int requestCode
    ) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        overrideSlideTransition();
    }

    @Override
    public final void startActivityFromFragment(
        android.app.Fragment fragment,
        Intent intent,
        int requestCode,
        Bundle options
    ) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
        overrideSlideTransition();
    }

    @Override
    public final void startActivityFromFragment(
        Fragment fragment,
        Intent intent,
        int requestCode
    ) {
        super.startActivityFromFragment(fragment, intent, requestCode);
        overrideSlideTransition();
    }

    @Override
    public final void startActivityFromFragment(
        Fragment fragment,
        Intent intent,
        int requestCode,
        Bundle options
    ) {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
        overrideSlideTransition();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The class's simple name serves as the log tag, so each subclass logs under its own name.
        Log.d(getClass().getSimpleName(), "onConfigurationChanged: " + newConfig);
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = getCurrentFragment();
        // A BaseFragment whose canNavigateBack returns true consumes the press. A null fragment,
        // any other fragment type, or a false result falls through to the default back behaviour.
        if (!(fragment instanceof BaseFragment) || !((BaseFragment<?, ?>) fragment).canNavigateBack()) {
            super.onBackPressed();
        }
    }

    public final int getStatusBarHeight() {
        // The height is looked up by name in the platform's own resources; when no such dimen
        // exists the id is 0 and the method returns 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
