package com.pelrodor.android.ui.token.root

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.PushSteps
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.PushBackend
import standin.fcm.ShadowFirebaseMessaging
import standin.fido.ShadowFido2ApiClient
import standin.fido.ShadowFidoFlags

/** J22: a pelrodor://push QR scanned from the token list registers a push token. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFido2ApiClient::class, ShadowFidoFlags::class])
class PushRegistrationTest {
    private val backend = PushBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun scanningAPushQrRegistersAPushToken() {
        (RuntimeEnvironment.getApplication() as SmartApp).userSettingsRepository.setOnboardingPassed()
        PushSteps.allowCamera()
        val user = PhoneUser.start()
        repeat(10) { user.idle() }
        println("== start " + user.activity + "\n" + user.screen())
        val main = user.activity
        user.tap(R.id.ivAddToken)
        user.tap(R.id.llScanQr)
        println("== scanner " + user.activity)
        PushSteps.scanned(user, main, backend.newRegistration("Ann|ann@example.com"))
        PushSteps.touchSensor(user)
        user.waitFor("ann@example.com")
        assertEquals("firebase-1", backend.tokens.values.single().firebaseId)
    }
}
