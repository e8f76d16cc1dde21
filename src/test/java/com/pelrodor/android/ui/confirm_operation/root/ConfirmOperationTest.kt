package com.pelrodor.android.ui.confirm_operation.root

import com.pelrodor.android.PhoneUser
import com.pelrodor.android.PushSteps
import com.pelrodor.android.R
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
import standin.fido.ShadowFido2ApiClient
import standin.fido.ShadowFidoFlags

/** J52: the confirm screen's Approve signs with the registered key and the backend records the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseMessaging::class, ShadowFido2ApiClient::class, ShadowFidoFlags::class])
class ConfirmOperationTest {
    private val backend = PushBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun approvingAnOperationConfirmsItAtTheBackend() {
        (RuntimeEnvironment.getApplication() as SmartApp).userSettingsRepository.setOnboardingPassed()
        PushSteps.allowCamera()
        val user = PhoneUser.start()
        val main = user.activity
        user.tap(R.id.ivAddToken).tap(R.id.llScanQr)
        PushSteps.scanned(user, main, backend.newRegistration("Ann|ann@example.com"))
        PushSteps.touchSensor(user)

        PushSteps.deliverPush(user, backend.newOperation("Payment", "Confirm the payment", mapOf("Amount" to "10 EUR")))
        assertEquals(ConfirmOperationRootActivity::class.java, user.activity.javaClass)
        user.tap(R.id.btnApprove)
        PushSteps.touchSensor(user)
        repeat(5) { if (backend.operations.values.single().answer == null) user.idle() }
        assertEquals("CONFIRMED", backend.operations.values.single().answer)
    }
}
