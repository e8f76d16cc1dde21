/*
 * Builds a fresh SetupPinViewModel on each get(), pulling the settings repository from its
 * provider every time.
 */
package app.pin.setup

import app.settings.UserSettingsRepository
import javax.inject.Provider

class SetupPinViewModelFactory(
    private val userSettingsRepositoryProvider: Provider<UserSettingsRepository>
) : Provider<SetupPinViewModel> {
    override fun get(): SetupPinViewModel = SetupPinViewModel(userSettingsRepositoryProvider.get())
}
