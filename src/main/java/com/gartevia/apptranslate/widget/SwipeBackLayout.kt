/*
 * Lets the user drag a child view off along one axis with ViewDragHelper, dims what lies behind
 * it, and reports the progress to a listener. Touch events go from onInterceptTouchEvent and
 * onTouchEvent into dragHelper. Its callback keeps the child to one direction, turns the offset
 * into swipeBackFraction, and on release either reports a finished swipe or settles the child back
 * to 0,0. computeScroll drives that settle frame by frame, and onDraw reads the same fraction to
 * fade the mask. The attributes are read once in init, so direction, edge-only mode, alpha and
 * factor are fixed for the view's life.
 */
package com.gartevia.apptranslate.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.gartevia.apptranslate.R
import kotlin.math.abs

/**
 * Lets its first child be swiped away in directionMode (left: towards the right, right: towards
 * the left, top: downwards, bottom: upwards). Every move reports the swiped fraction; a release
 * past swipeBackFactor reports onViewSwipeFinished(child, true), a shorter one slides back.
 * maskAlpha (0..255) dims the area behind the child, fading as it is swiped away.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val directionMode: Int
    private val isSwipeFromEdge: Boolean
    private val maskAlpha: Int
    private val swipeBackFactor: Float
    /**
     * Share of the width or height by which the child is off its start, kept in 0..1 by the
     * clamps. onViewPositionChanged writes it, and onViewReleased and onDraw read it.
     */
    private var swipeBackFraction = 0f
    private var listener: OnSwipeBackListener? = null

    /**
     * Any directionMode other than 0, 1 or 2 falls through to the bottom edge.
     */
    private val edge
        get() = when (directionMode) {
            FROM_LEFT -> ViewDragHelper.EDGE_LEFT
            FROM_RIGHT -> ViewDragHelper.EDGE_RIGHT
            FROM_TOP -> ViewDragHelper.EDGE_TOP
            else -> ViewDragHelper.EDGE_BOTTOM
        }

    /**
     * FROM_TOP, FROM_BOTTOM and any unknown mode count as vertical for the drag ranges and the
     * fraction.
     */
    private val horizontal get() = directionMode == FROM_LEFT || directionMode == FROM_RIGHT

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        // With isSwipeFromEdge false, any touch on a child captures it. Otherwise only a pointer
        // that went down on the configured edge does.
        override fun tryCaptureView(child: View, pointerId: Int) =
            !isSwipeFromEdge || dragHelper.isEdgeTouched(edge, pointerId)

        // For example, with FROM_LEFT and a width of 1080, a drag to -30 clamps to 0 and a drag to
        // 1200 clamps to 1080. Vertical modes pin left at 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = when (directionMode) {
            FROM_LEFT -> left.coerceIn(0, width)
            FROM_RIGHT -> left.coerceIn(-width, 0)
            else -> 0
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = when (directionMode) {
            FROM_TOP -> top.coerceIn(0, height)
            FROM_BOTTOM -> top.coerceIn(-height, 0)
            else -> 0
        }

        // A zero range on an axis keeps ViewDragHelper from treating motion along it as a drag.
        override fun getViewHorizontalDragRange(child: View) = if (horizontal) width else 0

        override fun getViewVerticalDragRange(child: View) = if (horizontal) 0 else height

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // For example, FROM_RIGHT with a width of 1080 and left at -540 gives 0.5.
            // invalidate() then redraws the mask at the new fraction.
            swipeBackFraction = if (horizontal) abs(left).toFloat() / width else abs(top).toFloat() / height
            listener?.onViewPositionChanged(changedView, swipeBackFraction, swipeBackFactor)
            invalidate()
        }

        // Only distance decides, and fling velocity is ignored. With factor 0.5, a release at 0.49
        // slides back. A finished swipe leaves the child where it was released.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (swipeBackFraction >= swipeBackFactor) {
                listener?.onViewSwipeFinished(releasedChild, true)
            } else {
                // Starts the settle animation. invalidate() triggers the first computeScroll,
                // which keeps it running.
                dragHelper.settleCapturedViewAt(0, 0)
                invalidate()
            }
        }
    })

    /**
     * edge depends on directionMode, so edge tracking can only be enabled after the attributes are
     * read. setWillNotDraw(false) is needed because FrameLayout otherwise skips onDraw and the
     * mask.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeBackLayout)
        directionMode = a.getInt(R.styleable.SwipeBackLayout_directionMode, FROM_LEFT)
        isSwipeFromEdge = a.getBoolean(R.styleable.SwipeBackLayout_isSwipeFromEdge, false)
        maskAlpha = a.getInt(R.styleable.SwipeBackLayout_maskAlpha, 125).coerceIn(0, 255)
        // This value is not clamped. Since the fraction never exceeds 1, a factor above 1 means no
        // release ever finishes.
        swipeBackFactor = a.getFloat(R.styleable.SwipeBackLayout_swipeBackFactor, 0.5f)
        a.recycle()
        dragHelper.setEdgeTrackingEnabled(edge)
        setWillNotDraw(false)
    }

    fun setSwipeBackListener(listener: OnSwipeBackListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = dragHelper.shouldInterceptTouchEvent(ev)

    /**
     * Returning true keeps the rest of the gesture coming to this view.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        // Each call advances the settle one step. The next frame is requested only while the
        // helper reports that it is still moving.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, maskAlpha 125 at a fraction of 0.4 draws alpha 75. A fully swiped child
        // leaves no mask.
        canvas.drawARGB((maskAlpha * (1 - swipeBackFraction)).toInt(), 0, 0, 0)
    }

    interface OnSwipeBackListener {
        fun onViewPositionChanged(mView: View?, swipeBackFraction: Float, swipeBackFactor: Float)
        fun onViewSwipeFinished(mView: View?, isEnd: Boolean)
    }

    companion object {
        const val FROM_LEFT = 0
        const val FROM_RIGHT = 1
        const val FROM_TOP = 2
        const val FROM_BOTTOM = 3
    }
}
