package com.pelrodor.android.ui.token.list.adapter

/**
 * Chooses how a token row is shown: plain display or editing.
 */
enum class ItemViewType {

    /**
     * Обычный режим показа токена
     */
    NORMAL,

    /**
     * Режим редактирования токена
     */
    EDIT
}
