package com.pelrodor.android;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class GetDataIntentService extends IntentService implements GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, ResultCallback<NodeApi.GetConnectedNodesResult> {
	private static final String TAG = "GetDataIntentService";
	private GoogleApiClient mGoogleApiClient;
	private String message = "get";
	private String part = "pelrodor";

	public GetDataIntentService() {
		super("GetDataIntentService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				// and a reference to the Wearable API
				.addApi(Wearable.API)
				// Used to be notified when a new wearable is connected
				.addConnectionCallbacks(this)
				// Used to be notified if the connection to the wearable fails
				// For example if Google Play Services is not installed on the wearable
				.addOnConnectionFailedListener(this).build();
		mGoogleApiClient.connect();
	}

	/**
	 * This only picks the path and payload. Sending happens later, from onConnected. No action
	 * gives path "/pelrodor" with payload "get". Action "counter" with id "a1" gives "/counter"
	 * with "id=a1", and a missing id gives "id=null".
	 */
	@Override protected void onHandleIntent(Intent intent) {
		Log.e(TAG, "execute");
		String action = intent.getAction();
		if (action == null) {
			part = "pelrodor";
			message = "get";
		} else {
			part = action;
			message = "id=" + intent.getStringExtra("id");
		}

	}

	private void execute() {
		Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).setResultCallback(this);
	}

	@Override public void onConnected(Bundle bundle) {
		Log.e("Connector", "Connected");
		// Node lookup is delayed 300 ms after connecting and runs on a Handler of the calling
		// thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				execute();
			}
		}, 300);
	}

	@Override public void onConnectionSuspended(int i) {
		Log.e("Connector", "ConnectionSuspend:" + i);
	}

	@Override public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.e("Connector", "ConnectionFailed");
	}

	/**
	 * The message goes to every connected node. With no nodes, nothing is sent and nothing is
	 * logged. The payload is encoded with the platform default charset.
	 */
	@Override public void onResult(NodeApi.GetConnectedNodesResult nodes) {
		Log.e("Res", String.valueOf(nodes.getStatus().isSuccess()));
		for (Node node : nodes.getNodes()) {
			Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(), "/" + part, message.getBytes())
					.setResultCallback(resultCallback);
		}
	}

	ResultCallback<MessageApi.SendMessageResult> resultCallback = new ResultCallback<MessageApi.SendMessageResult>() {
		@Override
		public void onResult(MessageApi.SendMessageResult sendMessageResult) {
			if (sendMessageResult.getStatus().isSuccess()) {
				Log.v(TAG, "Message: {get} sent");
			} else {
				Log.v(TAG, "ERROR: failed to send Message");
			}
		}
	};
}
