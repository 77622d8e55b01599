/*
 * Shows a full-screen floating overlay where the user adjusts a crop area, with one of two option
 * bars holding done and close buttons. show() starts the crop view and picks the bar from the
 * current screen shape. Done buttons hand the crop view's current rectangle to the listener, and
 * close buttons report a close. A screen size change dismisses the overlay and notifies the
 * listener. Events fire only while a listener is set.
 */
package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import com.gartevia.apptranslate.databinding.FloatAutoAreaSelectBinding
import com.gartevia.foundation.ext.getCurrentScreenSize

class FloatAutoAreaSelect : FloatingView {
    /**
     * Assigned in initWith, which every constructor calls, so it is set before show() or any
     * click.
     */
    private lateinit var binding: FloatAutoAreaSelectBinding
    var listener: OptionBarListener? = null

    constructor(context: Context) : super(context) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWith(context)
    }

    override fun fullscreen(): Boolean = true

    /**
     * Lets the overlay window cover the whole screen and extend past its bounds.
     */
    override fun flags(): Int =
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

    /**
     * The overlay is dismissed rather than re-laid out, so the caller decides whether to show it
     * again.
     */
    override fun onScreenSizeChanged() {
        super.onScreenSizeChanged()
        dismiss()
        listener?.onDismissOnOrientationChanged()
    }

    private fun initWith(context: Context) {
        FloatAutoAreaSelectBinding.inflate(LayoutInflater.from(context), this, true)
            .also { binding = it }
            .also {
                // cropRect is read when the button is tapped, so it reflects the user's latest
                // adjustment.
                it.btnDone.setOnClickListener { listener?.onDone(binding.autoCropView.cropRect) }
                it.btnClose.setOnClickListener { listener?.onClose() }
                it.btnVerticalDone.setOnClickListener { listener?.onDone(binding.autoCropView.cropRect) }
                it.btnVerticalClose.setOnClickListener { listener?.onClose() }
            }
    }

    /**
     * A 1080x2340 screen gives the horizontal bar. A square screen fails the strict comparison and
     * gets the vertical bar.
     */
    fun show(promptTextRectF: RectF? = null) {
        show()
        // Portrait screens use the horizontal option bar, landscape screens the vertical one
        val isHorizontal = context.getCurrentScreenSize().x < context.getCurrentScreenSize().y
        binding.autoCropView.start(promptTextRectF)
        if (isHorizontal) {
            binding.horizontalOptionBarView.visibility = VISIBLE
            binding.verticalOptionBarView.visibility = GONE
            // When a prompt rectangle is given, the close button is hidden, leaving only done.
            if (promptTextRectF != null) {
                binding.btnClose.visibility = GONE
            } else {
                binding.btnClose.visibility = VISIBLE
            }
        } else {
            binding.horizontalOptionBarView.visibility = GONE
            binding.verticalOptionBarView.visibility = VISIBLE
            if (promptTextRectF != null) {
                binding.btnVerticalClose.visibility = GONE
            } else {
                binding.btnVerticalClose.visibility = VISIBLE
            }
        }
    }

    /**
     * Receives the overlay's events.
     */
    interface OptionBarListener {
        fun onDone(cropRectF: RectF)
        fun onClose()
        fun onDismissOnOrientationChanged()
    }
}
