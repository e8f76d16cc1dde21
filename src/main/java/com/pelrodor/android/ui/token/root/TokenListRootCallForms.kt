package com.pelrodor.android.ui.token.root

import android.content.res.Resources
import android.view.View
import app.sync.TokenRepository
import app.tokens.TokensRepository
import com.pelrodor.android.ui.main.MainActivity
import ui.token.root.DismissCallback

// Call forms TokenListRootFragment uses for members its collaborators declare under other names.

operator fun DismissCallback.invoke() = onDismiss()

fun TokensRepository.setEditMode(enabled: Boolean) = setEditModeStatus(enabled)

/** Stops the code updater: it drops its tokens and cancels its refresh task. */
fun TokenRepository.stop() = clearTokens()

/** Where the activity's content starts on screen (below the status bar). */
fun MainActivity.topOffset(): Int {
    val location = IntArray(2)
    findViewById<View>(android.R.id.content).getLocationOnScreen(location)
    return location[1]
}

/** A count as text: the zero string for 0, else the plural with the count as its argument. */
fun quantityText(resources: Resources, pluralId: Int, zeroId: Int, count: Int): String =
    if (count == 0) resources.getString(zeroId) else resources.getQuantityString(pluralId, count, count)
