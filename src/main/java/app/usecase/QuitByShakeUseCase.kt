package app.usecase

import app.lanlarel.QuitByShakeService
import app.settings.UserSettingsRepository

/**
 * Entering the app counts the entry (for the rate-us prompt) and starts the shake-to-quit
 * service when the user turned it on, or stops it otherwise.
 */
class QuitByShakeUseCase(
    private val userSettingsRepository: UserSettingsRepository,
    private val quitByShakeService: QuitByShakeService
) : EnterAppUseCase {
    override fun execute() {
        userSettingsRepository.incrementUserEnteredAppCount()
        if (userSettingsRepository.isQuitByShake()) {
            quitByShakeService.start()
        } else {
            quitByShakeService.stop()
        }
    }
}
