/*
 * Rebuilds the token list once the repository's delayed unlink call has returned.
 */
package app.folder.edit

internal suspend fun EditFolderViewModel.UnlinkTokenDelayedSuspend(tokenId: Long) {
    tokensRepository.unlinkTokenDelayed(tokenId)
    tokenItems.value = loadTokenItems()
}
