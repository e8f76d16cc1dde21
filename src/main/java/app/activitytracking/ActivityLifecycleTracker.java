/*
 * Keeps an ActivityTracker's shared state in step with Android's activity lifecycle callbacks and
 * republishes each callback as an (activity, event) pair on the tracker's events flow.
 * ActivityTracker's constructor registers one instance on the Application, and the framework then
 * calls these methods. Each callback first updates the tracker's created list, started list or
 * resumed field and only then emits, so a collector that reads the tracker while handling an event
 * sees the state that event produced.
 */
package app.activitytracking;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import z8.ActivityLifecycleCallbacksAdapter;

/**
 * Callbacks for tracking the lifecycle of {@link Activity}s in the application.
 */
public final class ActivityLifecycleTracker extends ActivityLifecycleCallbacksAdapter {

	public final @NonNull ActivityTracker tracker;

	/**
	 * Initializes the lifecycle tracker with a link to a {@link ActivityTracker}.
	 */
	public ActivityLifecycleTracker(final @NonNull ActivityTracker tracker) {
		super();
		this.tracker = tracker;
	}


	@Override
	public final void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity created
		tracker.createdActivities.add(activity);
		// tryEmit never suspends and its result is ignored. With replay 0 and a one-slot buffer,
		// the pair is dropped if a slow subscriber has not taken the previous one, and nothing is
		// kept when no one is collecting.
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_CREATE));
	}


	@Override
	public final void onActivityDestroyed(@NonNull final Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity destroyed
		tracker.createdActivities.remove(activity);
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_DESTROY));
	}


	@Override
	public final void onActivityStarted(@NonNull final Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity started
		tracker.startedActivities.add(activity);
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_START));
	}


	@Override
	public final void onActivityStopped(@NonNull final Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity stopped
		tracker.startedActivities.remove(activity);
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_STOP));
	}


	@Override
	public final void onActivityResumed(@NonNull final Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity resumed
		tracker.resumedActivity = activity;
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_RESUME));
	}

	@Override
	public final void onActivityPaused(@NonNull final Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");

		//activity paused
		if (activity == tracker.resumedActivity) {
			// A pause from an activity other than the recorded one leaves resumedActivity
			// unchanged.
			tracker.resumedActivity = null;
		}
		tracker.events.tryEmit(new Pair<>(activity, Lifecycle.Event.ON_PAUSE));
	}
}
