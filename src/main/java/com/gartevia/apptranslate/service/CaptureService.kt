/*
 * Runs the floating translator as an accessibility service. Overlay views hand user actions back
 * to the service through listener objects, which decide what shows next. Tap translation passes a
 * reward gate, takes a screenshot on the IO scope, scans it and shows the result on the main
 * thread. Auto translation re-captures a chosen area on a dedicated thread every second until it
 * is stopped or the free trial runs out. The overlays list, the nullable view fields and the two
 * volatile flags are the state shared between these paths.
 */
package com.gartevia.apptranslate.service

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.ads.AdsManager
import com.gartevia.apptranslate.core.analytics.Analytics
import com.gartevia.apptranslate.core.capture.ScreenCapture
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.core.reward.RewardStatus
import com.gartevia.apptranslate.core.reward.RewardStatusManager
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.AITextLine
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.ext.isFilteredView
import com.gartevia.apptranslate.presentation.RewardActivity
import com.gartevia.apptranslate.presentation.UpgradeActivity
import com.gartevia.apptranslate.usecase.floatstatus.UpdateFloatStatusUseCase
import com.gartevia.apptranslate.widget.floating.FloatAutoAreaSelect
import com.gartevia.apptranslate.widget.floating.FloatAutoBall
import com.gartevia.apptranslate.widget.floating.FloatAutoResult
import com.gartevia.apptranslate.widget.floating.FloatAutoResultFree
import com.gartevia.apptranslate.widget.floating.FloatDialogReward
import com.gartevia.apptranslate.widget.floating.FloatOptionBar
import com.gartevia.apptranslate.widget.floating.FloatResult
import com.gartevia.apptranslate.widget.floating.FloatResultAutoFullscreen
import com.gartevia.apptranslate.widget.floating.FloatTapBall
import com.gartevia.apptranslate.widget.floating.FloatToast
import com.gartevia.apptranslate.widget.floating.FloatingView
import com.gartevia.billing.BillingConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The accessibility service behind the floating translator: it shows the floating controls over
 * other apps, takes screenshots, reads the app's own text, and runs tap and auto translation.
 * start_for=1 shows the controls, start_for=2 removes every overlay.
 */
@AndroidEntryPoint
class CaptureService : Hilt_CaptureService() {

    /**
     * Turns a screenshot into text blocks, either for the whole screen or for one area.
     */
    @Inject
    lateinit var screenCapture: ScreenCapture

    /**
     * Set to true when the controls appear and to false when dismissFloat removes them.
     */
    @Inject
    lateinit var updateFloatStatusUseCase: UpdateFloatStatusUseCase

    /**
     * Read on each isPro call, so a purchase takes effect at the next gate or loop check.
     */
    @Inject
    lateinit var billingConfig: BillingConfig

    @Inject
    lateinit var localConfig: LocalConfig

    @Inject
    lateinit var rewardStatusManager: RewardStatusManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Loads translation-start ads when the controls open and after an ad is dismissed.
     */
    @Inject
    lateinit var adsManager: AdsManager

    /**
     * SupervisorJob keeps one failed child from cancelling the reward collector or later captures;
     * onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Main-looper handler; the reward runnables and the loop's endTrial are posted here because
     * they touch views.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Last status from the reward producer; it starts as DISMISSED until the first emission.
     */
    private var rewardStatus = RewardStatus.DISMISSED

    /**
     * Each field holds the shown view of its kind or null; closing resets it to null so a stale
     * view is not reused.
     */
    private var tapBall: FloatTapBall? = null
    private var optionBar: FloatOptionBar? = null
    private var autoBall: FloatAutoBall? = null
    private var autoControls: FloatAutoResultFree? = null
    private var autoResult: FloatAutoResult? = null
    private var autoFullscreen: FloatResultAutoFullscreen? = null
    /**
     * Holds the views shown through shown(), toast() or selectAutoArea; dismissFloat closes
     * whatever is still listed.
     */
    private val overlays = mutableListOf<FloatingView>()

