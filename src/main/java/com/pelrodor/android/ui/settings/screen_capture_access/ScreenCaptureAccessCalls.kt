package com.pelrodor.android.ui.settings.screen_capture_access

import app.screencapture.InitViewModelCoroutine
import app.screencapture.ScreenCaptureAccessViewModel

/** Reads the stored screen-capture permission into the view model (body: InitViewModelCoroutine). */
internal fun ScreenCaptureAccessViewModel.initViewModel() {
    InitViewModelCoroutine(this, null).invokeSuspend(Unit)
}
