/*
 * Stores push tokens as one JSON array under a single preferences key and hands out ids from a
 * separate counter key. Every public method is synchronized on the instance, so a
 * read-modify-write such as deleteById or savePushToken cannot interleave with another, and nested
 * getAll calls re-enter the same lock.
 */
package app.preferences

import android.app.Application
import android.content.Context
import app.pushtoken.PushTokenStorage
import app.tokens.PushOperation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** [PushTokenStorage] kept as a JSON list in the private preferences file `pelrodor_push_tokens`. */
class PreferencesStore(application: Application) : PushTokenStorage {

    private val prefs = application.getSharedPreferences("pelrodor_push_tokens", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val listType = object : TypeToken<List<PushOperation>>() {}.type

    @Synchronized
    override fun getAll(): List<PushOperation> {
        // With no saved list yet, the result is an empty list rather than null.
        val json = prefs.getString(KEY_TOKENS, null) ?: return emptyList()
        return gson.fromJson<List<PushOperation>>(json, listType) ?: emptyList()
    }

    @Synchronized
    override fun deleteById(id: Long) {
        write(getAll().filter { it.id != id })
    }

    @Synchronized
    override fun savePushToken(
        name: String,
        email: String,
        googleAuthenticatorUri: String,
        jwtToken: String,
        finishRegistrationUrl: String
    ) {
        // Ids start at 1 and the counter is committed before the list, e.g. a first save uses id 1
        // and leaves next_id at 2.
        val nextId = prefs.getLong(KEY_NEXT_ID, 1L)
        prefs.edit().putLong(KEY_NEXT_ID, nextId + 1).commit()
        write(getAll() + PushOperation(nextId, name, email, googleAuthenticatorUri, jwtToken, finishRegistrationUrl))
    }

    private fun write(tokens: List<PushOperation>) {
        prefs.edit().putString(KEY_TOKENS, gson.toJson(tokens, listType)).commit()
    }

    private companion object {
        const val KEY_TOKENS = "tokens"
        const val KEY_NEXT_ID = "next_id"
    }
}
