/*
 * The toolbar back-icon styles; SmartToolbar picks one from an XML integer by ordinal, so ARROW=0,
 * CROSS=1, NONE=2.
 */
package com.pelrodor.android.ui.components

enum class BackButtonType {
    ARROW, CROSS, NONE
}
