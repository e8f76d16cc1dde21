/*
 * Stand-in for Firebase Cloud Messaging's registration token (FirebaseMessaging.getInstance().getToken()),
 * which needs Google's servers: a Robolectric shadow that answers the token the test sets, the way the
 * device's FCM client would after a token refresh.
 */
package standin.fcm;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    /** The token FCM currently hands out on this device. */
    public static volatile String token = "firebase-1";

    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
