/*
 * Holds the onboarding third step's outputs as three SingleLiveEvent fields. parseErrorEvent and
 * newTokenIdEvent are set by the parseNewToken extension, which is why tokensRepository is public.
 * goToMainScreen marks onboarding as shown, clears any pending category deletion, then emits the
 * next step.
 */
package app.onboarding.thirdstep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categories.CategoriesRepository
import app.livedata.SingleLiveEvent
import app.fcm.token.TokenTransferService
import app.fcm.token.TokenTransferService as PreferenceStore
import app.settings.UserSettingsRepository
import app.tokens.TokensRepository
import kotlinx.coroutines.launch

class OnboardingThirdStepViewModel(
        val tokensRepository: TokensRepository,
        private val userSettingsRepository: UserSettingsRepository,
        private val cloudMessagesManager: PreferenceStore,
        private val categoriesRepository: CategoriesRepository
) : ViewModel() {

    val parseErrorEvent = SingleLiveEvent<Unit>()
    val newTokenIdEvent = SingleLiveEvent<Long>()
    val nextStepState = SingleLiveEvent<NextStepState>()

    fun goToMainScreen() {
        viewModelScope.launch {
            userSettingsRepository.setOnboardingShown()

            // The pending deletion is cleared only when the categories repository reports one.
            if (categoriesRepository.hasPendingDeletion()) {
                userSettingsRepository.clearPendingCategoryDeletion()
            }

            // When onboarding is already finished, the flow goes straight to MainScreen. Otherwise
            // isEnabled is set before EnableCloudMessages is emitted.
            if (userSettingsRepository.isOnboardingFinished()) {
                nextStepState.value = NextStepState.MainScreen
            } else {
                cloudMessagesManager.isEnabled = true
                nextStepState.value = NextStepState.EnableCloudMessages
            }
        }
    }

}
