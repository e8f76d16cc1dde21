/*
 * Lists the actions a token's context dropdown can offer, as plain constants with no data.
 */
package com.pelrodor.android.ui.token.dropdown

enum class SmartAdvContextItemDropdownType {
    DATA_SIGNATURE,
    VERIFY_HOTP_COUNTER,
    SHOW_QR,
    EDIT,
    COPY_CODE,
    ADD_TO_FOLDER,
    CHANGE_THE_ORDER,
    DELETE_TOKEN
}