    /**
     * Written on the main thread and read by the loop thread on every pass, hence volatile; false
     * ends the loop at its next check.
     */
    @Volatile
    private var autoRunning = false
    /**
     * Pause switch: while false, the loop keeps sleeping but neither captures nor spends trial
     * time.
     */
    @Volatile
    private var autoPlaying = false
    /**
     * Thread of the current auto run; stopAuto interrupts it to cut its sleep short.
     */
    private var loopThread: Thread? = null

    override fun onCreate() {
        super.onCreate()
        registerCallbacks()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other start_for value does nothing.
        when (intent?.getIntExtra("start_for", 0)) {
            START_FLOAT -> showFloat()
            STOP_FLOAT -> dismissFloat()
        }
        // START_NOT_STICKY: if the system kills the service, it is not restarted to redeliver a
        // command.
        return START_NOT_STICKY
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Each event only stamps the current time into lastEventTime; the event itself is never
        // read.
        localConfig.lastEventTime = System.currentTimeMillis()
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        // Overlays and the auto loop are torn down before the scope is cancelled.
        dismissFloat()
        scope.cancel()
        super.onDestroy()
    }

    /** Reward status changes reach monitorStatus on the main thread. */
    private fun registerCallbacks() {
        scope.launch {
            // Collected on the IO scope. The status is stored first, then two runnables run on the
            // main looper in posting order: monitorStatus first, then the ad-load check.
            rewardStatusManager.getRewardStatusProducer().asFlow(false).collect { status ->
                rewardStatus = status
                handler.post(CaptureServiceRewardStatusRunnable(this@CaptureService))
                handler.post(CaptureServiceStartAdsRunnable(this@CaptureService))
            }
        }
    }

    private fun isPro() = billingConfig.getBillingStatus().isPro

    /**
     * Adds the view to overlays before showing it and returns the same view, so creation chains
     * straight into the field assignment.
     */
    private fun <T : FloatingView> T.shown(): T = also {
        overlays += it
        it.show()
    }

    /**
     * Removes the view from overlays first; dismiss is skipped when the view has already dismissed
     * itself, so a second close does not dismiss again.
     */
    private fun FloatingView.close() {
        overlays -= this
        if (!dismissed) dismiss()
    }

    private fun toast(text: Int) {
        // Toasts join overlays so that dismissFloat can close any that are still listed.
        FloatToast(this).also { overlays += it }.show(getString(text))
    }

    private fun showFloat() {
        showTapBall()
        updateFloatStatusUseCase.updateFloatStatus(true)
        // The flag is set before the toast, so the hint appears at most once across starts.
        if (!localConfig.tapHintShowed) {
            localConfig.tapHintShowed = true
            toast(R.string.float_tap_long_press_hint)
        }
        if (!isPro()) {
            // An interstitial that is ready shows as the translator starts; the next one loads.
            RewardActivity.start(this, translateStartAds = true)
            adsManager.loadTranslateStartAds()
        }
    }

    private fun dismissFloat() {
        // Auto translation is stopped first, so the loop ends and its views close before the
        // general sweep.
        stopAuto()
        // Iterates over a copy because close() removes each view from overlays during the loop.
        overlays.toList().forEach { it.close() }
        tapBall = null
        optionBar = null
        updateFloatStatusUseCase.updateFloatStatus(false)
    }

    fun showTapBall() {
        // No second ball while one is showing, and none during auto translation, where the auto
        // ball takes its place.
        if (tapBall?.showing == true || autoRunning) return
        tapBall = FloatTapBall(this).apply {
            listener = object : FloatTapBall.TapBallListener {
                override fun onTap() = tapTranslate()
                override fun onLongPress() = showOptionBar()
            }
        }.shown()
    }

    private fun hideTapBall() {
        tapBall?.close()
        tapBall = null
    }

