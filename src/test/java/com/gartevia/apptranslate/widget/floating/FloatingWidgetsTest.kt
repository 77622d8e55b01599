/*
 * Drives the floating overlay widgets under Robolectric. Each test shows a widget and drains the
 * paused main looper. It then feeds the widget synthetic touch, click or back-key events and
 * checks listener counts, layout params, drawn pixels or the views held by the shadow window
 * manager. The result tests point ExTranslator and BackupTranslator at a local TranslateServer and
 * poll the looper until the translated boxes fill in.
 */
package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.translate.BackupTranslator
import com.gartevia.apptranslate.core.translate.ExTranslator
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.databinding.FloatAutoAreaSelectBinding
import com.gartevia.apptranslate.databinding.FloatResultBinding
import com.gartevia.apptranslate.widget.AutoBorderView
import com.gartevia.apptranslate.widget.LoadingTextView
import com.gartevia.game.core.constant.LanguageConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.TranslateServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FloatingWidgetsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Re-read on every access, so it lists the overlays attached at the moment of the assertion.
     */
    private val windowViews
        get() = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

    /**
     * Moves the main looper's clock one second ahead and runs what falls due in it, so work posted
     * by show, dismiss or a snap is done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // A single-pointer event with no meta state, given to the view directly rather than
        // through a window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /**
     * Checks that the select is the only attached overlay and returns the binding of its first
     * child, the inflated layout.
     */
    private fun areaSelect(prompt: RectF?, onDone: (RectF) -> Unit = {}): FloatAutoAreaSelectBinding {
        val select = FloatAutoAreaSelect(context)
        select.listener = object : FloatAutoAreaSelect.OptionBarListener {
            override fun onDone(cropRectF: RectF) = onDone(cropRectF)
            override fun onClose() {}
            override fun onDismissOnOrientationChanged() {}
        }
        select.show(prompt)
        idle()
        assertEquals(listOf(select), windowViews)
        return FloatAutoAreaSelectBinding.bind(select.getChildAt(0))
    }

    @Test
    fun areaSelectAnimatesToThePromptAndDoneReportsTheDraggedRect() {
        var done: RectF? = null
        val b = areaSelect(RectF(20f, 40f, 200f, 120f)) { done = it }
        // After one idle second the crop rect already equals the prompt, and portrait shows the
        // horizontal bar without a close button.
        assertEquals(RectF(20f, 40f, 200f, 120f), b.autoCropView.cropRect)
        assertEquals(View.VISIBLE, b.horizontalOptionBarView.visibility)
        assertEquals(View.GONE, b.verticalOptionBarView.visibility)
        assertEquals(View.GONE, b.btnClose.visibility)
        // (201, 118) is within a few pixels of the bottom-right corner (200, 120), so the move
        // drags that corner alone: left 20 and top 40 stay, right and bottom become 250 and 300.
        touch(b.autoCropView, MotionEvent.ACTION_DOWN, 201f, 118f)
        touch(b.autoCropView, MotionEvent.ACTION_MOVE, 250f, 300f)
        b.btnDone.performClick()
        assertEquals(RectF(20f, 40f, 250f, 300f), done)
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeAreaSelectShowsTheVerticalBarWithClose() {
        val b = areaSelect(null)
        assertEquals(View.GONE, b.horizontalOptionBarView.visibility)
        assertEquals(View.VISIBLE, b.verticalOptionBarView.visibility)
        assertEquals(View.VISIBLE, b.btnVerticalClose.visibility)
    }

    @Test
    fun tapBallClicksOnAShortTouchAndSnapsRightAfterADrag() {
        var taps = 0
        val ball = FloatTapBall(context)
        ball.listener = object : FloatTapBall.TapBallListener {
            override fun onTap() { taps++ }
            override fun onLongPress() {}
        }
        ball.show()
        idle()
        touch(ball, MotionEvent.ACTION_DOWN, 10f, 10f)
        // Moving 4 px right and 2 px down counts as a tap and leaves x at 0.
        touch(ball, MotionEvent.ACTION_UP, 14f, 12f)
        idle()
        assertEquals(1, taps)
        assertEquals(0, ball.windowLayoutParams.x)

        touch(ball, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(ball, MotionEvent.ACTION_MOVE, 90f, 10f)
        // While dragging, x follows the finger: 90 - 10 = 80.
        assertEquals(80, ball.windowLayoutParams.x)
        touch(ball, MotionEvent.ACTION_MOVE, 250f, 10f)
        touch(ball, MotionEvent.ACTION_UP, 250f, 10f)
        idle()
        assertEquals(1, taps)
        // The release adds no tap, and the ball snaps right; with gravity RIGHT, x is an offset
        // from the right edge, so 0 is flush against it.
        assertEquals(Gravity.RIGHT, ball.windowLayoutParams.gravity)
        assertEquals(0, ball.windowLayoutParams.x)
    }

    @Test
    fun aDoubleDismissRemovesOnceAndShowBringsTheViewBack() {
        var dismissals = 0
        val view = object : FloatingView(context) {
            override fun onDismiss() { dismissals++ }
        }
        view.show()
        idle()
        // The second dismiss must do nothing: onDismiss counts once, and the same instance can
        // later be shown again.
        view.dismiss()
        view.dismiss()
        idle()
        assertEquals(1, dismissals)
        assertEquals(emptyList<View>(), windowViews)
        view.show()
        idle()
        assertEquals(listOf(view), windowViews)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun loadingTextStaysOpaqueAfterARepeatedStartAndAStop() {
        val text = LoadingTextView(context)
        // Two starts and one stop must still leave alpha at 1 after 500 ms of looper time.
        text.startAnimation()
        text.startAnimation()
        text.stopAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, text.alpha)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun autoBorderDrawsOnlyTheLatestArea() {
        // NATIVE graphics mode makes draw() write real pixels, and layout gives the view its 300 x
        // 300 size.
        val border = AutoBorderView(context)
        border.layout(0, 0, 300, 300)
        border.updateArea(RectF(10f, 10f, 100f, 100f), true)
        border.updateArea(RectF(150f, 150f, 250f, 250f), true)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        border.draw(Canvas(bitmap))
        // (10, 50) on the first area's left edge stays transparent, while (150, 200) on the second
        // area's left edge has the border colour, so the second update replaced the first.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(10, 50))
        assertEquals(Color.parseColor("#BCECE1"), bitmap.getPixel(150, 200))
    }

    /**
     * Drains the looper after show so the result is attached before the caller acts.
     */
    private fun result(onDismiss: () -> Unit): FloatResult {
        val result = FloatResult(context)
        result.floatResultListener = object : FloatResult.FloatResultListener {
            override fun onDismiss() = onDismiss()
        }
        result.show()
        idle()
        return result
    }

    private fun back(view: View) {
        // A full press, key down then key up, sent straight to the view.
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun resultTranslatesEachBlockInItsBoxAndBackClosesPopupThenResult() {
        val server = TranslateServer.start()
        ExTranslator.baseUrl = server.url
        BackupTranslator.baseUrl = server.url
        // The target language is Spanish, picked by code from the Google language list.
        LocalConfig(context).languageTo = LanguageConstant.googleLanguage.first { it.code == "es" }
        var dismissed = 0
        val result = result { dismissed++ }
        result.showOrigin(listOf(
            AITextBlock("1", "The house is big.", Rect(10, 20, 200, 60), emptyList()),
            AITextBlock("2", "The cat is black.", Rect(10, 100, 200, 140), emptyList()),
        ))
        val b = FloatResultBinding.bind(result.getChildAt(0))
        // The first two children of contentLayout are the text boxes, one per block.
        val boxes = (0..1).map { b.contentLayout.getChildAt(it) as TextView }
        val deadline = System.currentTimeMillis() + 30_000
        // Translation arrives asynchronously, so the loop runs main-looper tasks and sleeps 5 ms,
        // for up to 30 s of wall-clock time, until both boxes have text.
        while (boxes.any { it.text.isEmpty() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        server.stop()
        assertEquals(listOf("La casa es grande.", "El gato es negro."), boxes.map { it.text.toString() })
        // The second box takes its block's rect: margin start 10, top margin 100, width 200 - 10 =
        // 190.
        assertEquals(listOf(10, 100, 190), (boxes[1].layoutParams as FrameLayout.LayoutParams).let { listOf(it.marginStart, it.topMargin, it.width) })
        boxes[1].performClick()
        assertEquals(listOf("The cat is black.", "El gato es negro."), listOf(b.origin.text.toString(), b.translation.text.toString()))
        // The first back only hides the popup opened by the click; the second dismisses the result
        // once and removes it.
        back(result)
        assertEquals(View.GONE, b.popupLayout.visibility)
        assertEquals(listOf(result), windowViews)
        back(result)
        assertEquals(1, dismissed)
        assertEquals(emptyList<View>(), windowViews)
    }

    @Test
    fun resultDismissesOnASwipePastTheFactorAndOnAnEmptyList() {
        var dismissed = 0
        val result = result { dismissed++ }
        touch(result, MotionEvent.ACTION_DOWN, 10f, 100f)
        // A horizontal swipe of 250 - 10 = 240 px dismisses the result.
        touch(result, MotionEvent.ACTION_MOVE, 60f, 100f)
        touch(result, MotionEvent.ACTION_MOVE, 250f, 100f)
        touch(result, MotionEvent.ACTION_UP, 250f, 100f)
        idle()
        assertEquals(1, dismissed)
        // A second result given an empty block list dismisses itself too, leaving no overlay
        // attached.
        result { dismissed++ }.showOrigin(emptyList())
        idle()
        assertEquals(2, dismissed)
        assertEquals(emptyList<View>(), windowViews)
    }
}
