/*
 * Carries a push-token registration request: finish and cancel URLs plus credential creation
 * options. The inner fields are nullable, so absent values stay null rather than failing.
 */
package com.pelrodor.android.service.token_push

data class TokenPushRegistrationData(
    val finishUrl: String,
    val cancelUrl: String,
    val publicKeyCredentialCreationOptions: PublicKeyCredentialCreationOptions
) {

    /**
     * Follows the WebAuthn creation-options shape, with the challenge and ids kept as strings
     * rather than bytes.
     */
    data class PublicKeyCredentialCreationOptions(
        val rp: Rp?,
        val user: User?,
        val challenge: String?,
        val timeout: Double?,
        val pubKeyCredParams: List<PubKeyCredParams>?,
        val excludeCredentials: List<PublicKeyCredentialDescriptor>?,
        val authenticatorSelection: AuthenticatorSelection?,
        val attestation: String?
    ) {

        data class Rp(
            val name: String?,
            val id: String?
        )

        data class User(
            val name: String?,
            val displayName: String?,
            val id: String?
        )

        /**
         * Each entry pairs an algorithm identifier with a credential type. Under WebAuthn these
         * are COSE identifiers.
         */
        data class PubKeyCredParams(
            val alg: Int?,
            val type: String?
        )

        data class PublicKeyCredentialDescriptor(
            val id: String?
        )

        /**
         * Its string values are not checked against the WebAuthn enumerations.
         */
        data class AuthenticatorSelection(
            val authenticatorAttachment: String?,
            val residentKey: String?,
            val userVerification: String?
        )

    }

}
