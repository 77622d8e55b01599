/*
 * A text view with a loading background that pulses its alpha. startAnimation runs an endless
 * two-second 0-to-1 animator that fades the view in and out, and stopAnimation cancels it and
 * restores full opacity. Only one animator is held at a time.
 */
package com.gartevia.apptranslate.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

import com.gartevia.apptranslate.R

class LoadingTextView : AppCompatTextView {

    private var animator: ValueAnimator? = null

    constructor(context: Context) : super(context) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initWith(context)
    }

    private fun initWith(context: Context) {
        this.setBackgroundResource(R.drawable.bg_loading_text)
        this.gravity = Gravity.CENTER_VERTICAL
    }

    fun startAnimation() {
        // Cancels any running animator first, so two update listeners never write alpha at once.
        this.animator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 2000L  // 动画持续时间 2 秒
        animator.repeatCount = ValueAnimator.INFINITE  // 无限循环
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Triangle mapping, so that value 0.25 gives alpha 0.5, 0.5 gives 1, and 0.75 gives
            // 0.5 again.
            alpha = if (value < 0.5f) {
                value * 2  // 从 0 到 1
            } else {
                2 * (1 - value)  // 从 1 到 0
            }
        }
        animator.start()
        this.animator = animator
    }

    fun stopAnimation() {
        // Resets alpha before cancelling, so the view is left fully visible wherever the pulse
        // stopped.
        alpha = 1f
        this.animator?.cancel()
        this.animator = null
    }
}
