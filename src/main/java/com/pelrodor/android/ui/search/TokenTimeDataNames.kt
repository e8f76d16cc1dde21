package com.pelrodor.android.ui.search

import app.tokens.TokenTimeData

/** The row's current code, under the name the search screen's menu check reads. */
internal val TokenTimeData.folderName: String? get() = otp
