/*
 * Collects the success service's state flow into InitBlockedCollector, suspending while it runs.
 */
package pinentry

internal class EnterPinInitCoroutine(private val viewModel: EnterPinViewModel)
{
    suspend fun collect()
    {
        viewModel.enterPinSuccessService.states().collect(InitBlockedCollector(viewModel))
    }
}
