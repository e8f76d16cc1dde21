/*
 * Stand-in for Google Play's in-app review service, which a Play Store on the device provides: a Robolectric
 * shadow of ReviewManagerFactory that hands out the library's own FakeReviewManager ("nothing to do": the review
 * flow completes at once and shows nothing) and counts how often the app asked for a review and launched one.
 */
package standin.play;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {
    /** How many review flows the app requested and launched since the last reset. */
    public static volatile int requested;
    public static volatile int launched;

    @Implementation
    protected static ReviewManager create(Context context) {
        FakeReviewManager play = new FakeReviewManager(context);
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                requested++;
                return play.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launched++;
                return play.launchReviewFlow(activity, reviewInfo);
            }
        };
    }

    @Resetter
    public static void reset() {
        requested = 0;
        launched = 0;
    }
}
