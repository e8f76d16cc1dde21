package app.pin.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent
import app.settings.UserSettingsRepository

/**
 * PIN setup: the first four digits are kept, the second entry must repeat them; then the PIN is
 * stored and the screen finishes.
 */
class SetupPinViewModel(private val userSettingsRepository: UserSettingsRepository) : ViewModel() {

    /** True while the repeat step is shown. */
    val pinSetResult = MutableLiveData(false)
    val pinMismatchEvent = SingleLiveEvent<Unit>()
    val pinMatchEvent = SingleLiveEvent<Unit>()
    val finishEvent = SingleLiveEvent<Unit>()

    private var firstPin: String? = null

    fun onFirstPinEntered(pin: String) {
        firstPin = pin
        pinSetResult.value = true
    }

    fun onConfirmPinEntered(pin: String) {
        if (pin == firstPin) {
            userSettingsRepository.setPincode(pin)
            userSettingsRepository.resetPinAttempts()
            pinMatchEvent.value = Unit
        } else {
            pinMismatchEvent.value = Unit
        }
    }

    fun finish() {
        finishEvent.value = Unit
    }

    fun restart() {
        firstPin = null
        pinSetResult.value = false
    }
}
