package com.gartevia.apptranslate.widget.floating

/**
 * Where a FloatingView goes when a drag ends: DEFAULT stays where it was dropped, AUTO_HORIZONTAL
 * snaps to the nearer side, AUTO_LEFT and AUTO_RIGHT always to that side.
 */
enum class FloatSidePattern {
    DEFAULT,
    AUTO_HORIZONTAL,
    AUTO_LEFT,
    AUTO_RIGHT,
}
