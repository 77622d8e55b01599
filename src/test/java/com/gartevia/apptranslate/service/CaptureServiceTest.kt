/*
 * Runs CaptureService under Robolectric with native graphics and checks its overlays. The tests
 * cover start and stop, a tap that translates the screen and spends one reward, the reward-ad gate
 * for free users and its absence for Pro users, and timed auto translation that ends its trial,
 * plus the loop crash handler. Screenshots are answered through ShadowScreenshotCallback with a
 * bitmap drawn in setUp. Both web translators point at the TranslateServer. Overlays are read from
 * the shadow window manager's view list, and the main looper is pumped by hand while background
 * work runs.
 */
package com.gartevia.apptranslate.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.AIApplication
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager
import com.gartevia.apptranslate.core.translate.BackupTranslator
import com.gartevia.apptranslate.core.translate.ExTranslator
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.presentation.RewardActivity
import com.gartevia.apptranslate.widget.AutoCropView
import com.gartevia.apptranslate.widget.floating.FloatAutoAreaSelect
import com.gartevia.apptranslate.widget.floating.FloatAutoResult
import com.gartevia.apptranslate.widget.floating.FloatAutoResultFree
import com.gartevia.apptranslate.widget.floating.FloatDialogReward
import com.gartevia.apptranslate.widget.floating.FloatResult
import com.gartevia.apptranslate.widget.floating.FloatTapBall
import com.gartevia.foundation.ext.getCurrentScreenSize
import com.gartevia.game.core.constant.LanguageConstant
import java.time.Duration
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityService
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import standin.TranslateServer

/** Robolectric's screenshot has no pixels: this hands the test's screen to the service instead. */
@Implements(CaptureServiceScreenshotCallback::class, isInAndroidSdk = false)
class ShadowScreenshotCallback {
    /**
     * Robolectric sets this to the callback being shadowed, so its private continuation can be
     * read.
     */
    @RealObject
    lateinit var real: CaptureServiceScreenshotCallback

    /**
     * Resumes the service's waiting continuation with screen and ignores the ScreenshotResult. The
     * field name continuation must match the callback's private field.
     */
    @Implementation
    fun onSuccess(result: AccessibilityService.ScreenshotResult) {
        ReflectionHelpers.getField<CancellableContinuation<Bitmap?>>(real, "continuation").resume(screen)
    }

    companion object {
        /**
         * Set in setUp before any capture. A null value would resume the service with no bitmap.
         */
        var screen: Bitmap? = null
    }
}

