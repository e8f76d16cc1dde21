package com.pelrodor.android.ui.main

import com.pelrodor.android.PushSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.fcm.ShadowFirebaseMessaging

/** At start the app sends FCM's new token to the backend for each stored push token. */
class FirebaseTokenTest : PushSteps() {
    @Test
    fun theNewFcmTokenReachesTheBackendAtStart() {
        val token = storedToken()
        ShadowFirebaseMessaging.token = "firebase-2"
        val user = start()
        repeat(20) { if (token.firebaseId != "firebase-2") user.idle() }
        assertEquals("firebase-2", token.firebaseId)
    }
}
