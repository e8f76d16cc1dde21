package app.mainscreen

/**
 * MainActivity's start-up refresh of the push token. A failure (no network, no backend) leaves
 * the token as it was.
 */
suspend fun PushTokenViewModel.updatePushToken() {
    runCatching { updatePushTokenUseCase.perform() }
}
