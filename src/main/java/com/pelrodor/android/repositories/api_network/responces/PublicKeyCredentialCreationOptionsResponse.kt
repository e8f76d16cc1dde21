/*
 * Gson fills a nullable request holding finish and cancel URLs plus the credential creation
 * options, which arrive as a raw JSON string.
 */
package com.pelrodor.android.repositories.api_network.responces

import com.google.gson.annotations.SerializedName

data class PublicKeyCredentialCreationOptionsResponse(
    @SerializedName("request")
    val request: Request?
) {
    data class Request(
        @SerializedName("finishUrl")
        val finishUrl: String?,
        @SerializedName("cancelUrl")
        val cancelUrl: String?,
        @SerializedName("publicKeyCredentialCreationOptions")
        val publicKeyCredentialCreationOptionsString: String?
    )
}
