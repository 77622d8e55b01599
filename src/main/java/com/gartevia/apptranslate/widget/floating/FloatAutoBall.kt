package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.gartevia.apptranslate.databinding.FloatAutoBallBinding

/**
 * The ball shown while auto translation runs: dragged like the tap ball; a click is reported.
 */
class FloatAutoBall(context: Context) : FloatingView(context) {

    private val binding = FloatAutoBallBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: AutoBallListener? = null

    init {
        setWindowGravity(Gravity.LEFT)
        setDraggable(true)
        setSidePattern(FloatSidePattern.AUTO_HORIZONTAL)
        binding.btnAuto.setOnClickListener { listener?.onAutoBallClick() }
    }

    interface AutoBallListener {
        fun onAutoBallClick()
    }
}
