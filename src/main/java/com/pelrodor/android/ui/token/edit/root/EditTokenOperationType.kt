/*
 * Selects which start screen and arguments the edit-token activity opens with.
 */
package com.pelrodor.android.ui.token.edit.root

enum class EditTokenOperationType {
    FULL_EDIT,
    EDIT_FOLDER,
    DELETE_TOKEN
}
