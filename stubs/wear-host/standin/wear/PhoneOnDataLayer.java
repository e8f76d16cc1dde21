/*
 * Stand-in for the phone at the other end of the Wear data layer (an outside host: the paired phone running the
 * phone app), and for the data layer's delivery of data items to the watch app. It answers the watch's messages
 * as the watch app expects: "/pelrodor" "get" puts the data item /pelrodor {token: the token DataMaps, time,
 * timeCorrectionMinutes}; "/counter" "id=<_id>" puts /counter {id, code} with that token's next HOTP code.
 * A data item is delivered as the system does: to the watch app's service whose DATA_CHANGED intent filter (from the
 * manifest) matches wear://<phone node><path>, through WearableListenerService.onDataChanged.
 */
package standin.wear;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PhoneOnDataLayer {
    public static final String NODE_ID = "phone-node";
    private static PhoneOnDataLayer instance = new PhoneOnDataLayer();

    /** The phone app's tokens, as the phone puts them on the data layer. */
    public final ArrayList<DataMap> tokens = new ArrayList<>();
    /** HOTP codes the phone hands out, by token _id. */
    public final Map<String, String> counterCodes = new HashMap<>();
    /** The phone's time correction setting. */
    public int timeCorrectionMinutes;
    /** Messages the phone received, as "path payload". */
    public final List<String> received = new ArrayList<>();

    public static PhoneOnDataLayer get() {
        return instance;
    }

    /** A fresh phone with no tokens. */
    public static PhoneOnDataLayer reset() {
        instance = new PhoneOnDataLayer();
        return instance;
    }

    /** A token as the phone app lists it (numeric type and size as strings). */
    public static DataMap token(String id, String name, int type, int outputSize, String secret) {
        DataMap token = new DataMap();
        token.putString("_id", id);
        token.putString("token_name", name);
        token.putString("token_type", String.valueOf(type));
        token.putString("output_size", String.valueOf(outputSize));
        token.putString("secret", secret);
        return token;
    }

    Node node() {
        return new Node() {
            @Override public String getId() { return NODE_ID; }
            @Override public String getDisplayName() { return "Phone"; }
            @Override public boolean isNearby() { return true; }
        };
    }

    /** A message from the watch; the phone answers on the main looper, as a data item. */
    int receive(String nodeId, String path, byte[] data) {
        if (!NODE_ID.equals(nodeId)) return MessageApi.UNKNOWN_REQUEST_ID;
        final String payload = new String(data, StandardCharsets.UTF_8);
        received.add(path + " " + payload);
        new Handler(Looper.getMainLooper()).post(() -> answer(path, payload));
        return received.size();
    }

    private void answer(String path, String payload) {
        DataMap item = new DataMap();
        if (path.equals("/pelrodor") && payload.equals("get")) {
            item.putDataMapArrayList("token", tokens);
            item.putLong("time", System.currentTimeMillis());
            item.putInt("timeCorrectionMinutes", timeCorrectionMinutes);
        } else if (path.equals("/counter") && payload.startsWith("id=")) {
            String id = payload.substring(3);
            item.putString("id", id);
            item.putString("code", counterCodes.get(id));
        } else {
            return;
        }
        publish(path, item);
    }

    /** Puts a data item on the data layer: the watch app's listener service gets it as a changed item. */
    public void publish(String path, DataMap dataMap) {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = new Uri.Builder().scheme("wear").authority(NODE_ID).path(path).build();
        Intent intent = new Intent("com.google.android.gms.wearable.DATA_CHANGED", uri)
                .setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            ServiceController<? extends WearableListenerService> service;
            try {
                service = Robolectric.buildService(
                        Class.forName(info.serviceInfo.name).asSubclass(WearableListenerService.class), intent);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.create().get().onDataChanged(changed(uri, dataMap.toByteArray()));
            service.destroy();
        }
    }

    private static DataEventBuffer changed(final Uri uri, final byte[] data) {
        final DataItem item = new DataItem() {
            @Override public Uri getUri() { return uri; }
            @Override public byte[] getData() { return data; }
            @Override public DataItem setData(byte[] bytes) { throw new UnsupportedOperationException(); }
            @Override public Map<String, DataItemAsset> getAssets() { return Collections.emptyMap(); }
            @Override public DataItem freeze() { return this; }
            @Override public boolean isDataValid() { return true; }
        };
        final DataEvent event = new DataEvent() {
            @Override public DataItem getDataItem() { return item; }
            @Override public int getType() { return DataEvent.TYPE_CHANGED; }
            @Override public DataEvent freeze() { return this; }
            @Override public boolean isDataValid() { return true; }
        };
        return new DataEventBuffer(DataHolder.empty(0)) {
            @Override public int getCount() { return 1; }
            @Override public Iterator<DataEvent> iterator() { return Collections.singletonList(event).iterator(); }
        };
    }
}
