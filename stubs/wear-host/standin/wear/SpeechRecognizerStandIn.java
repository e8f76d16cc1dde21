/*
 * Stand-in for the speech recognizer (an outside host: the system's RecognizerIntent activity). It answers the
 * recognition request an activity started for result with the given text, as the recognizer's first result,
 * through Robolectric's ShadowActivity.
 */
package standin.wear;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

public class SpeechRecognizerStandIn {
    private SpeechRecognizerStandIn() {
    }

    /** Answers the activity's pending speech request with text; false if it asked for none. */
    public static boolean answer(Activity activity, String text) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        if (request == null || !RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(request.intent.getAction())) return false;
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(text)));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        return true;
    }
}
