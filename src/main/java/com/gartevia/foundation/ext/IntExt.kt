/*
 * Converts a dp count into pixels by the display density, for example 2 becomes 6f at density 3.
 */
package com.gartevia.foundation.ext

import android.content.Context
import android.util.TypedValue

fun Int.toPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
