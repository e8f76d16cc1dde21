/*
 * Pairs the finish URL with an auth token to complete registration.
 */
package com.pelrodor.android.service.token_push

data class TokenPushRegistrationFinishedData(
    val finishUrl: String,
    val authToken: String
)
