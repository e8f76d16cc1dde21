package app.listeners

import app.backup2.BackupInCloudViewModel
import app.backup2.OnRestoreClickedCoroutine
import app.backup2.OnRestoreNoLocalDataCoroutine
import app.tokenedit.SaveClickedCoroutine
import token.folder.EditTokenFolderViewModel
import app.tokenadd.justcreated.JustCreatedTokenViewModel
import app.tokenadd.justcreated.updateToken
import com.pelrodor.android.repositories.tokens.TokenData
import token.folder.onSaveClicked
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The launch blocks of the merged Java click listeners: each wraps one of the screens' suspend
 * `invoke()` classes as the `suspend CoroutineScope.() -> Unit` that `BuildersKt.launch` takes.
 */
object ListenerCoroutines {
    /** Restore from the cloud backup (BackupInCloud restore button). */
    @JvmStatic
    fun restoreClicked(viewModel: BackupInCloudViewModel): suspend CoroutineScope.() -> Unit =
        { OnRestoreClickedCoroutine(viewModel)() }

    /** Restore when there is no local data (BackupInCloud). */
    @JvmStatic
    fun restoreNoLocalData(viewModel: BackupInCloudViewModel): suspend CoroutineScope.() -> Unit =
        { OnRestoreNoLocalDataCoroutine(viewModel)() }

    /** Save the edited token with the algorithm at the selected position (EditToken). */
    @JvmStatic
    fun saveEditedToken(viewModel: EditTokenViewModel, selectedAlgorithmPosition: Int): suspend CoroutineScope.() -> Unit =
        { SaveClickedCoroutine(viewModel, selectedAlgorithmPosition)() }

    /** Move the token to the selected folder (EditTokenFolder save). */
    @JvmStatic
    fun saveTokenFolder(viewModel: EditTokenFolderViewModel): suspend CoroutineScope.() -> Unit =
        { viewModel.onSaveClicked() }

    /** Save the just-created token with the emoji at the selected index (JustCreatedToken). */
    @JvmStatic
    fun updateJustCreatedToken(viewModel: JustCreatedTokenViewModel, selectedEmojiIndex: Int, token: TokenData): suspend CoroutineScope.() -> Unit =
        { viewModel.updateToken(selectedEmojiIndex, token) }
}
