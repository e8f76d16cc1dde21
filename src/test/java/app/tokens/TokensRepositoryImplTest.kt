/*
 * Saves an otpauth URI through TokensRepositoryImpl, then reads and changes the row directly
 * through the content provider. The raw columns hold the parsed fields, and an update made through
 * the resolver is seen by getToken. Deleting through the ALL path removes both tokens and folders.
 */
package app.tokens

import android.content.ContentValues
import android.net.Uri
import android.preference.PreferenceManager
import app.database.AccountContract
import app.emoji.ResourceEmojiSource
import app.settings.UserSettingsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokensRepositoryImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = TokensRepositoryImpl(app, ResourceEmojiSource(app),
        UserSettingsRepositoryImpl(app, PreferenceManager.getDefaultSharedPreferences(app)))

    @Test
    fun otpauthUriIsStoredAndReadBackThroughTheProvider() = runBlocking {
        // The label's "Bank:" prefix is split off, leaving only the name in token_name. Issuer,
        // digits=8 and period=60 each land in their own column, with the digit count stored as
        // OutputSize.EIGHT's value.
        val id = repository.saveTokenByUri(Uri.parse(
            "otpauth://totp/Bank:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Bank&digits=8&period=60"))!!
        val resolver = app.contentResolver
        resolver.query(AccountContract.ACCOUNT_URI, null, "_id=?", arrayOf("$id"), null)!!.use {
            it.moveToFirst()
            assertEquals("alice", it.getString(it.getColumnIndex("token_name")))
            assertEquals("Bank", it.getString(it.getColumnIndex("issuer")))
            assertEquals(AccountContract.OutputSize.EIGHT.value, it.getInt(it.getColumnIndex("output_size")))
            assertEquals(60, it.getInt(it.getColumnIndex("period")))
        }
        // The secret is stored encrypted and comes back in plain form through the repository.
        assertEquals("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", repository.getToken(id)!!.secret)

        resolver.update(AccountContract.ACCOUNT_URI, ContentValues().apply { put("issuer", "Other") }, "_id=?", arrayOf("$id"))
        assertEquals("Other", repository.getToken(id)!!.issuer)
        // Adds a folder row through the token_name column, so the ALL delete has a folder to
        // remove too.
        resolver.insert(AccountContract.CATEGORY_URI, ContentValues().apply { put("token_name", "Work") })
        resolver.delete(Uri.parse("content://com.pelrodor.android.db.PelrodorProvider/ALL"), null, null)
        assertNull(repository.getToken(id))
        // A count of zero on the category URI shows that the ALL delete reaches folders as well as
        // tokens.
        assertEquals(0, resolver.query(AccountContract.CATEGORY_URI, null, null, null, null)!!.use { it.count })
    }
}
