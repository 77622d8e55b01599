/*
 * Rectangle helpers for tolerance comparison, on-screen tests and per-axis overlap tests, plus a
 * text round trip in which toStr output parses back with toRect.
 */
package com.gartevia.apptranslate.ext

import android.graphics.Point
import android.graphics.Rect
import kotlin.math.abs
import timber.log.Timber

fun Rect.almostSame(another: Rect, difference: Int): Boolean {
    return abs(this.left - another.left) <= difference
            && abs(this.right - another.right) <= difference
            && abs(this.top - another.top) <= difference
            && abs(this.bottom - another.bottom) <= difference
}
/**
 * A rectangle counts as partly visible when its right and bottom are above zero and its top and
 * left are below the screen size held in point.
 */
fun Rect.isInScreen(point: Point): Boolean {
    Timber.d("screen point: $point")
    return (this.right > 0 && this.bottom > 0)
            && (this.top < point.y)
            && (this.left < point.x)
}

/**
 * Returns true when the horizontal spans overlap, edges included: 0..10 against 12..20 gives
 * false, while 0..30 against 12..20 gives true.
 */
fun Rect.isRectLeftRightInAnother(another: Rect): Boolean {
    if ((this.left < another.left || this.left > another.right)
        && (this.right < another.left || this.right > another.right)
        && !(this.left <= another.left && another.left <= this.right)
        && !(this.left <= another.right && another.right <= this.right)
    ) {
        return false
    }
    return true
}

/**
 * Applies the same inclusive overlap test to the vertical spans.
 */
fun Rect.isRectTopBottomInAnother(another: Rect): Boolean {
    if ((this.top < another.top || this.top > another.bottom)
        && (this.bottom < another.top || this.bottom > another.bottom)
        && !(this.top <= another.top && another.top <= this.bottom)
        && !(this.top <= another.bottom && another.bottom <= this.bottom)
    ) {
        return false
    }
    return true
}

/**
 * For example, "-5-10-20-30" parses to left -5, top 10, right 20 and bottom 30; fewer than four
 * parts or a non-number throws.
 */
fun String.toRect(): Rect {
    //left-top-right-bot; a "-" right after a digit separates, any other is a minus sign
    val arr = this.split(Regex("(?<=\\d)-"))
    val left = Integer.parseInt(arr[0])
    val top = Integer.parseInt(arr[1])
    val right = Integer.parseInt(arr[2])
    val bot = Integer.parseInt(arr[3])
    return Rect(left, top, right, bot)
}

fun Rect.toStr(): String {
    //left-top-right-bot
    return "${this.left}-${this.top}-${this.right}-${this.bottom}"
}
