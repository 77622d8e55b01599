package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.gartevia.apptranslate.databinding.FloatToastBinding

/**
 * A toast over other apps: shows a text for a few seconds, then dismisses itself.
 */
class FloatToast(context: Context) : FloatingView(context) {

    private val binding = FloatToastBinding.inflate(LayoutInflater.from(context), this, true)

    override fun flags() = super.flags() or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

    fun show(text: CharSequence, durationMillis: Long = 3000L) {
        binding.toast.text = text
        show()
        postDelayed({ dismiss() }, durationMillis)
    }
}
