package com.gartevia.apptranslate.widget

import android.animation.ValueAnimator

class `AutoCropView$$ExternalSyntheticLambda0`(
    val view: AutoCropView,
    val value1: Int,
    val value2: Int,
    val value3: Int,
    val value4: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Forwards every animation frame, with the four captured ints, to AutoCropView's handler.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        AutoCropView.`$r8$lambda$xdgSzaMAOrgx_HK37yucSy0nQs4`(view, value1, value2, value3, value4, animator)
    }
}
