package com.pelrodor.android.ui.settings.change_language

import app.language.ChangeLanguageViewModel
import app.language.InitLanguageContinuation

/** Loads the stored language into the view model (body: InitLanguageContinuation). */
internal fun ChangeLanguageViewModel.loadSelectedLanguage() {
    InitLanguageContinuation(this, null).invokeSuspend(Unit)
}
