/*
 * Collects the network connection flow, suspending until it completes, and passes each value to
 * the view model's booleanEvent.
 */
package app.backuppassword

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel

suspend fun subscribeInternetConnection(viewmodel: BackupPasswordViewModel) {
    (viewmodel.networkConnectionService.flow() as kotlinx.coroutines.flow.Flow<Boolean>).collect(InternetConnectionCollector(viewmodel))
}
