package com.pelrodor.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.qr.scanner.BarcodeResult
import com.google.firebase.messaging.RemoteMessage
import com.pelrodor.android.fcm_cloud_message.SmartFirebaseService
import com.pelrodor.android.ui.qr_scanner.QRDetectedEvent
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import android.media.RingtoneManager
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.fido.ShadowFido2ApiClient

/** Test steps of the push-confirmation jobs that stand for devices: the camera, the FIDO2 sensor, FCM delivery. */
object PushSteps {
    /** Grants the camera, as the user would at the system prompt. */
    fun allowCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /** The camera read [text]: the scan screen's answer (as BarcodeDetectedHandler makes it) reaches [caller]. */
    fun scanned(user: PhoneUser, caller: Activity, text: String) {
        val data = Intent().putExtra("barcode_object", BarcodeResult(text, QRDetectedEvent.QrType.UNSUPPORTED_QR))
        user.activity?.takeIf { it is QrScannerActivity }?.finish()
        user.activity = caller
        shadowOf(caller).receiveResult(Intent(caller, QrScannerActivity::class.java), Activity.RESULT_OK, data)
        user.idle()
    }

    /** The user touches the FIDO2 sensor: the authenticator's answer reaches the launcher the app used. */
    fun touchSensor(user: PhoneUser) {
        val activity = user.activity as androidx.activity.ComponentActivity
        repeat(30) { if (shadowOf(activity).lastIntentSenderRequest == null) user.idle() }
        val request = shadowOf(activity).lastIntentSenderRequest ?: throw AssertionError("No FIDO2 request; the screen:\n" + user.screen())
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, ShadowFido2ApiClient.answer())
        user.idle()
    }

    /** FCM delivers the data message to the app's messaging service. */
    fun deliverPush(user: PhoneUser, data: Map<String, String>) {
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        // The phone's speaker plays the notification sound.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound), ShadowMediaPlayer.MediaInfo())
        Robolectric.buildService(SmartFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        user.idle()
    }
}
