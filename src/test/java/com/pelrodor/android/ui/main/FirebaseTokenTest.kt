package com.pelrodor.android.ui.main

import app.preferences.PreferencesStore
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.SmartApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.PushBackend
import standin.fcm.ShadowFirebaseMessaging

/** J29: at start the app sends FCM's new token to the backend for each stored push token. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class])
class FirebaseTokenTest {
    private val backend = PushBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theNewFcmTokenReachesTheBackendAtStart() {
        val app = RuntimeEnvironment.getApplication() as SmartApp
        app.userSettingsRepository.setOnboardingPassed()
        app.userSettingsRepository.setFirebaseToken("firebase-1")
        val enrolled = backend.enroll("firebase-1")
        PreferencesStore(app).savePushToken("Ann", "ann@example.com", backend.baseUrl() + "/tokens/" + enrolled.id, enrolled.authorization, "finish")
        ShadowFirebaseMessaging.token = "firebase-2"
        val user = PhoneUser.start()
        repeat(20) { if (enrolled.firebaseId != "firebase-2") user.idle() }
        assertEquals("firebase-2", enrolled.firebaseId)
    }
}
