package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Interface marking a class as having a {@link SavedStateRegistry}.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {

    /**
     * Extends LifecycleOwner, so every registry owner also exposes a lifecycle.
     */
    SavedStateRegistry getSavedStateRegistry();
}
