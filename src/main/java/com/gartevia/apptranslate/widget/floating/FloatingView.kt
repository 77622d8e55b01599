/*
 * Shows content in an overlay window of type TYPE_APPLICATION_OVERLAY, added and removed through
 * WindowManager. Callers set it up with the chained setters, then call show(), which adds the view
 * invisibly. The first onLayout applies the initial position and size and makes the view visible.
 * dismiss() posts the removal and resets that state, so a later show() runs the same cycle again.
 * While draggable, dispatchTouchEvent moves the window by rewriting the shared windowLayoutParams,
 * and on release it either reports through onDrop or animates to an edge, as sidePattern decides.
 * A global layout listener, registered only while attached, watches screen size and navigation bar
 * height and calls the subclass hooks when either changes.
 */
package com.gartevia.apptranslate.widget.floating

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.ext.getNavigationBarHeight
import com.gartevia.billing.BillingConfig
import com.gartevia.foundation.ext.getCurrentScreenSize
import timber.log.Timber

@SuppressLint("ClickableViewAccessibility")
open class FloatingView : FrameLayout, ViewTreeObserver.OnGlobalLayoutListener {

  open val localConfig: LocalConfig = LocalConfig(context)
  open val billingConfig: BillingConfig = BillingConfig(context)

  /**
   * Holds the navigation bar height from the last check, so onGlobalLayout can tell when it
   * changes.
   */
  protected var lastNavHeight: Int
  open val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  /**
   * One params object is created in the constructor and mutated in place. Its x and y are offsets
   * relative to the current gravity, not absolute screen coordinates.
   */
  val windowLayoutParams: WindowManager.LayoutParams
  var showing: Boolean = false
  var dismissed: Boolean = false
  /**
   * Guards the one-time positioning in onLayout. It is cleared by dismiss so that the next show()
   * positions the view again.
   */
  private var created: Boolean = false
  /**
   * Float.MIN_VALUE is the "not set" sentinel and is compared exactly. Any other value, including
   * 0, counts as a requested position.
   */
  private var initX: Float = Float.MIN_VALUE
  private var initY: Float = Float.MIN_VALUE
  /**
   * -1 keeps the width and height chosen in the constructor.
   */
  private var defaultWidth: Int = -1
  private var defaultHeight: Int = -1
  private var borderSize: Int = 0
  /**
   * True once a move in the current gesture passed the drag threshold. It is reset on each
   * ACTION_DOWN and decides whether onDrop is reported.
   */
  private var dragged: Boolean = false
  private var draggable: Boolean = false
  /**
   * Finger position and window position at ACTION_DOWN. Each move is computed as start position
   * plus total finger offset, so rounding errors do not build up across move events.
   */
  private var lastX: Float = 0f
  private var lastY: Float = 0f
  private var paramX: Float = 0f
  private var paramY: Float = 0f
  private var dragHorizontal: Boolean = true
  private var dragVertical: Boolean = true
  private var sidePattern: FloatSidePattern = FloatSidePattern.DEFAULT
  /**
   * Cached so onGlobalLayout reports a size change once, not on every layout pass.
   */
  private var screenSize: Point = context.getCurrentScreenSize()

  var detached: Boolean = false
    private set
  var dragging: Boolean = false
    private set

  constructor(context: Context) : this(context, null, 0)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    lastNavHeight = context.getNavigationBarHeight()

