package cloudsync

import androidx.transition.c0_2
import androidx.transition.j0
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Plays the onboarding scenes one after another, then marks the view model. */
class SceneAnimationCoroutine(
    private val transition: j0,
    private val titleTransition: c0_2,
    private val subtitleTransition: c0_2,
    private val buttonTransition: c0_2,
    private val finalTransition: c0_2,
    private val fragment: OnboardingFirstStepFragment
) {

    /**
     * Scenes play in order with fixed pauses of 300, 500 and 400 ms, so the final scene starts
     * about 1200 ms after the first; cancelling during a pause leaves busy unset.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        transition.d(titleTransition)
        delay(300L)
        transition.d(subtitleTransition)
        delay(500L)
        transition.d(buttonTransition)
        delay(400L)
        transition.d(finalTransition)
        fragment.viewModel.busy = true
    }
}
