/*
 * Two list item kinds, NORMAL and DRAGGABLE, with no further data.
 */
package com.pelrodor.android.ui.settings.folder.list

enum class ItemViewType {
    NORMAL,

    DRAGGABLE
}
