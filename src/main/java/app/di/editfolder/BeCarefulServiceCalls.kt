package app.di.editfolder

import app.backup.BackupService
import app.state2.FlowProvider
import app.sync.TokenRepository
import app.tokens.TokensRepository
import kotlinx.coroutines.flow.Flow

// The service calls of the BeCareful coroutines under the names they use.

/** Backs the tokens up to the cloud (the upload). */
internal suspend fun BackupService.exportBackup() = uploadBackup()

/** Restores the tokens from the cloud backup (the download). */
internal suspend fun BackupService.importBackup() = downloadBackup()

/** Deletes the token after the undo window; the id is the token's. */
internal suspend fun TokensRepository.deleteTokenWithDelay(id: Long, tokenRepository: TokenRepository) =
    deleteTokenDelayed(id, tokenRepository)

/** The connection state: true while the network is reachable. */
@Suppress("UNCHECKED_CAST")
internal fun FlowProvider.observeConnection(): Flow<Boolean> = flow() as Flow<Boolean>
