/*
 * Copies text to the clipboard as a plain-text clip with an empty label, and flags the clip as
 * sensitive through its description extras.
 */
@file:JvmName("ClipboardUtilsKt")
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle

fun copyToClipboard(context: Context, textToCopy: String) {
    val clipboardManager = context
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val clip = ClipData.newPlainText("", textToCopy)

    // SensitiveData
    val extra = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        val extra = PersistableBundle()
        extra.putBoolean("android.content.extra.IS_SENSITIVE", true)
        extra
    } else {
        val extra = PersistableBundle()
        extra.putBoolean("android.content.extra.IS_SENSITIVE", true)
        extra
    }
    // The extras must be set before setPrimaryClip, because the clip is handed to the clipboard at
    // that call.
    clip.description.extras = extra

    clipboardManager.setPrimaryClip(clip)
}
