/*
 * Gson body holding only the firebaseId for a token update.
 */
package com.pelrodor.android.repositories.api_network.requests

import com.google.gson.annotations.SerializedName

data class UpdateFirebaseTokenRequest(
    @SerializedName("firebaseId")
    var firebaseId: String
)
