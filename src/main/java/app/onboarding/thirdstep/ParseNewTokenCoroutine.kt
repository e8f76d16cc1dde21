/*
 * Parses a scanned URI into a token and reports the outcome through the view model's events. Any
 * exception becomes parseErrorEvent.
 */
package app.onboarding.thirdstep

import android.net.Uri

suspend fun OnboardingThirdStepViewModel.parseNewToken(uri: Uri) {
    try {
        if (uri.scheme == "otpauth-migration") {
            // A migration import without a tokenId ends onboarding instead.
            tokensRepository.importMigration(uri).tokenId?.let {
                newTokenIdEvent.value = it
            } ?: goToMainScreen()
        } else {
            newTokenIdEvent.value = tokensRepository.parseToken(uri)
        }
    } catch (e: Exception) {
        parseErrorEvent.value = Unit
    }
}
