package com.pelrodor.android.ui.token.edit.algorithm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed as a navigation argument, which EditTokenAlgorithmFragment reads
 * through navArgs.
 */
@Parcelize
data class AlgorithmUIData(
    val selectedAlgorithm: Algorithm
) : Parcelable
