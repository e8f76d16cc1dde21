/*
 * Turns Wearable data-layer changes into local ACTION_SEND broadcasts for the watch screen. Each
 * changed item is read as a DataMap, and its path decides which extras are copied: the token list
 * with time fields for "/pelrodor", or an id and code for "/counter". The "key" extra tells the
 * receiver which kind the broadcast carries. Peer connect and disconnect events are only logged.
 */
package com.pelrodor.android;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;

public class ClientListenerService extends WearableListenerService {
	public static final String TAG = "ClientListenerService";
	private static final String PATH = "/pelrodor";
	public static final String TOKEN = "token";
	@Override
	public void onPeerDisconnected(Node peer) {
		 Log.v(TAG, "onPeerConnected:" + peer.getDisplayName());
	}
	
	@Override
	public void onPeerConnected(Node peer) {
		 Log.v(TAG, "onPeerConnected:" + peer.getDisplayName());
	}
	
	/**
	 * Deleted items are skipped, and each changed item yields one broadcast, in buffer order.
	 */
	@Override public void onDataChanged(DataEventBuffer dataEvents) {
		for (DataEvent event : dataEvents) {
			if (event.getType() == DataEvent.TYPE_CHANGED) {
				String path = event.getDataItem().getUri().getPath();
				DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
				DataMap dataMap = dataMapItem.getDataMap();
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				// Any other path still broadcasts, but with no "key" extra, so a receiver that
				// switches on "key" finds nothing to act on.
				if (path.equals(PATH)) {
					intent.putExtra(TOKEN, dataMap.getDataMapArrayList(TOKEN));
					intent.putExtra("key", TOKEN);
					intent.putExtra("time", dataMap.getLong("time"));
					intent.putExtra("timeCorrectionMinutes", dataMap.getInt("timeCorrectionMinutes"));
				} else if (path.equals("/counter")) {
					intent.putExtra("key", "code");
					intent.putExtra("id", dataMap.getString("id"));
					intent.putExtra("code", dataMap.getString("code"));
				}
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				Log.v(TAG, "DataMap received on watch: " + path);
			}
		}
	}
	
}
