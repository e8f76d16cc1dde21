package com.pelrodor.android.ui.token.root

import com.pelrodor.android.PushSteps
import org.junit.Assert.assertEquals
import org.junit.Test

/** A pelrodor://push QR scanned from the token list registers a push token; Settings -> Push tokens shows it. */
class PushRegistrationTest : PushSteps() {
    @Test
    fun scanningAPushQrRegistersAPushToken() {
        startRegistered().waitForScreen("PushTokensFragment").waitFor("Ann").waitFor("ann@example.com")
        assertEquals("firebase-1", backend.tokens.values.single().firebaseId)
    }
}
