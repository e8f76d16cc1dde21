/*
 * Subscribes a callback to LiveData for the lifetime of a fragment's view, so updates stop when
 * that view is destroyed. Both methods do the same thing, and each call adds a new
 * ObserverAdapter. getViewLifecycleOwner throws if called before the fragment's view exists.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserversKt {
    public static final void observeLiveData(Fragment fragment, LiveData liveData, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.observe(fragment.getViewLifecycleOwner(), new ObserverAdapter(function1));
    }

    public static final void observeLiveDataWithLifecycle(Fragment fragment, LiveData liveData, Function1 function1) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        liveData.observe(fragment.getViewLifecycleOwner(), new ObserverAdapter(function1));
    }
}
