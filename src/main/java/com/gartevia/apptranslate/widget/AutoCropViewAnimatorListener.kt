package com.gartevia.apptranslate.widget

import android.animation.ValueAnimator

class AutoCropViewAnimatorListener(
    val view: AutoCropView,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Forwards every animation frame, with the prompt rect's edges, to AutoCropView's handler.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        AutoCropView.onAnimationFrame(view, left, top, right, bottom, animator)
    }
}
