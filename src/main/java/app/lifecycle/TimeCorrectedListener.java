/*
 * Forwards time-correction events from a request session to the user settings repository. Start
 * notifications and all other events are ignored.
 */
package app.lifecycle;

import com.pelrodor.android.SmartApp;

import app.request.RequestSession;

public final class TimeCorrectedListener implements RequestSession.Listener {

    public final SmartApp app;

    public TimeCorrectedListener(SmartApp app) {
        this.app = app;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEvent(RequestSession.Event value) {
        // Compared by identity, which is enough for enum constants.
        if (value == RequestSession.Event.TIME_CORRECTED) {
            app.getUserSettingsRepository().onTimeCorrected();
        }
    }
}
