/*
 * Reacts to a review-info request. On success it launches the in-app review flow on the fragment's
 * activity, and on failure it does nothing with the error.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {

    public final ReviewManager reviewManager;
    public final BaseFragment<?, ?> fragment;

    public ReviewCompleteListener(ReviewManager reviewManager, BaseFragment<?, ?> fragment) {
        this.reviewManager = reviewManager;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Fragment fragment = this.fragment;
        try {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // requireActivity throws when the fragment is detached; that, like any launch
                // error, lands in the catch and is ignored.
                Task<Void> launchTask = reviewManager.launchReviewFlow(fragment.requireActivity(), reviewInfo);
                // The completion listener is empty, so the flow's outcome is not observed.
                launchTask.addOnCompleteListener(done -> { });
            } else {
                task.getException();
            }
        } catch (Exception e) {
            // a failed review flow is ignored
        }
    }
}
