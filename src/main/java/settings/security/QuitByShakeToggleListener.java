/*
 * Reacts to a switch change in one of two fragments, chosen by an int kind: kind 0 stores the
 * quit-by-shake setting and starts or stops the shake service, while any other kind marks screen
 * capture as not allowed.
 */
package settings.security;

import android.widget.CompoundButton;

import app.lanlarel.QuitByShakeService;
import app.screencapture.ScreenCaptureAccessViewModel;
import app.ui2.BaseFragment;

import com.pelrodor.android.ui.settings.app_security.AppSecurityFragment;
import com.pelrodor.android.ui.settings.screen_capture_access.ScreenCaptureAccessFragment;

public final class QuitByShakeToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the app-security behaviour and every other value selects the screen-capture
     * behaviour; the fragment must match the kind or the cast fails.
     */
    public final int kind;
    public final BaseFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                AppSecurityFragment appSecurityFragment = (AppSecurityFragment) baseFragment;
                AppSecurityViewModel viewModel = (AppSecurityViewModel) appSecurityFragment.getViewModel();
                // The setting is written before the service is switched, so the stored value
                // already matches when start() or stop() runs.
                viewModel.settingsRepository.setQuitByShake(isChecked);
                // The shake detection runs only while the option is on
                QuitByShakeService quitByShakeService = viewModel.quitByShakeService;
                if (isChecked) {
                    quitByShakeService.start();
                } else {
                    quitByShakeService.stop();
                }
                return;
            }
            default: {
                // isChecked is not read in this branch; every change sets the value to FALSE.
                ScreenCaptureAccessFragment screenCaptureAccessFragment = (ScreenCaptureAccessFragment) baseFragment;
                ((ScreenCaptureAccessViewModel) screenCaptureAccessFragment.getViewModel()).allowedLiveData.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    public QuitByShakeToggleListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }
}
