package com.pelrodor.android.ui.settings.main

import androidx.fragment.app.FragmentActivity
import app.backup.BackupService
import app.binding.FailedServerCodeBinding
import app.livedata.SingleLiveEvent
import app.request.RequestSession
import com.pelrodor.android.ui.qr_scanner.QrScannerActivity

// The call forms SettingsMainFragment uses for members that exist under other names.

/** The view model under the type the caller names. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SettingsMainFragment.getViewModel(): T = viewModel as T

/** The binding under the type the caller names; null while there is no view. */
@Suppress("UNCHECKED_CAST")
internal fun <T> SettingsMainFragment.getBinding(): T? = binding as T?

internal fun <T> SingleLiveEvent<T>.emit(value: T) {
    this.value = value
}

internal fun QrScannerActivity.Companion.createIntent(activity: FragmentActivity, isGoogleImport: Boolean) =
    QrScannerActivity.IntentFactory.createIntent(activity, isGoogleImport)

internal fun RequestSession.removeListener(callback: RequestSession.Callback) = detach(callback)

internal val FailedServerCodeBinding.clRoot get() = rootLayout

/** Leaving the screen ends a pending backup removal (its countdown runs only while the screen shows it). */
internal fun BackupService.cancel() = deleteBackupIfPending()
