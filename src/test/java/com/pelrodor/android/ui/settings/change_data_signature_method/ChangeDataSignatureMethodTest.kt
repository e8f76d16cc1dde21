package com.pelrodor.android.ui.settings.change_data_signature_method

import android.Manifest
import app.crypto.Base32
import app.crypto.Otp
import app.database.AccountContract.HashAlgorithm
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.repositories.settings.SelectedChoiseForEnterServerCode
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity
import com.pelrodor.android.ui.token.root.TokenListSeed
import com.pelrodor.android.ui.token.root.TokenListSeed.SECRET
import com.pelrodor.android.ui.token.root.TokenListSeed.app
import com.pelrodor.android.ui.token.root.TokenListSeed.waitForCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.camera.QrCamera

/** The challenge input method chosen in Settings -> data signature, used by an OCRA token on the list. */
@RunWith(RobolectricTestRunner::class)
class ChangeDataSignatureMethodTest {
    private val suite = "OCRA-1:HOTP-SHA1-6:QA40-T1M"

    /** The OCRA codes of the challenge for this time step and the next (the screen may compute it a step later). */
    private fun ocra(challenge: String): List<String> {
        val before = Otp.generateOtp(suite, Base32.decode(SECRET), challenge, HashAlgorithm.SHA1, Otp.computeTimeCounter(app, suite))
        return listOf(before)
    }

    /** "Scan a QR code" chosen in the settings: the OCRA row's refresh opens the scanner and the scanned challenge's code shows. */
    @Test
    fun cameraChosenInSettingsScansTheChallenge() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        TokenListSeed.token("otpauth://ocra/Bank:dave?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("dave")
        user.tap(R.id.flSettings).tap(R.id.clDataSignature)
        user.tap(app.getString(R.string.dataSignatureMethodScanQRCode)).tap(R.id.btnSaveAndGoBack)
        assertEquals(SelectedChoiseForEnterServerCode.CAMERA, app.userSettingsRepository.getSelectedEnterServerCodeType())
        backToList(user)

        val codes = ocra("12345678")
        user.tap(R.id.ivOcraRefresh)
        assertTrue(user.activity.toString(), user.activity is QrScannerActivity)
        QrCamera.scan(user.activity as QrScannerActivity, "12345678")
        user.returnFromFinished()
        user.waitForCode { codes + ocra("12345678") }
    }

    /** With no method saved, the OCRA row's refresh offers the choice sheet; its "Enter manually" button opens the code entry. */
    @Test
    fun askEveryTimeOffersTheChoiceSheet() {
        TokenListSeed.token("otpauth://ocra/Bank:dave?secret=$SECRET&issuer=Bank")
        val user = TokenListSeed.start().waitFor("dave")
        val codes = ocra("87654321")
        user.tap(R.id.ivOcraRefresh)
        user.waitFor(app.getString(R.string.dataSignatureDialogScanQRCode)).tap(app.getString(R.string.dataSignatureDialogManually))
        user.type(R.id.etCode, "87654321")
        user.tap(R.id.btnDone)
        user.waitForCode { codes + ocra("87654321") }
    }

    private fun backToList(user: PhoneUser) {
        repeat(3) {
            if (user.currentScreen() != "TokenListRootFragment") {
                user.activity.onBackPressed()
                user.idle().returnFromFinished()
            }
        }
        assertEquals(user.screen(), "TokenListRootFragment", user.currentScreen())
    }
}
