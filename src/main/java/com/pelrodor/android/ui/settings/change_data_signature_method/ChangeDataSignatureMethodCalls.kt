package com.pelrodor.android.ui.settings.change_data_signature_method

import p7.ChangeDataSignatureMethodViewModel
import p7.InitialMethodLoader

/** Loads the stored data-signature method into the view model (body: InitialMethodLoader). */
internal fun ChangeDataSignatureMethodViewModel.loadSelectedMethod() {
    InitialMethodLoader(this, null).invokeSuspend(Unit)
}
