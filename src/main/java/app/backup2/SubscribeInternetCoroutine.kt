/*
 * Suspends while it collects the connection flow, passing each connectivity value to
 * InternetStateCollector, which starts or stops backup fetching.
 */
package app.backup2

class SubscribeInternetCoroutine(
    private val viewModel: BackupInCloudViewModel
) {
suspend operator fun invoke() {
    viewModel.apply {
        (networkConnectionService.flow() as kotlinx.coroutines.flow.Flow<Boolean>).collect(
            InternetStateCollector(
                this
            )
        )
    }
}
}