    private fun showOptionBar() {
        // Any bar already open is closed first, so at most one bar exists.
        optionBar?.close()
        optionBar = FloatOptionBar(this).apply {
            // The bar shows auto as active when it is opened from the auto ball during a run.
            setAutoActive(autoRunning)
            listener = object : FloatOptionBar.OptionBarListener {
                override fun onTap() {
                    close()
                    stopAuto()
                    showTapBall()
                }

                override fun onAuto() {
                    close()
                    stopAuto()
                    selectAutoArea()
                }

                override fun onClose() = dismissFloat()
            }
        }.shown()
    }

    /** Free users spend one translation; at 0 the reward dialog (or the ad) comes instead. */
    private fun passRewardGate(): Boolean {
        if (isPro()) return true
        // Example: with 0 left, the ball hides, then either RewardActivity starts directly
        // (rewardAutoWatchAds) or the dialog opens, and nothing is consumed. With 1 left, it is
        // consumed and translation goes ahead.
        if (localConfig.getRewardCount(remoteConfig) <= 0) {
            hideTapBall()
            if (localConfig.rewardAutoWatchAds) {
                RewardActivity.start(this)
            } else {
                showRewardDialog()
            }
            return false
        }
        localConfig.consumeRewardCount(remoteConfig)
        return true
    }

