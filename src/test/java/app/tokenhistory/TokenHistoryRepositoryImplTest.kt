/*
 * Records transfers of two saved tokens about a second apart, plus one for an id that no token
 * has. It then checks that getHistory lists only the two tokens, newest first, with transfer times
 * no earlier than the start. Times are kept in whole seconds, which is why the calls are spaced
 * out.
 */
package app.tokenhistory

import android.net.Uri
import android.preference.PreferenceManager
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import app.tokens.TokensRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each transferred token is recorded and the history lists the newest transfer first. */
@RunWith(RobolectricTestRunner::class)
class TokenHistoryRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val tokens = TokensRepositoryImpl(app, ResourceEmojiSource(app),
        UserSettingsRepositoryImpl(app, PreferenceManager.getDefaultSharedPreferences(app)))
    private val history = TokenHistoryRepositoryImpl(app, tokens)

    @Test
    fun transfersAreListedNewestFirst() = runBlocking {
        val alice = tokens.saveTokenByUri(Uri.parse("otpauth://totp/alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"))!!
        val bob = tokens.saveTokenByUri(Uri.parse("otpauth://totp/bob?secret=JBDUJ6KNLOQU7WGFHDTLU1RE"))!!
        // Whole seconds, truncated, so this value can be no later than any transfer time recorded
        // after it.
        val before = System.currentTimeMillis() / 1000
        history.fetchHistory(alice)
        // The calls are more than a second apart, so the two rows get different second values and
        // time alone decides the newest-first order.
        Thread.sleep(1100)
        history.fetchHistory(bob)
        // -1 matches no token. The assertion below shows that getHistory still returns only the
        // two rows.
        history.fetchHistory(-1)

        val rows = history.getHistory()
        assertEquals(listOf("bob", "alice"), rows.map { it.tokenName })
        assertEquals(true, rows.all { it.transferredTimeInSeconds >= before })
    }
}
