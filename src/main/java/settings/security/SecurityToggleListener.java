/*
 * Reacts to a switch change in one of two fragments, chosen by an int kind: kind 0 stores whether
 * face or touch ID is allowed, while any other kind marks screen capture as allowed.
 */
package settings.security;

import android.widget.CompoundButton;

import app.screencapture.ScreenCaptureAccessViewModel;
import app.ui2.BaseFragment;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

public final class SecurityToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 requires an AppSecurityFragment and any other value a ScreenCaptureAccessFragment;
     * otherwise the cast in onCheckedChanged fails.
     */
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                // isChecked is written straight through, so the stored flag follows the switch
                // position.
                AppSecurityFragment appSecurityFragment = (AppSecurityFragment) baseFragment;
                ((AppSecurityViewModel) appSecurityFragment.getViewModel()).settingsRepository.setFaceIdOrTouchIdAllowed(isChecked);
                return;
            }
            // This branch ignores isChecked and sets TRUE on every change.
            default: {
                // Turning this option on allows screen capture
                ScreenCaptureAccessFragment screenCaptureAccessFragment = (ScreenCaptureAccessFragment) baseFragment;
                ((ScreenCaptureAccessViewModel) screenCaptureAccessFragment.getViewModel()).allowedLiveData.setValue(Boolean.TRUE);
                return;
            }
        }
    }

    public SecurityToggleListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }
}
