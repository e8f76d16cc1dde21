package app.activitytracking;


import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedList;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.collections.CollectionsKt;

/**
 * Class for tracking the state of the activity.
 */
public final class ActivityTracker implements ActivityProvider {
	//linked list of activities for which the onStart method has been called, and the onStop has not been called
	public final @NonNull LinkedList<Activity> startedActivities = new LinkedList<>();

	//the flow of events for activities
	public final MutableSharedFlow<Pair<Activity, Lifecycle.Event>> events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

	//linked list of activities for which the onCreate method has been called, and the onDestroy has not been called
	public final @NonNull LinkedList<Activity> createdActivities = new LinkedList<>();

	//the activity for which the onResume method has been called, and the onPause has not been called
	public Activity resumedActivity = null;

	/**
	 * Assigned in the constructor and never changed.
	 */
	public final @NonNull Application application;


	@Override
	@Nullable
	public final Activity getStartedActivity() {
		return CollectionsKt.lastOrNull(startedActivities);
	}

	@Override
	@Nullable
	public final Activity getResumedActivity() {
		// Null after a pause until the next resume, and before any activity has resumed.
		return resumedActivity;
	}

	@Override
	@Nullable
	public final Activity getCreatedActivity() {
		return CollectionsKt.lastOrNull(createdActivities);
	}

	@Override
	@NonNull
	public final Application getApplication() {
		return application;
	}


	/**
	 * Registers the lifecycle tracker on the given application.
	 */
	public ActivityTracker(@NonNull final Application application) {
		this.application = application;
		// Registering here means only activities created after construction are tracked; earlier
		// ones never appear in the lists.
		application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
	}
}
