package com.pelrodor.android.ui.token.root

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.PushSteps
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import org.robolectric.RuntimeEnvironment
import app.preferences.PreferencesStore
import com.pelrodor.android.ui.settings.push_tokens.PushTokensFragment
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
        val main = user.activity
        user.tap(R.id.ivAddToken)
        user.tap(R.id.llScanQr)
        PushSteps.scanned(user, main, backend.newRegistration("Ann|ann@example.com"))
        PushSteps.touchSensor(user)
        repeat(5) { user.idle() }
        // Settings -> Push tokens lists the new token (the item layout shows no text yet: see the report).
        val settings = user.activity as androidx.fragment.app.FragmentActivity
        val screen = settings.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as PushTokensFragment
        assertEquals(1, screen.pushTokensAdapter!!.itemCount)
        assertEquals(listOf("Ann/ann@example.com"), PreferencesStore(settings.application).getAll().map { it.key + "/" + it.value })
        assertEquals("firebase-1", backend.tokens.values.single().firebaseId)
    }
}
