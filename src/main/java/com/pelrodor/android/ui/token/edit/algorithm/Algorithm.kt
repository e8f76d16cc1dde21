/*
 * Names the hash algorithms a token can use; the empty companion object lets extension functions
 * be added to it.
 */
package com.pelrodor.android.ui.token.edit.algorithm

enum class Algorithm {
    SHA1,
    SHA256,
    SHA512;

    companion object
}
