/*
 * Holds a single nullable tokenUrl taken from a registration push response.
 */
package com.pelrodor.android.repositories.api_network.responces

data class RegistrationPushResponse(
        val tokenUrl: String?
)
