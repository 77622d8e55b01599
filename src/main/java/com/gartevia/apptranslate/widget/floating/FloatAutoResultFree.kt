/*
 * Shows the auto-translation control panel and forwards its three buttons to listener. The owner
 * sets the play icon and the content line from outside, so the panel keeps no play state of its
 * own.
 */
package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.LayoutInflater
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.databinding.FloatAutoResultFreeBinding

/**
 * The auto-translation controls: start/pause, reset and close, over a content line (the trial
 * hint by default; null hides it).
 */
class FloatAutoResultFree(context: Context) : FloatingView(context) {

    private val binding = FloatAutoResultFreeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While this is null, button clicks do nothing.
     */
    var listener: AutoControlListener? = null

    init {
        binding.btnStart.setOnClickListener { listener?.onStartPause() }
        binding.btnReset.setOnClickListener { listener?.onReset() }
        binding.btnClose.setOnClickListener { listener?.onClose() }
    }

    /**
     * While playing, the button shows the pause icon, offering the opposite action.
     */
    fun setPlaying(playing: Boolean) {
        binding.btnStart.setImageResource(if (playing) R.drawable.ic_auto_pause else R.drawable.ic_auto_play)
    }

    /**
     * Only null hides the line. An empty text keeps the container visible but blank.
     */
    fun setContent(text: CharSequence?) {
        binding.content.text = text
        binding.container.visibility = if (text == null) GONE else VISIBLE
    }

    interface AutoControlListener {
        fun onStartPause()
        fun onReset()
        fun onClose()
    }
}
