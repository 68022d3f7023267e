/*
 * Pairs a pattern name with its list of predicted integer ranges.
 */
package com.mivania.acnh

import kotlin.ranges.IntRange

data class PricePattern(
    val name: String,
    val predicted: List<IntRange>
)
