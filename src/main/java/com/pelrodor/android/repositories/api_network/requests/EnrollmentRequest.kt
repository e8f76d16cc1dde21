/*
 * Gson payloads for enrollment: EnrollmentRequest pairs phone details with a credential held as a
 * string, and EnrollmentCredentialRequest models that credential, whose jsonString gives JSON text
 * fit for that string field.
 */
package com.pelrodor.android.repositories.api_network.requests

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EnrollmentRequest(
    @SerializedName("phoneDetails")
    val phoneDetails: PhoneDetails,

    @SerializedName("credential")
    val credential: String
) {
    /**
     * os defaults to "Android", so only firebaseId must be supplied.
     */
    data class PhoneDetails(
        @SerializedName("firebaseId")
        val firebaseId: String,

        @SerializedName("os")
        val os: String = "Android"
    )

    data class EnrollmentCredentialRequest(
        @SerializedName("type")
        val type: String,

        @SerializedName("id")
        val id: String,

        @SerializedName("response")
        val response: EnrollmentResponseRequest,

        @SerializedName("clientExtensionResults")
        val clientExtensionResults: ClientExtensionResultsRequest
    ) {
        /**
         * A new Gson is created on every read, and the keys follow the SerializedName values.
         */
        val jsonString: String get() = Gson().toJson(this).toString()

        data class EnrollmentResponseRequest(
            @SerializedName("attestationObject")
            val attestationObject: String,

            @SerializedName("clientDataJSON")
            val clientDataJSON: String
        )

        /**
         * credProps is typed Unit, so it carries no value.
         */
        data class ClientExtensionResultsRequest(
            @SerializedName("credProps")
            val credProps: Unit
        )
    }
}
