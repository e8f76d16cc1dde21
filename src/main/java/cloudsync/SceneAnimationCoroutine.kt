/*
 * Steps a TransitionManager through four scenes in a fixed order with suspending pauses between
 * them, then sets the view model's busy flag.
 */
package cloudsync

import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.pelrodor.android.ui.onboarding.first_step.OnboardingFirstStepFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Plays the onboarding scenes one after another, then marks the view model. */
class SceneAnimationCoroutine(
    private val transition: TransitionManager,
    private val titleTransition: Scene,
    private val subtitleTransition: Scene,
    private val buttonTransition: Scene,
    private val finalTransition: Scene,
    private val fragment: OnboardingFirstStepFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        transition.transitionTo(titleTransition)
        // The pauses total 300 + 500 + 400 = 1200 ms before the last scene.
        delay(300L)
        transition.transitionTo(subtitleTransition)
        delay(500L)
        transition.transitionTo(buttonTransition)
        delay(400L)
        transition.transitionTo(finalTransition)
        // This runs only after every transition; a cancelled scope stops at a delay and leaves
        // busy unset.
        fragment.viewModel.busy = true
    }
}
