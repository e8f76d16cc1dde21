package app.entry

import kotlinx.coroutines.delay

/**
 * Chooses the start screen: onboarding first, then the PIN screen, otherwise the token list.
 */
internal suspend fun SplashViewModel.initialize(
) {
    userSettingsRepository.load()
    delay(200)
    userSettingsRepository.onLoaded()

    val destination = when {
        !userSettingsRepository.isOnboardingCompleted() ->
            SplashDestination.Onboarding

        userSettingsRepository.isPinEnabled() ->
            SplashDestination.PinRequired

        else -> {
            // Messages are updated and the app is entered only when neither onboarding nor a PIN
            // is pending.
            cloudMessagesManager.update(true)
            enterAppUseCase.execute()

            SplashDestination.TokenList
        }
    }

    navigationEvents.setValue(destination)
}
