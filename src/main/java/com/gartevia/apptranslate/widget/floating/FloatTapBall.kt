package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.gartevia.apptranslate.databinding.FloatTapBallBinding

/**
 * The tap ball: dragged anywhere, it snaps to the nearer side; a click asks for a tap
 * translation, a long press for the option bar.
 */
class FloatTapBall(context: Context) : FloatingView(context) {

    private val binding = FloatTapBallBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: TapBallListener? = null

    init {
        setWindowGravity(Gravity.LEFT)
        setDraggable(true)
        setSidePattern(FloatSidePattern.AUTO_HORIZONTAL)
        binding.btnTap.setOnClickListener { listener?.onTap() }
        binding.btnTap.setOnLongClickListener {
            listener?.onLongPress()
            true
        }
    }

    interface TapBallListener {
        fun onTap()
        fun onLongPress()
    }
}
