package com.pelrodor.android.ui.be_careful

import androidx.lifecycle.viewModelScope
import app.backup.BackupRestoreResult
import app.di.editfolder.BeCarefulFragmentArgs
import app.ui2.ActionDispatcher
import kotlinx.coroutines.launch

// What BeCarefulFragment reads from its arguments and asks of BeCarefulViewModel, under the names
// the fragment uses.

/** The screen's data (the argument is named uiData in the graphs). */
val BeCarefulFragmentArgs.beCarefulUiData: BeCarefulUiData get() = uiData

/** Folders in a backup or on the device. */
val BackupRestoreResult.numberOfContainers: Int get() = categoriesCount

/** Tokens in a backup or on the device. */
val BackupRestoreResult.numberOfTokens: Int get() = tokensCount

/**
 * The counts shown on this screen come with uiData (localFileData, remoteFileData), filled in by
 * the screen that opened it; nothing more is loaded here.
 */
@Suppress("RedundantSuspendModifier")
suspend fun BeCarefulViewModel.getBackupStatistics() = Unit

/** Deletes the token after the repository's undo delay, then closes the host activity. */
fun BeCarefulViewModel.onTokenDeleteClicked(@Suppress("UNUSED_PARAMETER") loadableView: ActionDispatcher) {
    val tokenData = uiData?.tokenData ?: return
    viewModelScope.launch {
        tokensRepository.deleteTokenDelayed(tokenData.id, tokenUpdaterService)
        closeEvent.value = Unit
    }
}

/** Schedules the cloud backup's deletion (it can still be undone); retryEvent leads back. */
fun BeCarefulViewModel.onDeleteBackupClicked(@Suppress("UNUSED_PARAMETER") loadableView: ActionDispatcher) {
    backupService.deleteBackupDelayed()
    retryEvent.value = Unit
}

fun BeCarefulViewModel.onDeleteBackupFromOnboardingClicked(loadableView: ActionDispatcher) =
    onDeleteBackupClicked(loadableView)

/** Hands the push token to the push service, which deletes it unless undone; then leaves. */
fun BeCarefulViewModel.onPushTokenDeleteClicked(@Suppress("UNUSED_PARAMETER") loadableView: ActionDispatcher) {
    uiData?.pushTokenData?.let { tokenPushService.setCallback(it) }
    finishEvent.value = Unit
}

/** Reads the chosen file with its password; confirmEvent then reports the import. */
fun BeCarefulViewModel.onImportDataTransferClicked() {
    val fileToImportData = uiData?.fileToImportData ?: return
    isBusy.value = true
    job = viewModelScope.launch { importDataTransfer(fileToImportData) }
}
