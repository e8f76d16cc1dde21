/*
 * Drives AddTokenManuallyViewModel against a real TokensRepositoryImpl under Robolectric.
 * validateKey first rejects a key and then accepts it. The form's LiveData fields are filled, the
 * save coroutine runs, and the stored token is read back by the id the view model publishes.
 */
package addtoken

import android.os.Looper
import android.preference.PreferenceManager
import app.database.AccountContract
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import app.strings.ResourceStringProvider
import app.tokens.TokensRepositoryImpl
import com.pelrodor.android.ui.token.add.manually.AddTokenManuallyViewModel
import com.pelrodor.android.ui.token.edit.algorithm.Algorithm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A token entered by hand is validated, then saved with the fields the form holds. */
@RunWith(RobolectricTestRunner::class)
class AddTokenManuallyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = TokensRepositoryImpl(app, ResourceEmojiSource(app),
        UserSettingsRepositoryImpl(app, PreferenceManager.getDefaultSharedPreferences(app)))
    private val viewModel = AddTokenManuallyViewModel(repository, ResourceEmojiSource(app), ResourceStringProvider(app))

    /** The two check characters the form expects after a visible key. */
    private fun checkChars(key: String): String {
        val hex = Integer.toHexString(Math.abs(key.hashCode()) % 254).replace('1', 'I').replace('0', 'O')
        return if (hex.length == 1) hex + "z" else hex
    }

    @Test
    fun keyWithChecksumIsValidatedAndSavedWithoutIt() = runBlocking {
        val secret = "MFRGGZDFMZTWQ2LK"
        viewModel.validateKey(secret + "AA")
        // keyText stays empty only for an accepted key, so a wrong pair of check characters leaves
        // text in it.
        assertNotEquals("", viewModel.keyText.value)

        viewModel.validateKey(secret + checkChars(secret))
        assertEquals("", viewModel.keyText.value)

        viewModel.hintText.value = " alice "
        viewModel.issuerText.value = "Bank"
        viewModel.labelText.value = "info"
        viewModel.accountText.value = secret + checkChars(secret)
        viewModel.algorithmLiveData.value = Algorithm.SHA256
        // The save runs in the runBlocking scope. Idling the main looper then lets work posted to
        // the main thread finish before lifetimeEvents is read.
        SaveClickedCoroutine(viewModel).invoke(this)
        shadowOf(Looper.getMainLooper()).idle()

        // lifetimeEvents carries the saved token's id. The name comes back with its surrounding
        // spaces trimmed, and the secret comes back without its check characters. TOTP and a
        // 30-second period are stored even though the form never sets them.
        val token = repository.getToken(viewModel.lifetimeEvents.value!!)!!
        assertEquals("alice", token.tokenName)
        assertEquals("Bank", token.issuer)
        assertEquals("info", token.additionalInfo)
        assertEquals(secret, token.secret)
        assertEquals(AccountContract.HashAlgorithm.SHA256, token.dbAlgorithm)
        assertEquals(AccountContract.TokenType.TOTP, token.tokenType)
        assertEquals(30L, token.period)
    }
}