    private fun showRewardDialog() {
        FloatDialogReward(this).apply {
            listener = object : FloatDialogReward.RewardDialogListener {
                override fun onWatchAd() {
                    close()
                    RewardActivity.start(this@CaptureService)
                }

                // Watching an ad or upgrading leaves the tap ball hidden; only onClose brings it
                // back here.
                override fun onUpgrade() {
                    close()
                    startActivity(Intent(this@CaptureService, UpgradeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }

                override fun onClose() {
                    close()
                    showTapBall()
                }
            }
        }.shown()
    }

    private fun tapTranslate() {
        // A failed gate returns before anything is captured or counted.
        if (!passRewardGate()) return
        // The ball is closed before the screenshot; on the result path it returns through
        // showResult's onDismiss.
        hideTapBall()
        scope.launch {
            // Runs on IO; a failed screenshot yields an empty list.
            val blockList = captureScreenText()
            // The views and the count update on the main thread; the count rises even when the
            // list is empty.
            withContext(Dispatchers.Main) {
                if (localConfig.translationMode == TranslationMode.READ_MODE) {
                    showAppText(blockList)
                } else {
                    showResult(blockList)
                }
                localConfig.addTranslateCount()
            }
        }
    }

    fun showResult(list: List<AITextBlock>) {
        FloatResult(this).apply {
            floatResultListener = object : FloatResult.FloatResultListener {
                override fun onDismiss() {
                    // The result view is dropped from overlays without close(), then the tap ball
                    // returns.
                    overlays -= this@apply
                    showTapBall()
                }
            }
        }.shown().showOrigin(list)
    }

    private suspend fun screenshot(): Bitmap? {
        // Suspends until CaptureServiceScreenshotCallback resumes the continuation; a null result
        // becomes a null return below.
        val hardware = suspendCancellableCoroutine { continuation ->
            takeScreenshot(Display.DEFAULT_DISPLAY, mainExecutor, CaptureServiceScreenshotCallback(continuation))
        }
        // The screenshot is hardware-backed: the scanners read a software copy.
        return hardware?.copy(Bitmap.Config.ARGB_8888, false)
    }

    suspend fun captureScreenText(): List<AITextBlock> =
        screenshot()?.let { screenCapture.capture(it) } ?: emptyList()

    /** The blocks of the area, placed back on the screen where the area stands. */
    suspend fun captureScreenTextForAuto(rect: RectF): List<AITextBlock> {
        val bitmap = screenshot() ?: return emptyList()
        return screenCapture.captureForAuto(bitmap, rect).map {
            // Rect(it.rect) copies before the offset, so the scanner's rect is not shifted in
            // place. Example: a block at (10, 20, 110, 60) in an area whose left/top is (50.7,
            // 300) becomes (60, 320, 160, 360), because toInt drops the fraction.
            it.copy(rect = Rect(it.rect).apply { offset(rect.left.toInt(), rect.top.toInt()) })
        }
    }

    /** The text the app on screen exposes through its accessibility nodes, one block per node. */
    fun captureAppText(): List<AITextBlock> {
        val blocks = mutableListOf<AITextBlock>()
        // Depth-first with parent before children, so blocks come out in tree order.
        fun walk(node: AccessibilityNodeInfo?) {
            // Covers a null root and any child that getChild returns as null.
            node ?: return
            // Whitespace-only text trims to empty and is skipped. Filtered views are skipped too,
            // but their children are still walked.
            val text = node.text?.toString()?.trim()
            if (!text.isNullOrEmpty() && !node.isFilteredView()) {
                val rect = Rect().also { node.getBoundsInScreen(it) }
                // A random id is made per call, so the same node gets a new id on each capture;
                // the single line spans the whole block.
                blocks += AITextBlock(UUID.randomUUID().toString(), text, rect, listOf(AITextLine(text, rect)))
            }
            for (i in 0 until node.childCount) walk(node.getChild(i))
        }
        walk(rootInActiveWindow)
        return blocks
    }

    /**
     * Hides the ball and opens the area picker; the picker's callbacks lead either to startAuto or
     * back to the ball.
     */
    private fun selectAutoArea() {
        hideTapBall()
        if (!localConfig.autoHintShowed) {
            localConfig.autoHintShowed = true
            toast(R.string.float_auto_trail_hint)
        }
        FloatAutoAreaSelect(this).apply {
            listener = object : FloatAutoAreaSelect.OptionBarListener {
                override fun onDone(cropRectF: RectF) {
                    close()
                    // Passes a copy, so the loop's area does not move if the passed rect changes
                    // later.
                    startAuto(RectF(cropRectF))
                }

                override fun onClose() {
                    close()
                    showTapBall()
                }

                override fun onDismissOnOrientationChanged() {
                    overlays -= this@apply
                    showTapBall()
                }
            }
            // Added to overlays by hand because show takes an argument that shown() does not pass.
            overlays += this
        }.show(null)
    }

    /**
     * Both manga orientations count; they route results to the fullscreen view instead of the area
     * view.
     */
    private fun isMangaMode() = localConfig.translationMode == TranslationMode.MANGA_MODE_HORIZONTAL ||
        localConfig.translationMode == TranslationMode.MANGA_MODE_VERTICAL

    private fun startAuto(rect: RectF) {
        // The flags are raised before the views are built, so the option bar and the loop see a
        // running, playing state.
        autoRunning = true
        autoPlaying = true
        if (isMangaMode()) {
            autoFullscreen = FloatResultAutoFullscreen(this).shown()
        } else {
            autoResult = FloatAutoResult(this).apply { setArea(rect) }.shown()
        }
        autoBall = FloatAutoBall(this).apply {
            listener = object : FloatAutoBall.AutoBallListener {
                override fun onAutoBallClick() = showOptionBar()
            }
        }.shown()
        autoControls = FloatAutoResultFree(this).apply {
            setPlaying(true)
            // Free users see the trial hint; pro users see no text.
            setContent(if (isPro()) null else getString(R.string.float_auto_trail_hint))
            listener = object : FloatAutoResultFree.AutoControlListener {
                override fun onStartPause() {
                    // Ignored once the run has ended, for example after endTrial, so the button
                    // cannot restart a finished trial.
                    if (!autoRunning) return
                    autoPlaying = !autoPlaying
                    setPlaying(autoPlaying)
                }

                override fun onReset() {
                    stopAuto()
                    selectAutoArea()
                }

                override fun onClose() {
                    stopAuto()
                    showTapBall()
                }
            }
        }.shown()
        // The loop starts last, after every auto view exists.
        captureLoop(rect)
    }

    /** Captures the area again and again on its own thread; free users spend their trial. */
    private fun captureLoop(rect: RectF) {
        // A free user with no trial time left gets the end state at once, and no thread starts.
        if (!isPro() && localConfig.remainingAutoTranslationTime <= 0) {
            endTrial()
            return
        }
        loopThread = Thread {
            while (autoRunning) {
                val start = System.currentTimeMillis()
                if (autoPlaying) {
                    // runBlocking makes each capture finish before the sleep; a READ_MODE update
                    // also waits for the main thread.
                    runBlocking {
                        when {
                            isMangaMode() -> mangaAutoRunnable()
                            localConfig.translationMode == TranslationMode.READ_MODE -> {
                                val blocks = captureScreenTextForAuto(rect)
                                withContext(Dispatchers.Main) { showAppText(blocks, true) }
                            }
                            else -> autoResult?.let { onCaptureRequest(rect, it) }
                        }
                    }
                }
                try {
                    // stopAuto's interrupt ends the sleep with InterruptedException, and the loop
                    // exits at once.
                    Thread.sleep(AUTO_INTERVAL)
                } catch (e: InterruptedException) {
                    break
                }
                if (autoPlaying && !isPro()) {
                    // Elapsed time covers capture plus sleep. Example: with 5000 ms left, a 300 ms
                    // capture and a 1000 ms sleep leave 3700. With 800 left the result is -500,
                    // which is stored as 0, and the trial ends.
                    val remaining = localConfig.remainingAutoTranslationTime - (System.currentTimeMillis() - start)
                    localConfig.remainingAutoTranslationTime = remaining.coerceAtLeast(0)
                    if (remaining <= 0) {
                        // endTrial changes views, so it runs on the main looper; the loop exits
                        // without waiting for it.
                        handler.post { endTrial() }
                        break
                    }
                }
            }
        }.apply {
            // An uncaught failure in the loop goes to onCaptureLoopCrash.
            uncaughtExceptionHandler = CaptureServiceLoopCrashHandler(this@CaptureService)
            start()
        }
    }

    private fun endTrial() {
        // Stops the loop at its next check but keeps the auto views open, with the controls paused
        // and showing the end hint.
        autoRunning = false
        autoPlaying = false
        autoControls?.setPlaying(false)
        autoControls?.setContent(getString(R.string.float_auto_translation_trail_end_hint))
        Analytics.logAutoTrailEnded()
    }

    private fun stopAuto() {
        autoRunning = false
        autoPlaying = false
        // Wakes the thread from its sleep; the cleared flags stop it after any capture already in
        // progress.
        loopThread?.interrupt()
        loopThread = null
        // Closes all four auto views; the null ones are skipped.
        listOf(autoControls, autoResult, autoFullscreen, autoBall).forEach { it?.close() }
        autoControls = null
        autoResult = null
        autoFullscreen = null
        autoBall = null
    }

    fun showAutoResult(list: List<AITextBlock>) {
        // ?: falls through to autoResult when autoFullscreen is null.
        autoFullscreen?.setBlockList(list) ?: autoResult?.setBlockList(list)
    }

    companion object {
        /**
         * Values of the start_for extra that onStartCommand reads.
         */
        const val START_FLOAT = 1
        const val STOP_FLOAT = 2
        /**
         * Milliseconds slept between loop passes; trial time is spent per pass, sleep included.
         */
        private const val AUTO_INTERVAL = 1000L

        @JvmStatic
        fun onRewardStatusChanged(service: CaptureService) {
            // Runs on the main looper through CaptureServiceRewardStatusRunnable and hands the
            // latest stored status to monitorStatus.
            service.monitorStatus(service.rewardStatus)
        }

        @JvmStatic
        fun loadStartAdsAfterDismiss(service: CaptureService) {
            // After an ad has closed, the next translation-start ad loads.
            if (service.rewardStatus == RewardStatus.DISMISSED) service.adsManager.loadTranslateStartAds()
        }

        @JvmStatic
        fun onCaptureLoopCrash(service: CaptureService, thread: Thread, throwable: Throwable) {
            // Runs on the crashed loop thread, not the main thread, so it only clears the flags
            // and records the crash; the auto views stay open.
            Timber.e(throwable, "auto translation loop crashed on ${thread.name}")
            service.autoRunning = false
            service.autoPlaying = false
            service.localConfig.crashed = true
            Analytics.logUnexpectedError()
        }
    }
}
