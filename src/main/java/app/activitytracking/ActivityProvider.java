package app.activitytracking;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Interface for accessing information about the state of Activities.
 */
public interface ActivityProvider {
	/**
	 * Returns the activity that is currently started.
	 */
	@Nullable
	Activity getStartedActivity();

	/**
	 * Returns the activity that is currently resumed.
	 */
	@Nullable
	Activity getResumedActivity();

	/**
	 * Returns the activity that is currently created.
	 */
	@Nullable
	Activity getCreatedActivity();

	/**
	 * Returns the application the provider belongs to; never null.
	 */
	@NonNull
	Application getApplication();
}
