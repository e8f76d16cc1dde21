/*
 * The three screens the data-signature dialog switches between in applyViewState.
 */
package com.pelrodor.android.ui.token.list.data_signature

internal enum class DataSignatureGeneratedViewState {
    GENERATED_CODE,
    TRANSACTION_LIST,
    ATTENTION_HACKED
}
