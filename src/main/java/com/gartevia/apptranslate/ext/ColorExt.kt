/*
 * Compares only the red, green and blue bytes and ignores alpha; 0xFF102030 against 0xFF152030
 * with difference 5 fails, because 5 is not below 5.
 */
package com.gartevia.apptranslate.ext

import kotlin.math.abs

fun Int.isSimilarTo(other: Int, difference: Int): Boolean {
    val redA = this shr 16 and 0xff
    val greenA = this shr 8 and 0xff
    val blueA = this and 0xff

    val redB = other shr 16 and 0xff
    val greenB = other shr 8 and 0xff
    val blueB = other and 0xff

    return abs(redA - redB) < difference
            && abs(greenA - greenB) < difference
            && abs(blueA - blueB) < difference
}
