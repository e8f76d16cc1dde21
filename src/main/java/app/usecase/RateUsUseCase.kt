package app.usecase

import app.settings.UserSettingsRepository

/** Tells when to ask for a review: `storage` counts the user's entries into the app. */
class RateUsUseCase(private val userSettingsRepository: UserSettingsRepository) {

    val storage = Storage()

    inner class Storage {
        fun getLaunchCount(): Int = userSettingsRepository.getUserEnteredAppCount()
        fun reset() = userSettingsRepository.resetUserEnteredAppCount()
    }
}
