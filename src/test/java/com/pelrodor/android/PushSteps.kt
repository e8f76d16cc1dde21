package com.pelrodor.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Bundle
import app.preferences.PreferencesStore
import app.qr.scanner.BarcodeResult
import com.google.firebase.messaging.RemoteMessage
import com.pelrodor.android.fcm_cloud_message.SmartFirebaseService
import com.pelrodor.android.ui.qr_scanner.QRDetectedEvent
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.PushBackend
import standin.fcm.ShadowFirebaseMessaging
import standin.fido.ShadowFido2ApiClient
import standin.fido.ShadowFidoFlags

/**
 * Base of the push-confirmation tests: the backend stand-in on this machine, the app's start, and the steps that
 * stand for devices (the camera, the FIDO2 sensor, FCM delivery).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFido2ApiClient::class, ShadowFidoFlags::class])
abstract class PushSteps {
    val backend = PushBackend()
    val app = RuntimeEnvironment.getApplication() as SmartApp

    init {
        ShadowFirebaseMessaging.token = "firebase-1"
    }

    @After
    fun closeBackend() = backend.close()

    /** Starts the app from its launcher, onboarding done. */
    fun start(): PhoneUser {
        app.userSettingsRepository.setOnboardingPassed()
        return PhoneUser.start()
    }

    /** A push token of "Ann" enrolled earlier with the FCM token firebase-1 and stored in the app. */
    fun storedToken(): PushBackend.Token {
        app.userSettingsRepository.setFirebaseToken("firebase-1")
        val token = backend.enroll("firebase-1")
        PreferencesStore(app).savePushToken("Ann", "ann@example.com", backend.baseUrl() + "/tokens/" + token.id, token.authorization, "finish")
        return token
    }

    /** From the app's start: the token list's QR scan registers a push token for "Ann|ann@example.com". */
    fun startRegistered(): PhoneUser {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val user = start()
        val main = user.activity
        user.tap(R.id.ivAddToken).tap(R.id.llScanQr)
        scanned(user, main, backend.newRegistration("Ann|ann@example.com"))
        allowNotifications(user, main)
        touchSensor(user)
        return user
    }

    /** The camera read [text]: the scan screen's answer (as BarcodeDetectedHandler makes it) reaches [caller]. */
    fun scanned(user: PhoneUser, caller: Activity, text: String) {
        val data = Intent().putExtra("barcode_object", BarcodeResult(text, QRDetectedEvent.QrType.UNSUPPORTED_QR))
        user.activity?.takeIf { it is QrScannerActivity }?.finish()
        user.activity = caller
        shadowOf(caller).receiveResult(Intent(caller, QrScannerActivity::class.java), Activity.RESULT_OK, data)
        user.idle()
    }

    /** Android 13+ asks before a push registration whether the app may post notifications; the user allows it. */
    fun allowNotifications(user: PhoneUser, caller: Activity) {
        val asked = shadowOf(caller).lastRequestedPermission ?: throw AssertionError("No notification permission asked for")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        caller.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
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

    /** FCM delivers a new operation's data message (changed by [edit]) to the app's messaging service. */
    fun deliverPush(user: PhoneUser, edit: (MutableMap<String, String>) -> Unit = {}): PushBackend.Operation {
        val data = backend.newOperation("Payment", "Confirm the payment", mapOf("Amount" to "10 EUR")).also(edit)
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        // The phone's speaker plays the notification sound.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), ShadowMediaPlayer.MediaInfo())
        Robolectric.buildService(SmartFirebaseService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        user.idle()
        return backend.operations.getValue(data.getValue("finishUrl").split("/").let { it[it.size - 2] })
    }
}
