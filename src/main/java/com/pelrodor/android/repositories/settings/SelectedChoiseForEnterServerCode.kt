/*
 * Enumerates three choices for entering a server code, one of them NONE.
 */
package com.pelrodor.android.repositories.settings

enum class SelectedChoiseForEnterServerCode {
    NONE,
    CAMERA,
    MANUALLY
}
