/*
 * Lists the two row kinds for the search list: token and category.
 */
package com.pelrodor.android.ui.search

internal enum class ItemViewType {
    TOKEN,
    CATEGORY
}
