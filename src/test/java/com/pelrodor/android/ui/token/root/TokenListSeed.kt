package com.pelrodor.android.ui.token.root

import android.net.Uri
import app.crypto.Base32
import app.crypto.Otp
import app.database.AccountContract.HashAlgorithm
import app.emoji.ResourceEmojiSource
import app.tokens.TokensRepositoryImpl
import app.totp.TimeCorrection
import com.pelrodor.android.PhoneUser
import com.pelrodor.android.R
import com.pelrodor.android.SmartApp
import com.pelrodor.android.TimeSource
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Test helper for the token list: tokens saved through the app's repository before start (otpauth URIs), a time
 * source on this machine that agrees with the device clock, the way in past onboarding, and RFC 4226/6238 codes.
 */
object TokenListSeed {
    /** RFC 4226 / RFC 6238 test secret "12345678901234567890" in Base32. */
    const val SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"

    val app: SmartApp get() = RuntimeEnvironment.getApplication() as SmartApp

    private val timeSource by lazy { TimeSource(0) }

    fun repository() = TokensRepositoryImpl(app, ResourceEmojiSource(app), app.userSettingsRepository)

    /** Saves a token from its otpauth URI through the app's repository; returns its id. */
    fun token(uri: String): Long = runBlocking { repository().saveTokenByUri(Uri.parse(uri))!! }

    /** Starts the app past onboarding (no PIN unless one is given, then types it on the PIN keyboard). */
    fun start(pin: String? = null): PhoneUser {
        System.setProperty("time.source.url", timeSource.url)
        app.userSettingsRepository.setOnboardingPassed()
        if (pin != null) { app.userSettingsRepository.migrateOldPreferences(); app.userSettingsRepository.setPincode(pin) }
        val user = PhoneUser.start()
        if (pin != null && user.screen().contains("digit1: 1")) user.typePin(pin)
        return user
    }

    /** RFC 4226 HOTP value. */
    fun hotp(secret: ByteArray, counter: Long, digits: Int = 6, algorithm: String = "HmacSHA1"): String {
        val mac = Mac.getInstance(algorithm).apply { init(SecretKeySpec(secret, "RAW")) }
        val hash = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash.last().toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        var mod = 1
        repeat(digits) { mod *= 10 }
        return (binary % mod).toString().padStart(digits, '0')
    }

    /** RFC 6238 TOTP values of this period step and the one before (the screen may lag a step). */
    fun totpNow(secret: ByteArray, period: Long = 30): List<String> {
        val now = (System.currentTimeMillis() + TimeCorrection(app).minutes * 60_000L) / 1000 / period
        return listOf(hotp(secret, now), hotp(secret, now - 1))
    }

    /** The code now of an OCRA token with [SECRET] (the app's suite for it) for the challenge. */
    fun ocraNow(challenge: String): String {
        val suite = "OCRA-1:HOTP-SHA1-6:QA40-T1M"
        return Otp.generateOtp(suite, Base32.decode(SECRET), challenge, HashAlgorithm.SHA1, Otp.computeTimeCounter(app, suite))
    }

    /** Taps the OCRA row's refresh, types the challenge, taps Done and waits until its code (now or a minute on) shows. */
    fun PhoneUser.answerOcraChallenge(challenge: String): String {
        val before = ocraNow(challenge)
        tap(R.id.ivOcraRefresh).type(R.id.etCode, challenge).tap(R.id.btnDone)
        val after = ocraNow(challenge)
        return waitForCode { listOf(before, after) }
    }

    /** Waits (up to ten seconds of app time) until the screen shows one of the codes; returns the one shown. */
    fun PhoneUser.waitForCode(codes: () -> List<String>): String {
        repeat(40) {
            codes().firstOrNull { compact().contains(it) }?.let { return it }
            idle()
        }
        throw AssertionError("None of ${codes()} showed; the screen:\n" + screen())
    }

    /** Waits (up to ten seconds of app time) until the screen matches the pattern. */
    fun PhoneUser.waitForMatch(pattern: String): PhoneUser {
        repeat(40) {
            if (Regex(pattern).containsMatchIn(screen())) return this
            idle()
        }
        throw AssertionError("Nothing matched $pattern; the screen:\n" + screen())
    }

    /** Types the PIN on the PIN keyboard, once its keys show. */
    fun PhoneUser.typePin(pin: String): PhoneUser {
        waitForMatch("digit1: 1")
        for (digit in pin) tap(digit.toString())
        return this
    }

    /** The screen without spaces, so grouped codes ("123 456") read as digits. */
    fun PhoneUser.compact(): String = screen().replace(" ", "").replace("\u2009", "").replace("\u00a0", "")
}
