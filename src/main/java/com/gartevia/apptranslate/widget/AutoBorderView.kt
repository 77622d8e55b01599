/*
 * Draws one rounded-rectangle outline around a caller-given area. updateArea configures both
 * paints and rebuilds the path. onDraw then fills that path with the transparent background paint
 * and strokes it with the border paint at the current alpha. Nothing visible appears until
 * updateArea runs, because the path starts empty and the border colour is only set there.
 */
package com.gartevia.apptranslate.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.gartevia.foundation.ext.toPx

class AutoBorderView : View {

    private val paint = Paint()

    private val backgroundPaint = Paint()

    private var showAtTop = true

    private val rectPath = Path()

    private var borderAlpha = 1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(rectPath, backgroundPaint)
        // borderAlpha is a 0..1 fraction scaled to the paint's 0..255 range, so 0.5 gives 127
        // after truncation.
        paint.alpha = (borderAlpha * 255).toInt()
        paint.style = Paint.Style.STROKE
        canvas.drawPath(rectPath, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    fun setBorderAlpha(alpha: Float) {
        this.borderAlpha = alpha
        invalidate()
    }

    fun updateArea(rectF: RectF, showAtTop: Boolean) {
        this.showAtTop = showAtTop
        // Corner radius and stroke width are written as 6 and 2 and converted with toPx, so they
        // scale with the display.
        val cornerRadius = 6.toPx(context).toFloat()
        paint.color = Color.parseColor("#BCECE1")
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2.toPx(context).toFloat()
        paint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.color = Color.TRANSPARENT
        backgroundPaint.style = Paint.Style.FILL

        // addRoundRect takes eight values, an x and y radius for each of the four corners, all
        // equal here.
        val roundArray =
            floatArrayOf(
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
            )
        // The path holds only the current area.
        rectPath.reset()
        rectPath.addRoundRect(rectF, roundArray, Path.Direction.CW)
        invalidate()
    }
}
