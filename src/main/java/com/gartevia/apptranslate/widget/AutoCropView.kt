/*
 * Holds one editable rectangle over the screen. start places it and may animate it through
 * AutoCropViewAnimatorListener, which calls onAnimationFrame on every frame. A touch that lands
 * near an edge picks the edges to drag on down, and move events then push them within the view's
 * bounds. onDraw repaints from cropRect after each change.
 */
package com.gartevia.apptranslate.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.gartevia.foundation.ext.getCurrentScreenSize
import com.gartevia.foundation.ext.toPx
import kotlin.math.abs

/**
 * The auto-translation area picker. It covers the screen (its coordinates are the screen's),
 * dims everything outside cropRect and lets the user drag the rect's corners and edges.
 */
class AutoCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Changed in place by start, by drags and by animation frames, so anyone holding this
     * reference sees every change.
     */
    val cropRect = RectF()
    /**
     * The rect at the start of the animation; frames interpolate from it rather than from
     * cropRect, so each frame lands on a straight path.
     */
    private val animFrom = RectF()
    /**
     * Grab distance around an edge; a quarter of it is also the corner handle radius.
     */
    private val touchSize = 24.toPx(context)
    /**
     * Smallest width and height a drag can leave.
     */
    private val minSize = 48.toPx(context)
    /**
     * Set on ACTION_DOWN and read on ACTION_MOVE; one horizontal and one vertical flag together
     * make a corner drag.
     */
    private var dragLeft = false
    private var dragTop = false
    private var dragRight = false
    private var dragBottom = false
    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2.toPx(context)
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /**
     * Sets a default area (the middle of the screen); with a prompt rect, the area then animates
     * to it.
     */
    fun start(promptTextRectF: RectF?) {
        val screen = context.getCurrentScreenSize()
        // Example: on a 1080 × 2400 screen the rect is (108, 840, 972, 1320).
        cropRect.set(screen.x * 0.1f, screen.y * 0.35f, screen.x * 0.9f, screen.y * 0.55f)
        invalidate()
        // Without a prompt rect, the default area stays and nothing animates.
        if (promptTextRectF == null) return
        animFrom.set(cropRect)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            // The listener stores the target edges truncated to Int.
            addUpdateListener(
                AutoCropViewAnimatorListener(
                    this@AutoCropView,
                    promptTextRectF.left.toInt(),
                    promptTextRectF.top.toInt(),
                    promptTextRectF.right.toInt(),
                    promptTextRectF.bottom.toInt(),
                )
            )
        }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The touch must fall within touchSize of the rect's span on the other axis, so
                // touching an edge's line far beyond the rect grabs nothing.
                val inX = x > cropRect.left - touchSize && x < cropRect.right + touchSize
                val inY = y > cropRect.top - touchSize && y < cropRect.bottom + touchSize
                dragLeft = inY && abs(x - cropRect.left) < touchSize
                // When the rect is narrower than two touchSizes both edges can match; the left
                // edge wins, and likewise the top edge wins over the bottom.
                dragRight = inY && !dragLeft && abs(x - cropRect.right) < touchSize
                dragTop = inX && abs(y - cropRect.top) < touchSize
                dragBottom = inX && !dragTop && abs(y - cropRect.bottom) < touchSize
                // Returning false on down means this view gets no further events for that gesture.
                return dragLeft || dragRight || dragTop || dragBottom
            }
            MotionEvent.ACTION_MOVE -> {
                // Each edge stays inside the view and at least minSize from its opposite edge.
                // Example: right at 500 and minSize 144: dragging left to 450 stops it at 356.
                if (dragLeft) cropRect.left = x.coerceIn(0f, cropRect.right - minSize)
                if (dragRight) cropRect.right = x.coerceIn(cropRect.left + minSize, width.toFloat())
                if (dragTop) cropRect.top = y.coerceIn(0f, cropRect.bottom - minSize)
                if (dragBottom) cropRect.bottom = y.coerceIn(cropRect.top + minSize, height.toFloat())
                invalidate()
            }
        }
        // Other actions, such as ACTION_UP, are consumed with no change.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Clipping out the rect makes the mask cover only the area outside it.
        canvas.clipOutRect(cropRect)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        canvas.restore()
        canvas.drawRect(cropRect, borderPaint)
        val r = touchSize / 4
        canvas.drawCircle(cropRect.left, cropRect.top, r, handlePaint)
        canvas.drawCircle(cropRect.right, cropRect.top, r, handlePaint)
        canvas.drawCircle(cropRect.left, cropRect.bottom, r, handlePaint)
        canvas.drawCircle(cropRect.right, cropRect.bottom, r, handlePaint)
    }

    companion object {
        /**
         * One frame of start()'s animation: the rect moves from where it was towards the prompt
         * rect (left, top, right, bottom) by the animator's fraction.
         */
        @JvmStatic
        fun onAnimationFrame(
            view: AutoCropView, left: Int, top: Int, right: Int, bottom: Int, animator: ValueAnimator,
        ) {
            // Example: at fraction 0.5, with from.left 108 and a target of 200, the left edge is
            // 154.
            val f = animator.animatedValue as Float
            val from = view.animFrom
            view.cropRect.set(
                from.left + (left - from.left) * f,
                from.top + (top - from.top) * f,
                from.right + (right - from.right) * f,
                from.bottom + (bottom - from.bottom) * f,
            )
            view.invalidate()
        }
    }
}
