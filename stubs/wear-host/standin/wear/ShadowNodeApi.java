/*
 * Stand-in for the Wear data layer's node list (an outside host): a Robolectric shadow of Wearable.NodeApi's
 * implementation class in play-services-wearable 20.0.1 (an obfuscated name, so it is tied to that version).
 * The connected nodes are the one phone of PhoneOnDataLayer.
 */
package standin.wear;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;

@Implements(className = "com.google.android.gms.wearable.internal.zzhq")
public class ShadowNodeApi {
    @Implementation
    public PendingResult<NodeApi.GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        final List<Node> nodes = Collections.singletonList(PhoneOnDataLayer.get().node());
        return PendingResults.immediatePendingResult(new NodeApi.GetConnectedNodesResult() {
            @Override public List<Node> getNodes() { return nodes; }
            @Override public Status getStatus() { return Status.RESULT_SUCCESS; }
        });
    }
}
