/*
 * Callback that keeps the fragment's allow and deny option buttons in line with the current
 * Boolean choice. For the chosen option it checks that button if it is unchecked; if it is already
 * checked, it unchecks the opposite button with its listener detached, then reattaches the
 * fragment's listener. A null value leaves both buttons unchanged.
 */
package app.screencapture;

import android.widget.CompoundButton;

import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.BaseAllowOptionsBinding;

public final class ScreenCaptureToggleLambda extends Lambda implements Function1 {
    public final ScreenCaptureAccessFragment fragment;
    public final BaseAllowOptionsBinding binding;

    @Override
    public final Object invoke(Object o) {
        Boolean isAllowed = (Boolean) o;
        // areEqual treats null as not TRUE, and the FALSE test below rejects it too, so null falls
        // through both branches.
        boolean allowed = Intrinsics.areEqual(isAllowed, Boolean.TRUE);
        BaseAllowOptionsBinding binding = this.binding;
        ScreenCaptureAccessFragment fragment = this.fragment;
        if (allowed) {
            if (!binding.allowOption.button.isChecked()) {
                binding.allowOption.button.setChecked(true);
            } else {
                // uncheck the other option without triggering its listener
                CompoundButton button = binding.denyOption.button;
                button.setOnCheckedChangeListener(null);
                button.setChecked(false);
                // The fragment's deny listener is put back so later taps on this button are
                // handled again.
                button.setOnCheckedChangeListener(fragment.denyOptionListener);
            }
        } else if (Intrinsics.areEqual(isAllowed, Boolean.FALSE)) {
            if (!binding.denyOption.button.isChecked()) {
                binding.denyOption.button.setChecked(true);
            } else {
                // uncheck the other option without triggering its listener
                CompoundButton button = binding.allowOption.button;
                button.setOnCheckedChangeListener(null);
                button.setChecked(false);
                // The fragment's allow listener is put back so later taps on this button are
                // handled again.
                button.setOnCheckedChangeListener(fragment.allowOptionListener);
            }
        }
        return Unit.INSTANCE;
    }

    public ScreenCaptureToggleLambda(ScreenCaptureAccessFragment fragment, BaseAllowOptionsBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
