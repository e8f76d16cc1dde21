package app.onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body NavigationClickListener (kind 1, the continue button of the second step)
 * launches: it runs the view model's continue step.
 */
class OnContinueClickedContinuation(
    private val viewModel: OnboardingSecondStepViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.onContinueClicked()
        return Unit
    }
}
