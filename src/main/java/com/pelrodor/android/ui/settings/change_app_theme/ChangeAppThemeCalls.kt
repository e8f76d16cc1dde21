package com.pelrodor.android.ui.settings.change_app_theme

import settings.theme.ChangeAppThemeViewModel
import settings.theme.InitThemeCoroutine

/** The view model under the type the caller names. */
@Suppress("UNCHECKED_CAST")
internal fun <T> ChangeAppThemeFragment.getViewModel(): T = viewModel as T

/** Loads the stored theme into the view model (body: InitThemeCoroutine). */
internal fun ChangeAppThemeViewModel.initTheme() {
    InitThemeCoroutine(this, null).invokeSuspend(Unit)
}