/**
 * instrumentedPackages has Robolectric instrument the service package, so the shadow above applies
 * to a class outside the Android SDK.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowScreenshotCallback::class], instrumentedPackages = ["com.gartevia.apptranslate.service"])
class CaptureServiceTest {
    private val app = ApplicationProvider.getApplicationContext<AIApplication>()
    private val server = TranslateServer.start()
    private lateinit var service: CaptureService
    /**
     * Every view added through the window manager, in the order it was added.
     */
    private val views
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * lastOrNull picks the newest overlay of that type, or null when none is attached.
     */
    private inline fun <reified T> overlay() = views.filterIsInstance<T>().lastOrNull()

    /**
     * Tries up to 300 times. Each try advances the main looper 100 ms and sleeps 100 ms of real
     * time, so about 30 s pass on both clocks before it fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    private fun start(startFor: Int) {
        // Calls onStartCommand directly with start_for, where 1 shows the controls and 2 stops
        // them, then idles so the overlay changes take effect.
        service.onStartCommand(Intent().putExtra("start_for", startFor), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the FloatStatusManager behind the use case by reflection. Its producer holds true
     * while the controls are up.
     */
    private fun floatStatus() = ReflectionHelpers.getField<FloatStatusManager>(service.updateFloatStatusUseCase, "floatStatusManager")
        .getFloatShowingProducer().value

    /**
     * Collects the text of every TextView under a view, depth first. Null and non-text views give
     * an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Before
    fun setUp() {
        ExTranslator.baseUrl = server.url
        BackupTranslator.baseUrl = server.url
        // setupService runs onCreate, so remoteConfig and localConfig are ready for the lines
        // below.
        service = Robolectric.setupService(CaptureService::class.java)
        service.remoteConfig.init()
        service.localConfig.languageFrom = LanguageConstant.English
        service.localConfig.languageTo = LanguageConstant.googleLanguage.first { it.code == "es" }
        service.localConfig.translationMode = TranslationMode.GAME_MODE
        val size = app.getCurrentScreenSize()
        // The bitmap matches the screen size and holds one dark English sentence on white near the
        // top left. It is the only text the capture can read from the image.
        ShadowScreenshotCallback.screen = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply {
                drawColor(Color.WHITE)
                drawText("The house is big.", 20f, 120f, Paint().apply { textSize = 30f; isAntiAlias = true })
            }
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startShowsTheControlsAndStopRemovesEveryOverlay() {
        start(1)
        assertTrue(overlay<FloatTapBall>() != null)
        assertTrue(floatStatus())
        start(2)
        // Stop removes every view the service added, not only the ball.
        assertEquals(emptyList<View>(), views)
        assertFalse(floatStatus())
    }

    @Test
    fun aTapTranslatesTheScreenAndSpendsOneReward() {
        service.localConfig.translationMode = TranslationMode.READ_MODE
        // In read mode, the root node supplies the second sentence through the accessibility tree,
        // alongside the one drawn on the bitmap.
        shadowOf(service).setRootInActiveWindow(AccessibilityNodeInfo.obtain().apply {
            text = "The cat is black."
            className = "android.widget.TextView"
            setBoundsInScreen(Rect(10, 300, 250, 340))
        })
        val before = service.localConfig.getRewardCount(service.remoteConfig)
        start(1)
        // One tap runs one translation: both Spanish sentences reach FloatResult, one reward is
        // spent and translateCount becomes 1.
        overlay<FloatTapBall>()!!.findViewById<View>(R.id.btn_tap).performClick()
        waitFor { texts(overlay<FloatResult>()).containsAll(listOf("La casa es grande.", "El gato es negro.")) }
        assertEquals(before - 1, service.localConfig.getRewardCount(service.remoteConfig))
        assertEquals(1, service.localConfig.translateCount)
    }

    @Test
    fun aFreeUserWithoutRewardsWatchesAnAdAndAProUserIsNeverGated() {
        // Consumes the whole count, for example three calls for a count of 3, so the count is 0
        // and the tap is gated.
        repeat(service.localConfig.getRewardCount(service.remoteConfig)) { service.localConfig.consumeRewardCount(service.remoteConfig) }
        start(1)
        // Clears earlier starts so nextStartedActivity below is the one the watch button launched.
        shadowOf(app).clearNextStartedActivities()
        overlay<FloatTapBall>()!!.findViewById<View>(R.id.btn_tap).performClick()
        overlay<FloatDialogReward>()!!.findViewById<View>(R.id.btn_watch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RewardActivity::class.java.name, started.component!!.className)
        // The ball is removed while RewardActivity runs.
        assertNull(overlay<FloatTapBall>())
        val reward = Robolectric.buildActivity(RewardActivity::class.java, started).setup()
        // RewardActivity finishes on its own. Stepping it through pause, stop and destroy then
        // brings the ball back and grants adsShowGap rewards.
        waitFor { reward.get().isFinishing }
        reward.pause().stop().destroy()
        waitFor { overlay<FloatTapBall>() != null }
        assertEquals(service.remoteConfig.adsShowGap(), service.localConfig.getRewardCount(service.remoteConfig))

        // A Pro user with zero rewards: the tap shows no reward dialog, starts no activity and
        // leaves the count at 0.
        service.billingConfig.setProForTest(true)
        repeat(service.localConfig.getRewardCount(service.remoteConfig)) { service.localConfig.consumeRewardCount(service.remoteConfig) }
        // Stops and restarts the service to rebuild the controls, clearing starts in between so
        // the null check covers only the Pro tap.
        start(2)
        shadowOf(app).clearNextStartedActivities()
        start(1)
        overlay<FloatTapBall>()!!.findViewById<View>(R.id.btn_tap).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(overlay<FloatDialogReward>())
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(0, service.localConfig.getRewardCount(service.remoteConfig))
    }

    @Test
    fun autoTranslatesTheAreaUntilTheTrialRunsOut() {
        // A remaining time of 1 lets one auto run go ahead; after the trial-end hint the time is
        // 0.
        service.localConfig.remainingAutoTranslationTime = 1
        start(1)
        // With autoHintShowed set, the auto button in the long-press menu leads straight to the
        // area select below.
        service.localConfig.autoHintShowed = true
        // A long press opens the menu, which is the last view added and holds btn_auto.
        overlay<FloatTapBall>()!!.findViewById<View>(R.id.btn_tap).performLongClick()
        views.last().findViewById<View>(R.id.btn_auto).performClick()
        val select = overlay<FloatAutoAreaSelect>()!!
        // The text lies above the select's default area: drag its top-left corner up, then Done.
        val area = select.findViewById<AutoCropView>(R.id.auto_crop_view)
        // The touch lands on the crop rect's top-left corner. Moving it to (0, 60) grows the area
        // up and left, so it covers the text drawn at y 120.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, area.cropRect.left, area.cropRect.top, 0))
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, 60f, 0))
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 60f, 0))
        select.findViewById<View>(R.id.btn_done).performClick()
        // The first auto result shows the Spanish sentence. The trial then ends, the free result
        // view shows the trial-end hint and the remaining time drops to 0.
        waitFor { texts(overlay<FloatAutoResult>()).contains("La casa es grande.") }
        waitFor { texts(overlay<FloatAutoResultFree>()).contains(app.getString(R.string.float_auto_translation_trail_end_hint)) }
        assertEquals(0L, service.localConfig.remainingAutoTranslationTime)

        // An uncaught exception passed to the loop crash handler sets crashed in LocalConfig.
        CaptureServiceLoopCrashHandler(service).uncaughtException(Thread.currentThread(), IllegalStateException())
        assertTrue(service.localConfig.crashed)
    }
}
