package app.totp

import app.database.AccountContract.HashAlgorithm
import app.database.AccountContract.OutputSize
import app.database.AccountContract.TokenType
import com.pelrodor.android.repositories.tokens.TokenData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtpGeneratorTest {
    // "12345678901234567890", the RFC 4226 / RFC 6238 SHA-1 key, in base32
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    private val timeCorrection = TimeCorrection(RuntimeEnvironment.getApplication()).also { TimeCorrection.cachedMinutes = 0 }

    private fun token(type: TokenType, size: OutputSize, counter: Int = 0) =
        TokenData(1, "alice", secret, counter, HashAlgorithm.SHA1, size, 30, type, categoryId = null, emoji = "")

    @Test
    fun hotpUsesTheCounterAfterTheStoredOne() {
        // RFC 4226 appendix D: counter 1 gives 287082, counter 5 gives 254676
        assertEquals("287082", OtpGenerator(30, timeCorrection).generateCode(token(TokenType.HOTP, OutputSize.SIX, 0)))
        assertEquals("254676", OtpGenerator(30, timeCorrection).generateCode(token(TokenType.HOTP, OutputSize.SIX, 4)))
    }

    @Test
    fun totpCountsWholePeriodsOfTheCorrectedClock() {
        // A period just under the current epoch second puts the clock in time step 1, the step of
        // RFC 6238's T = 59 s, whose SHA-1 8-digit code is 94287082.
        val period = (System.currentTimeMillis() / 1000 - 600).toInt()
        assertEquals("94287082", OtpGenerator(period, timeCorrection).generateCode(token(TokenType.TOTP, OutputSize.EIGHT)))
        // Ten minutes of correction backwards, and the clock falls into step 0: RFC 4226 counter 0.
        TimeCorrection.cachedMinutes = -20
        assertEquals("755224", OtpGenerator(period, timeCorrection).generateCode(token(TokenType.TOTP, OutputSize.SIX)))
        TimeCorrection.cachedMinutes = 0
    }
}