    val params = WindowManager.LayoutParams()
    // Adding a window of this type needs the draw-over-other-apps permission.
    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    params.format = PixelFormat.TRANSLUCENT
    // These open hooks run inside the base constructor, before any subclass property is
    // initialized. Overrides must not read subclass state.
    params.flags = flags()
    // fullscreen() takes precedence over the per-axis hooks.
    if (fullscreen()) {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT
      params.height = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
      params.width =
        if (widthFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
      params.height =
        if (heightFullScreen()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    }
    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    params.alpha = defaultAlpha()
    windowLayoutParams = params
  }

  /**
   * dismiss current view
   */
  open fun dismiss() {
    if (!showing) {
      return
    }
    // Removal is posted to the view's queue. showing and dismissed change only after removeView
    // has run, so a second posted removal finds showing false and does nothing.
    post {
      if (!showing) return@post
      onDismiss()
      windowManager.removeView(this@FloatingView)
      showing = false
      dismissed = true
      // A later show() lays the view out and makes it visible again.
      created = false
    }
  }

  /**
   * Handles drag gestures only when draggable and the event is non-null. Even then, every path
   * still hands the event to super, so children keep receiving touches.
   */
  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {

    if (event == null || !draggable) {
      return super.dispatchTouchEvent(event)
    }

    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        dragged = false
        lastX = event.rawX
        lastY = event.rawY
        paramX = windowLayoutParams.x.toFloat()
        paramY = windowLayoutParams.y.toFloat()
      }
      MotionEvent.ACTION_MOVE -> {
        // Right-anchored windows measure x from the right edge, so the horizontal offset is mirrored.
        // Movements with a squared distance under 1000 are not treated as a drag yet.
        when (windowLayoutParams.gravity) {
          // Example: screen width 1080 and border 20 clamp a rawX of 1075 to 1060. A finger that
          // went down at 300 and is now at 360 gives nowX 60, so x becomes paramX + 60.
          Gravity.LEFT -> {
            val rawX = when {
              event.rawX < getBorderSize() -> getBorderSize().toFloat()
              event.rawX > getCurrentScreenWidth() - getBorderSize() -> (getCurrentScreenWidth() - getBorderSize()).toFloat()
              else -> event.rawX
            }
            val nowX = rawX - lastX
            val nowY = event.rawY - lastY
            val screenHeight = getCurrentScreenHeight()
            // The y limits are measured from the screen center and keep half the view height plus
            // the border on screen.
            val topBound = -screenHeight / 2 + getBorderSize() + height / 2
            val bottomBound = screenHeight / 2 - getBorderSize() - height / 2
            if (dragHorizontal) {
              windowLayoutParams.x = (paramX + nowX).toInt()
            }
            if (dragVertical) {
              windowLayoutParams.y = (paramY + nowY).toInt().coerceAtLeast(topBound).coerceAtMost(bottomBound)
            }
            // The threshold is a squared distance, about 32 px. For example, an offset of (20, 20)
            // gives 800, so the gesture is not yet a drag. The params are already written, but the
            // window moves only when updateViewLayout runs below.
            if (!dragging && nowX * nowX + nowY * nowY < 1000) {
              return super.dispatchTouchEvent(event)
            }
          }
          Gravity.RIGHT -> {
            val rawX = when {
              event.rawX < getBorderSize() -> getBorderSize().toFloat()
              event.rawX > getCurrentScreenWidth() - getBorderSize() -> (getCurrentScreenWidth() - getBorderSize()).toFloat()
              else -> event.rawX
            }
            // Example: a finger moving 50 px to the right gives nowX -50. This lowers x, measured
            // from the right edge, so the window follows the finger rightward.
            val nowX = -rawX + lastX
            val nowY = event.rawY - lastY
            val screenHeight = getCurrentScreenHeight()
            // Also measured from the screen center: height 2000, border 20, view 100 gives y limits
            // of -930 to 930.
            val topBound = -screenHeight / 2 + getBorderSize() + height / 2
            val bottomBound = screenHeight / 2 - getBorderSize() - height / 2
            if (dragHorizontal) {
              windowLayoutParams.x = (paramX + nowX).toInt()
            }
            if (dragVertical) {
              windowLayoutParams.y = (paramY + nowY).toInt().coerceAtLeast(topBound).coerceAtMost(bottomBound)
            }
            if (!dragging && nowX * nowX + nowY * nowY < 1000) {
              return super.dispatchTouchEvent(event)
            }
          }
          // Other gravities have no drag position, so the gesture stays with the children.
          else -> return super.dispatchTouchEvent(event)
        }
        // Once dragging is set, the threshold is no longer checked for this gesture, and
        // onInterceptTouchEvent starts taking the events from the children.
        dragging = true
        windowManager.updateViewLayout(this@FloatingView, windowLayoutParams)
        dragged = true
        onDrag()
      }
      MotionEvent.ACTION_UP,
      MotionEvent.ACTION_CANCEL -> {
        // isClick compares the total offset since ACTION_DOWN against the same 1000 threshold. The
        // offset is squared, so the mirrored sign makes no difference and all three branches give
        // the same result.
        dragging = false
        val isClick: Boolean = when (windowLayoutParams.gravity) {
          Gravity.LEFT -> {
            val rawX = when {
              event.rawX < getBorderSize() -> getBorderSize().toFloat()
              event.rawX > getCurrentScreenWidth() - getBorderSize() -> (getCurrentScreenWidth() - getBorderSize()).toFloat()
              else -> event.rawX
            }
            val dx = rawX - lastX
            val dy = event.rawY - lastY
            dx * dx + dy * dy < 1000
          }
          Gravity.RIGHT -> {
            val rawX = when {
              event.rawX < getBorderSize() -> getBorderSize().toFloat()
              event.rawX > getCurrentScreenWidth() - getBorderSize() -> (getCurrentScreenWidth() - getBorderSize()).toFloat()
              else -> event.rawX
            }
            val dx = -rawX + lastX
            val dy = event.rawY - lastY
            dx * dx + dy * dy < 1000
          }
          else -> {
            val rawX = when {
              event.rawX < getBorderSize() -> getBorderSize().toFloat()
              event.rawX > getCurrentScreenWidth() - getBorderSize() -> (getCurrentScreenWidth() - getBorderSize()).toFloat()
              else -> event.rawX
            }
            val dx = -rawX + lastX
            val dy = event.rawY - lastY
            dx * dx + dy * dy < 1000
          }
        }
        // Runs on every release, including taps. Whether onDrop fires depends on dragged and
        // sidePattern.
        onActionUp(isClick, windowLayoutParams.x, windowLayoutParams.y)
      }
    }
    return super.dispatchTouchEvent(event)
  }

  open fun hide() {
    // The window stays added while hidden. show() makes it visible again.
    visibility = View.GONE
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    detached = false
    // The listener is registered only while attached, paired with its removal in
    // onDetachedFromWindow.
    viewTreeObserver.addOnGlobalLayoutListener(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    detached = true
    viewTreeObserver.removeOnGlobalLayoutListener(this)
  }

  /**
   * Runs on every layout pass. Hooks fire only when a measured value actually differs from the
   * cached one.
   */
  override fun onGlobalLayout() {
    Timber.d("onGlobalLayout")
    val s = context.getCurrentScreenSize()
    if (screenSize.x != s.x || screenSize.y != s.y) {
      screenSize = s
      onScreenSizeChanged()
    }
    if (lastNavHeight != context.getNavigationBarHeight()) {
      lastNavHeight = context.getNavigationBarHeight()
      onNavHeightChanged()
    }
  }

  /**
   * While a drag is in progress, returning true takes the gesture from the children, which then
   * get ACTION_CANCEL.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return if (!draggable) super.onInterceptTouchEvent(ev) else dragging || super.onInterceptTouchEvent(ev)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // The view was added INVISIBLE by show(). Positioning happens here, before visibility is
    // switched on, so the default placement is never drawn.
    if (!created) {
      if (initX != Float.MIN_VALUE) windowLayoutParams.x = initX.toInt()
      else windowLayoutParams.x = when (windowLayoutParams.gravity) {
        // Without an initX, the x offset becomes the border size with the sign chosen by gravity.
        // Any other gravity starts at 0.
        Gravity.LEFT -> getBorderSize()
        Gravity.RIGHT -> -getBorderSize()
        else -> 0
      }
      // The window's y is relative to the screen center, initY to the top.
      if (initY != Float.MIN_VALUE) {
        // Example: initY 300 on a 2000 px tall screen gives y = 300 - 1000 = -700.
        windowLayoutParams.y = (initY.toInt() - getCurrentScreenHeight() / 2)
      }
      Timber.d("initY: $initY, layoutParams.y: ${windowLayoutParams.y}")
      if (defaultWidth != -1) {
        windowLayoutParams.width = defaultWidth
      }
      if (defaultHeight != -1) {
        windowLayoutParams.height = defaultHeight
      }
      windowManager.updateViewLayout(this, windowLayoutParams)
      visibility = View.VISIBLE
      created = true
    }
  }

  open fun onDismiss() {}

  open fun onDrag() {}

  open fun onDrop(isClick: Boolean, x: Int, y: Int) {}

  open fun onNavHeightChanged() {}

  /**
   * The default reaction applies only to draggable views. Subclasses may override it to add their
   * own handling.
   */
  open fun onScreenSizeChanged() {
    if (draggable) {
      updatePosition()
    }
  }

  open fun onUpdatePosition() {}

  /**
   * Routes through the open setBorderSizeValue so subclasses can react to the new value.
   */
  fun setBorderSize(borderSize: Int): FloatingView = apply { setBorderSizeValue(borderSize) }

  open fun setBorderSizeValue(borderSize: Int) {
    this.borderSize = borderSize
  }

  fun setDefaultHeight(defaultHeight: Int): FloatingView {
    this.defaultHeight = defaultHeight
    return this
  }

  fun setDefaultWidth(defaultWidth: Int): FloatingView {
    this.defaultWidth = defaultWidth
    return this
  }

  fun setDragHorizontal(dragHorizontal: Boolean): FloatingView {
    this.dragHorizontal = dragHorizontal
    return this
  }

  fun setDragVertical(dragVertical: Boolean): FloatingView {
    this.dragVertical = dragVertical
    return this
  }

  fun setDraggable(dragEnable: Boolean): FloatingView {
    this.draggable = dragEnable
    return this
  }

  fun setInitX(initX: Float): FloatingView {
    this.initX = initX
    return this
  }

  fun setInitY(initY: Float): FloatingView {
    this.initY = initY
    return this
  }

  fun setSidePattern(sidePattern: FloatSidePattern): FloatingView {
    this.sidePattern = sidePattern
    return this
  }

  /**
   * Drag and snap handle only values exactly equal to Gravity.LEFT or Gravity.RIGHT. A combined
   * value such as LEFT or TOP falls into the else branches and is not moved. Set gravity before
   * show(), because addView uses these params.
   */
  fun setWindowGravity(gravity: Int): FloatingView {
    windowLayoutParams.gravity = gravity
    return this
  }

  open fun show() {
    // When already showing, this only undoes hide(); the window is not added a second time.
    if (showing) {
      if (visibility == View.GONE) {
        visibility = View.VISIBLE
      }
      return
    }
    showing = true
    visibility = View.INVISIBLE
    windowManager.addView(this, windowLayoutParams)
  }

  fun getGravity() = windowLayoutParams.gravity
  open fun getCurrentScreenHeight() = context.getCurrentScreenSize().y

  open fun getCurrentScreenWidth() = context.getCurrentScreenSize().x

  open fun getBorderSize() = borderSize

  /**
   * Chooses the release behavior from sidePattern. Every branch except DEFAULT animates, even
   * after a plain tap.
   */
  private fun onActionUp(isClick: Boolean, currentX: Int, currentY: Int) {
    val currentScreenWidth = getCurrentScreenWidth()
    when (sidePattern) {
      FloatSidePattern.DEFAULT                                         -> if (dragged) onDrop(isClick, currentX, currentY)
      FloatSidePattern.AUTO_HORIZONTAL                                 -> {
        // Example: with a width of 1080, x 400 snaps to the left border. With x 700, border 20 and
        // a view width of 200, a LEFT view animates to 860, then switches to RIGHT gravity with x
        // 20.
        if (currentX <= currentScreenWidth / 2) {
          sideAnim(isClick, currentX, getBorderSize())
        } else {
          when (windowLayoutParams.gravity) {
            Gravity.LEFT -> sideAnim(isClick, currentX, currentScreenWidth - getBorderSize() - width, Gravity.RIGHT)
            else         -> sideAnim(isClick, currentX, currentScreenWidth - getBorderSize() - width, Gravity.LEFT)
          }
        }
      }
      FloatSidePattern.AUTO_LEFT                                       -> {
        sideAnim(isClick, currentX, getBorderSize())
      }
      FloatSidePattern.AUTO_RIGHT                                      -> {
        sideAnim(isClick, currentX, currentScreenWidth - getBorderSize() - width)
      }
      else                                                             -> Unit
    }
  }

  /**
   * Reports the drop at the position before the animation, then animates x from currentX to x.
   * When gravity is given, the final frame switches gravity and resets x to the border.
   */
  private fun sideAnim(isClick: Boolean, currentX: Int, x: Int, gravity: Int? = null) {
    if (dragged) onDrop(isClick, windowLayoutParams.x, windowLayoutParams.y)
    val animator = ValueAnimator.ofInt(currentX, x)
    animator.addUpdateListener {
      // An animator outliving the window would update a removed view, so detaching stops it on the
      // next frame.
      if (detached) {
        animator.cancel()
        return@addUpdateListener
      }
      try {
        windowLayoutParams.x = it.animatedValue as Int
        // The update is posted and checks showing first, so frames that arrive after a dismissal
        // do not touch the removed window.
        post {
          if (showing) {
            windowManager.updateViewLayout(
              this@FloatingView,
              windowLayoutParams
            )
          }
        }
      } catch (t: Exception) {
        animator.cancel()
      }
      // The fraction is exactly 1 only on the last frame, so the gravity switch runs once.
      if (it.animatedFraction == 1f && gravity != null) {
        windowLayoutParams.gravity = gravity
        windowLayoutParams.x = getBorderSize()
        windowManager.updateViewLayout(this@FloatingView, windowLayoutParams)
      }
    }
    animator.start()
  }

  // Rescales the vertical offset to the new screen proportions.
  private fun updatePosition() {
    // Example: y 500 with the new height 1080 and width 2340 gives 1080 × 500 / 2340 ≈ 230.
    if (detached) {
      return
    }
    onUpdatePosition()
    val screenWidth = getCurrentScreenWidth()
    val y =
      ((getCurrentScreenHeight() * windowLayoutParams.y).toDouble() / screenWidth).toInt()
    windowLayoutParams.y = y
    windowManager.updateViewLayout(this@FloatingView, windowLayoutParams)
  }

  /**
   * These hooks are read once, in the constructor. Changing their result later does not affect the
   * window.
   */
  protected open fun defaultAlpha() = 1f

  protected open fun flags() =
    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
      WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

  protected open fun fullscreen(): Boolean = false

  protected open fun heightFullScreen() = false

  protected open fun widthFullScreen() = false
}
