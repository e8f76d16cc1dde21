/*
 * Wraps the PelrodorApi calls for push-token enrollment and sign-in confirmation. It turns FIDO2
 * PublicKeyCredential results into Base64 request bodies and turns HTTP status codes into
 * exceptions. Registration runs in two calls: startRegistration fetches the finish and cancel URLs
 * plus the creation options, and finishRegistration posts an attestation and returns the token URL
 * and authorization header. confirmPushAuth posts an assertion, subscribe posts to a bare URL, and
 * sendPushResponse issues a DELETE with the operation's auth token. No state is kept between
 * calls, and every URL comes from the caller.
 */
package app.network2

import app.exceptions.ApiException
import app.exceptions.NotFoundException
import app.tokens.PushOperation
import app.utils.toBase64
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.gson.Gson
import com.pelrodor.android.repositories.api_network.requests.ConfirmOperationRequest
import com.pelrodor.android.repositories.api_network.requests.EnrollmentRequest
import com.pelrodor.android.service.token_push.TokenPushRegistrationData
import com.pelrodor.android.service.token_push.TokenPushRegistrationFinishedData

class NetworkRepositoryImpl(
    private val api: PelrodorApi
) : PushTokenApi{

    /**
     * Posts to url with no body via rejectConfirmation. A 410 or 404 becomes NotFoundException,
     * and it is checked before isSuccessful so these codes are not reported as a generic
     * ApiException. Any other non-2xx code throws ApiException.
     */
    override suspend fun subscribe(url: String) {
        val responce = api.rejectConfirmation(url)
        if (responce.raw().code == 410 || responce.raw().code == 404) {
            throw NotFoundException()
        } else if (!responce.isSuccessful) {
            throw ApiException("Response code is not success")
        }
    }

    override suspend fun confirmPushAuth(url: String, publicKeyCredential: PublicKeyCredential) {
        val responce = api.confirmOperation(
            url = url,
            body = ConfirmOperationRequest(
                id = publicKeyCredential.rawId.toBase64(),
                type = PublicKeyCredentialType.PUBLIC_KEY.toString(),
                confirmationRequest = with(publicKeyCredential.response as AuthenticatorAssertionResponse) {
                    ConfirmOperationRequest.SignInConfirmationRequestResponse(
                        authenticatorData = authenticatorData.toBase64(),
                        clientDataJSON = clientDataJSON.toBase64(),
                        signature = signature.toBase64(),
                        userHandle = userHandle?.toBase64() ?: ""
                    )
                }
            )
        )
        // Uses the same status mapping as subscribe: 404 or 410 gives NotFoundException, and other
        // failures give ApiException.
        if (responce.raw().code == 410 || responce.raw().code == 404) {
            throw NotFoundException()
        } else if (!responce.isSuccessful) {
            throw ApiException("Response code is not success")
        }
    }

    override suspend fun finishRegistration(
        url: String,
        publicKeyCredential: PublicKeyCredential,
        deviceName: String
    ) : TokenPushRegistrationFinishedData {
        val responce = api.registerPushToken(
            url = url,
            body = EnrollmentRequest(
                phoneDetails= EnrollmentRequest.PhoneDetails(deviceName),
                credential = EnrollmentRequest.EnrollmentCredentialRequest(
                    id = publicKeyCredential.rawId.toBase64(),
                    type = PublicKeyCredentialType.PUBLIC_KEY.toString(),
                    response = with(publicKeyCredential.response as AuthenticatorAttestationResponse) {
                        EnrollmentRequest.EnrollmentCredentialRequest.EnrollmentResponseRequest(
                            attestationObject = attestationObject.toBase64(),
                            clientDataJSON = clientDataJSON.toBase64()
                    ) },
                    clientExtensionResults = EnrollmentRequest.EnrollmentCredentialRequest.ClientExtensionResultsRequest(Unit)
                ).jsonString
            )
        )
        // On success, both the body's tokenUrl and the authorization header must be present, and
        // OkHttp looks up the header case-insensitively. If either is missing, the !! throws
        // NullPointerException instead of ApiException.
        if(responce.isSuccessful) {
            return TokenPushRegistrationFinishedData(
                finishUrl = responce.body()?.tokenUrl!!,
                authToken = responce.raw().headers["authorization"]!!
            )
        } else {
            throw ApiException("Response code is not success")
        }
    }

    override suspend fun startRegistration(url: String): TokenPushRegistrationData {
        val response = api.getTokenPushRegistrationData(url = url)
        val body = response.body()

        // The body is checked first, so an error response without a body reports an empty body
        // rather than a failed status.
        if(body == null) throw ApiException("Response body is empty")
        if(!response.isSuccessful) throw ApiException("Response code is not success")

        // request, finishUrl, cancelUrl and the options string must all be non-null, or the !!
        // throws NullPointerException. The options arrive as a JSON string and Gson parses them
        // into the creation options type.
        return with(body.request!!) {
            TokenPushRegistrationData(
                finishUrl = this.finishUrl!!,
                cancelUrl = this.cancelUrl!!,
                publicKeyCredentialCreationOptions = Gson().fromJson(
                    this.publicKeyCredentialCreationOptionsString!!,
                    TokenPushRegistrationData.PublicKeyCredentialCreationOptions::class.java
                )
            )
        }
    }

    override suspend fun sendPushResponse(
        operation: PushOperation
    ) {
        // A null authToken throws NullPointerException before any request is sent.
        val response = api.deleteTokenPush(
            authToken = operation.authToken!!,
            url = operation.url
        )

        // A 404 is accepted here, so a not-found reply does not raise an error; any other failure
        // raises ApiException.
        if(!response.isSuccessful && response.raw().code != 404) {
            throw ApiException("Response code is not success")
        }
    }

}
