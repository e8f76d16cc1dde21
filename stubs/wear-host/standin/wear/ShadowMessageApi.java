/*
 * Stand-in for the Wear data layer's messages (an outside host): a Robolectric shadow of Wearable.MessageApi's
 * implementation class in play-services-wearable 20.0.1 (an obfuscated name, so it is tied to that version).
 * A message sent to the phone's node goes to PhoneOnDataLayer.
 */
package standin.wear;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.wearable.internal.zzgz")
public class ShadowMessageApi {
    @Implementation
    public PendingResult<MessageApi.SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path,
                                                                    byte[] data) {
        final int requestId = PhoneOnDataLayer.get().receive(nodeId, path, data);
        final Status status = requestId == MessageApi.UNKNOWN_REQUEST_ID
                ? new Status(4000 /* TARGET_NODE_NOT_CONNECTED */) : Status.RESULT_SUCCESS;
        return PendingResults.immediatePendingResult(new MessageApi.SendMessageResult() {
            @Override public int getRequestId() { return requestId; }
            @Override public Status getStatus() { return status; }
        });
    }
}
