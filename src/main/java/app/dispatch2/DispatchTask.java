/*
 * Runs one of several small actions chosen by an integer type code, using a stored target and
 * argument that the chosen branch casts to the classes it expects. The actions are: handing a
 * capture result to session listeners, reporting a camera as unavailable, passing a request to a
 * provider, checking and invoking picture callbacks, and checking a search query. The caller must
 * pair each type code with a target and an argument of the matching classes, or run throws
 * ClassCastException.
 */
package app.dispatch2;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.Objects;

import app.cameracompat.CameraManagerWrapper;
import app.checks.NullChecks;
import app.imagecapture.PictureRequest;
import app.search.SearchController;

public final class DispatchTask implements Runnable {

    /**
     * Picks the branch in run: 0 through 3 each have their own action, and every other value falls
     * to the default branch.
     */
    public final int taskType;

    public final Object target;

    public final Object argument;

    /**
     * Stores the three values as given without checking them, so a type code paired with a target
     * or argument of the wrong class fails only when run casts it.
     */
    public DispatchTask(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = taskType;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0: {
                // Drops every listener that reports it is done with this result.
                CaptureControl.SessionCallback callback = (CaptureControl.SessionCallback) target;
                TotalCaptureResult result = (TotalCaptureResult) argument;
                // Finished listeners are collected in a separate set and removed after the loop,
                // because removing them from the HashSet while iterating over it would throw
                // ConcurrentModificationException.
                HashSet<CaptureControl.ResultListener> finished = new HashSet<>();
                HashSet<CaptureControl.ResultListener> listeners = callback.resultListeners;
                for (CaptureControl.ResultListener listener : listeners) {
                    if (listener.onCaptureResult(result)) {
                        finished.add(listener);
                    }
                }
                if (!finished.isEmpty()) {
                    listeners.removeAll(finished);
                }
                return;
            }
            case 1:
                ((CameraManagerWrapper.AvailabilityCallbackWrapper) target).wrappedCallback
                        .onCameraUnavailable((String) argument);
                return;
            case 2: {
                androidx.camera.core.l_2.d_2 provider = (androidx.camera.core.l_2.d_2) target;
                androidx.camera.core.q_2 request = (androidx.camera.core.q_2) argument;
                // Reads the static defaults; the value is not used.
                androidx.camera.core.l_2.c_2 defaults = androidx.camera.core.l_2.q;
                provider.a(request);
                return;
            }
            case 3: {
                // Exactly one of the two callbacks must be set.
                PictureRequest request = (PictureRequest) target;
                boolean hasCapturedCallback = request.getCapturedCallback() != null;
                boolean hasSavedCallback = request.getSavedCallback() != null;
                // With only the captured callback set, that callback is checked for null and
                // nothing is invoked. With only the saved callback set, its a() is called. Having
                // both or neither set throws.
                if (hasCapturedCallback && !hasSavedCallback) {
                    Objects.requireNonNull(request.getCapturedCallback());
                } else {
                    if (!hasSavedCallback || hasCapturedCallback) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    androidx.camera.core.h_2.j_2 savedCallback = request.getSavedCallback();
                    Objects.requireNonNull(savedCallback);
                    savedCallback.a();
                }
                return;
            }
            default: {
                // Any type code outside 0 to 3 treats the target as a SearchController and the
                // argument as a query string, and rejects either one being null.
                SearchController controller = (SearchController) target;
                String query = (String) argument;
                NullChecks.checkParameterNotNull(controller, "this$0");
                NullChecks.checkParameterNotNull(query, "$query");
                throw null;
            }
        }
    }
}
