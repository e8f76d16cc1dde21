/*
 * Keeps a saved-state registry's started flag in step with a lifecycle by observing its events.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks the {@link SavedStateRegistry} as started on ON_START and as stopped
 * on ON_STOP; other events are ignored.
 */
public final class StartStopObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public StartStopObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The owner argument is unused. The registry from the constructor is null-checked on every
        // event, so a null registry fails at the first event, not at construction.
        SavedStateRegistry this$0 = registry;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final boolean isStarted;
        if (event == Lifecycle.Event.ON_START) {
            isStarted = true;
        } else {
            if (event != Lifecycle.Event.ON_STOP) {
                return;
            }
            isStarted = false;
        }
        // Other events returned early above, so the flag keeps its last value. For example,
        // ON_START then ON_PAUSE leaves it true.
        this$0.isStarted = isStarted;
    }
}
