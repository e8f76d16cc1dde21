/*
 * Holds token strings as a flat list, plus optional named folders grouping tokens.
 */
package com.pelrodor.android.repositories.tokens

data class TokenDtoModel(
    val allTokens: List<String>?,
    val folders: List<FolderDtoModel>? = null
) {

    data class FolderDtoModel(
        val name: String,
        val tokens: List<String>? = null
    )

}
