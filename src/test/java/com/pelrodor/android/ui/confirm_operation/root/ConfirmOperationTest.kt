package com.pelrodor.android.ui.confirm_operation.root

import com.pelrodor.android.PushSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The confirm screen's Approve and Reject answer the operation at the backend; an expired one says so. */
class ConfirmOperationTest : PushSteps() {
    @Test
    fun approvingSignsAndConfirmsTheOperation() {
        // Approving signs with a registered push token, so this test first goes through the QR
        // registration.
        val user = startRegistered()
        val operation = deliverPush(user)
        user.tap("Approve")
        // This second sensor touch answers the signature request that Approve starts.
        touchSensor(user)
        user.waitFor("Operation confirmed")
        assertEquals("CONFIRMED", operation.answer)
    }

    @Test
    fun rejectingPostsToTheCancelUrl() {
        val user = start()
        val operation = deliverPush(user)
        user.tap("Reject").waitFor("Operation rejected")
        assertEquals("REJECTED", operation.answer)
    }

    @Test
    fun anExpiredOperationSaysSoAndCloses() {
        val user = start()
        // Seconds since the epoch minus 60 puts the expiration one minute in the past.
        val operation = deliverPush(user) { it["expiration"] = (System.currentTimeMillis() / 1000 - 60).toString() }
        user.idle()
        assertEquals("The confirmation request has expired", ShadowToast.getTextOfLatestToast())
        assertTrue(user.activity.isFinishing)
        // Null means the app sent no answer to the backend.
        assertEquals(null, operation.answer)
    }
}
