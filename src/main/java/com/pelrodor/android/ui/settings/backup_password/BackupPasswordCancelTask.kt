package com.pelrodor.android.ui.settings.backup_password

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body StartBackupPasswordAction launches when the user goes on without a password:
 * it runs onCancelledSettingPasswordByType. The second constructor argument is the completion the
 * Java caller passes (always null) and is not used.
 */
class BackupPasswordCancelContinuation(
    private val viewModel: BackupPasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onCancelledSettingPasswordByType()
}
