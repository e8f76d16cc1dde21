package com.pelrodor.android.fcm_cloud_message

import android.Manifest
import android.content.pm.PackageManager
import com.pelrodor.android.PushSteps
import com.pelrodor.android.ui.confirm_operation.root.ConfirmOperationRootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J51: an operation push, handed to the app's messaging service as FCM would, opens the confirm screen. */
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
}
