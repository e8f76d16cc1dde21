/*
 * Declares the Retrofit endpoints for push-token enrollment, sign-in confirmation and token
 * updates. Every method takes the full target URL through @Url, so no path is fixed here and the
 * caller supplies each address. Every method returns Response, so HTTP error codes reach the
 * caller instead of being thrown.
 */
package app.network2

import com.pelrodor.android.repositories.api_network.requests.ConfirmOperationRequest
import com.pelrodor.android.repositories.api_network.requests.EnrollmentRequest
import com.pelrodor.android.repositories.api_network.requests.UpdateFirebaseTokenRequest
import com.pelrodor.android.repositories.api_network.responces.PublicKeyCredentialCreationOptionsResponse
import com.pelrodor.android.repositories.api_network.responces.RegistrationPushResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface PelrodorApi {

    /**
     * Sends a POST with no body; the caller reads only the status code.
     */
    @POST
    suspend fun rejectConfirmation(@Url url: String): Response<Unit>

    // region firebase token

    @PATCH
    suspend fun updateFirebaseToken(
        @Url url: String,
        @Body body: UpdateFirebaseTokenRequest,
        @Header("Authorization") authToken: String
    ): Response<Unit>

    // endregion

    // region token push

    @DELETE
    suspend fun deleteTokenPush(
        @Header("Authorization") authToken: String,
        @Url url: String
    ): Response<Unit>

    /**
     * The response body carries the token URL, and the caller also reads the authorization header
     * from the raw response.
     */
    @POST
    suspend fun registerPushToken(
        @Url url: String,
        @Body body: EnrollmentRequest
    ): Response<RegistrationPushResponse>

    @POST
    suspend fun confirmOperation(
        @Url url: String,
        @Body body: ConfirmOperationRequest
    ): Response<Unit>

    @GET
    suspend fun getTokenPushRegistrationData(
        @Url url: String
    ): Response<PublicKeyCredentialCreationOptionsResponse>

    // endregion

}
