/*
 * Gson request body for confirming an operation: type and id sit at the top level, while the
 * signed data goes in a nested object written under the "response" key.
 */
package com.pelrodor.android.repositories.api_network.requests

import com.google.gson.annotations.SerializedName

data class ConfirmOperationRequest(
    @SerializedName("type")
    var type: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("response")
    var confirmationRequest: SignInConfirmationRequestResponse,

    @SerializedName("clientExtensionResults")
    var clientExtensionResults: Unit = Unit
) {
    /**
     * All four fields are plain strings sent as given.
     */
    data class SignInConfirmationRequestResponse(
        @SerializedName("authenticatorData")
        var authenticatorData: String,

        @SerializedName("clientDataJSON")
        var clientDataJSON: String,

        @SerializedName("signature")
        var signature: String,

        @SerializedName("userHandle")
        var userHandle: String
    )
}
