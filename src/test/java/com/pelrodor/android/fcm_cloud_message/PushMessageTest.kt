package com.pelrodor.android.fcm_cloud_message

import android.Manifest
import android.content.pm.PackageManager
import android.media.RingtoneManager
import com.pelrodor.android.PushSteps
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/** An operation push, handed to the app's messaging service as FCM would, opens the confirm screen. */
class PushMessageTest : PushSteps() {
    @Test
    fun anOperationPushOpensTheConfirmScreen() {
        val user = start()
        deliverPush(user)
        user.waitFor("Confirm the payment").waitFor("10 EUR")
        assertEquals(ConfirmOperationRootActivity::class.java, user.activity.javaClass)
        // the service vibrates, which the manifest must allow (a SecurityException on a phone otherwise)
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.contains(Manifest.permission.VIBRATE))
    }

    /** A push that carries no details opens the confirm screen all the same. */
    @Test
    fun aPushWithoutDetailsOpensTheConfirmScreen() {
        val user = start()
        deliverPush(user) { it.remove("details") }
        user.waitFor("Confirm the payment")
        assertEquals(ConfirmOperationRootActivity::class.java, user.activity.javaClass)
    }

    /** With no notification sound that can be played, a push opens the confirm screen all the same. */
    @Test
    fun aPushWithoutAPlayableSoundOpensTheConfirmScreen() {
        val user = start()
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, sound), IOException("no sound"))
        deliverPush(user)
        user.waitFor("Confirm the payment")
        assertEquals(ConfirmOperationRootActivity::class.java, user.activity.javaClass)
    }
}
