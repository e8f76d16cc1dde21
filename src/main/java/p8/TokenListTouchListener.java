/*
 * Intercepts touches for the token context popup. A touch outside the popup is consumed, and after
 * 100 ms an ActionRunnable built from the fragment and 4 is posted on the list screen's root view.
 * Other events return false, so the popup handles them as usual.
 */
package p8;

import android.view.MotionEvent;
import android.view.View;

import app.binding.ListScreenBaseBinding;

import p8.ActionRunnable;

import app.ui2.BaseFragment;

public final class TokenListTouchListener implements View.OnTouchListener {
    public final TokenListFragment fragment;

    public TokenListTouchListener(
            final TokenListFragment fragment_
    ) {
        super();

        this.fragment = fragment_;
    }

    @Override
    public final boolean onTouch(
            final View ignoredView,
            final MotionEvent motionEvent
    ) {
        // 4 is MotionEvent.ACTION_OUTSIDE: a touch outside the popup
        if (motionEvent != null && motionEvent.getAction() == 4) {
            final BaseFragment fragment = this.fragment;

            final ListScreenBaseBinding binding = (ListScreenBaseBinding) fragment.getBinding();
            if (binding != null) {
                final View v = binding.getRoot();
                if (v != null) {
                    // Posting to the root view runs the action on the main thread after at least
                    // 100 ms.
                    v.postDelayed(new ActionRunnable(fragment, 4), 100L);
                }
            }
            // Returns true even when the binding is null, so an outside touch is consumed in every
            // case.
            return true;
        }
        return false;
    }
}
