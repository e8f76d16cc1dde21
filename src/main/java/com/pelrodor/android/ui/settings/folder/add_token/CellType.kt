/*
 * Two cell kinds, FOLDER and TOKEN, with no further data.
 */
package com.pelrodor.android.ui.settings.folder.add_token

enum class CellType {
    FOLDER,

    TOKEN
}
