/*
 * Pairs each camera operation with its own integer request code.
 */
package com.pelrodor.android.ui.token.base

enum class CameraOperationType(val requestCode: Int) {
    DATA_SIGNATURE(22000 + 380),
    OCRA_GENERATION(22000 + 390)
}
