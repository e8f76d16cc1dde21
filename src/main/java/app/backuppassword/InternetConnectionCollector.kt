/*
 * Relays each Boolean emitted by a collected flow into the view model's booleanEvent through
 * postValue.
 */
package app.backuppassword

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class InternetConnectionCollector(private val viewModel: BackupPasswordViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.booleanEvent.postValue(value)
    }
}
