package com.mivania.acnh

/**
 * By default this holds twelve price slots, and each slot starts as null.
 */
data class WeekPrices(
    val prices: MutableList<Int?> = MutableList<Int?>(12) { null } // null bedeutet: kein Preis eingetragen
)
