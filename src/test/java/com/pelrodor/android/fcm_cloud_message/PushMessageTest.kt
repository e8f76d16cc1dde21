package com.pelrodor.android.fcm_cloud_message

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.PushSteps
import com.pelrodor.android.SmartApp
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.PushBackend
import standin.fcm.ShadowFirebaseMessaging
import standin.fido.ShadowFido2ApiClient
import standin.fido.ShadowFidoFlags

/** J51: an operation push, handed to the app's messaging service as FCM would, opens the confirm screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFido2ApiClient::class, ShadowFidoFlags::class])
class PushMessageTest {
    private val backend = PushBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun anOperationPushOpensTheConfirmScreen() {
        (RuntimeEnvironment.getApplication() as SmartApp).userSettingsRepository.setOnboardingPassed()
        val user = PhoneUser.start()
        PushSteps.deliverPush(user, backend.newOperation("Payment", "Confirm the payment", mapOf("Amount" to "10 EUR")))
        repeat(3) { user.idle() }
        assertEquals(ConfirmOperationRootActivity::class.java, user.activity.javaClass)
        user.waitFor("Confirm the payment")
    }
}
