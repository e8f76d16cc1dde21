package com.pelrodor.android.ui.settings.push_tokens

import app.preferences.PreferencesStore
import com.pelrodor.android.PushSteps
import com.pelrodor.android.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Settings -> Push tokens lists the stored token; "Delete", "be careful", then the 5-second undo bar: it is gone. */
class PushTokensTest : PushSteps() {
    @Test
    fun deletingAPushTokenRemovesItAtTheBackend() {
        storedToken()
        val user = start().tap(R.id.ivSettings).tap("Push tokens").waitFor("ann@example.com")
        user.tap(R.id.ivTokenSetting).tap("Delete").tap("Delete the token")
        user.waitFor("The push token has been deleted").waitFor("Undo")
        // The backend stand-in deletes only with the token's Authorization header.
        val store = PreferencesStore(app)
        repeat(10) { if (backend.tokens.isNotEmpty() || store.getAll().isNotEmpty()) user.idle() }
        assertEquals(emptySet<String>(), backend.tokens.keys)
        assertEquals(emptyList<Any>(), store.getAll())
    }
}
