package app.pushtoken

import app.tokens.PushOperation

/** Local store of the registered push-confirmation tokens. */
interface PushTokenStorage {

    fun getAll(): List<PushOperation>

    fun getAllPushTokens(): List<PushOperation> = getAll()

    fun getPushTokens(): List<PushOperation> = getAll()

    /** The tokens whose backend must hear of a new Firebase token (url + Authorization). */
    fun getOperations(): List<PushOperation> = getAll()

    fun deleteById(id: Long)

    fun savePushToken(
        name: String,
        email: String,
        googleAuthenticatorUri: String,
        jwtToken: String,
        finishRegistrationUrl: String
    )
}
