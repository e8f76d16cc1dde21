package app.onboarding.thirdstep

/** Where the third onboarding step goes once the user is done with it. */
sealed class NextStepState {
    /** Onboarding was already finished: on to the app (through the PIN screen when a PIN is set). */
    object MainScreen : NextStepState()

    /** First pass: cloud messages were just switched on; on to the app. */
    object EnableCloudMessages : NextStepState()
}
