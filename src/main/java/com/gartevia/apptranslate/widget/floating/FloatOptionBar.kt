/*
 * Shows the mode menu and passes each row's click to listener. Which row looks selected changes
 * only through setAutoActive, never through a click.
 */
package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.LayoutInflater
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.databinding.FloatOptionBarBinding

/**
 * The mode menu: Tap, Auto and Close rows. The active mode's row shows its _s icon.
 */
class FloatOptionBar(context: Context) : FloatingView(context) {

    private val binding = FloatOptionBarBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: OptionBarListener? = null

    init {
        binding.btnTap.setOnClickListener { listener?.onTap() }
        binding.btnAuto.setOnClickListener { listener?.onAuto() }
        binding.btnClose.setOnClickListener { listener?.onClose() }
    }

    /**
     * true marks Auto selected and Tap unselected, and false does the reverse, so exactly one row
     * ever looks active.
     */
    fun setAutoActive(auto: Boolean) {
        binding.ivTap.setImageResource(if (auto) R.drawable.ic_float_tap_n else R.drawable.ic_float_tap_s)
        binding.ivAuto.setImageResource(if (auto) R.drawable.ic_float_auto_s else R.drawable.ic_float_auto_n)
    }

    interface OptionBarListener {
        fun onTap()
        fun onAuto()
        fun onClose()
    }
}
