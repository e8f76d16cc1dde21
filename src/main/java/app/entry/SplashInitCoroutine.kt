/*
 * Runs splash start-up in order: it migrates old preferences, waits briefly, applies the current
 * language, then picks exactly one destination and posts it to navigationEvents.
 */
package app.entry

import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.initialize(
) {
    userSettingsRepository.migrateOldPreferences()
    delay(200)
    userSettingsRepository.applyCurrentLanguage()

    // The checks are made in this order, so onboarding takes priority over the PIN. Cloud messages
    // are enabled and the app is entered only when neither applies.
    val destination = when {
        !userSettingsRepository.isOnboardingPassed() ->
            SplashDestination.Onboarding.INSTANCE

        userSettingsRepository.isPincodeSet() ->
            SplashDestination.PinRequired.INSTANCE

        else -> {
            cloudMessagesManager.setEnabled(true)
            enterAppUseCase.execute()

            SplashDestination.TokenList.INSTANCE
        }
    }

    navigationEvents.setValue(destination)
}
