/*
 * Bundles candidate price patterns with one best time index and price range.
 */
package com.mivania.acnh

import kotlin.ranges.IntRange

data class PredictionResult(
    val possiblePatterns: List<PricePattern>,
    val bestTimeIndex: Int,
    val bestPriceRange: IntRange
)
