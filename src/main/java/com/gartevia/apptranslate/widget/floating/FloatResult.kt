/*
 * Overlays translated text on the screen inside a floating window. showOrigin places one loading
 * text view at each block's rectangle, and then translate runs in the background. translate groups
 * the blocks by detected language and sends one joined request per language. Each result goes back
 * to the main thread through showResult, which replaces the matching views' text. Tapping a
 * translated block opens a popup with the source text and its translation. A swipe, the back key,
 * a system-dialogs close broadcast or a screen size change dismisses the window and tells
 * floatResultListener.
 */
package com.gartevia.apptranslate.widget.floating

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.widget.TextViewCompat
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.translate.LanguageIdentifier
import com.gartevia.apptranslate.core.translate.TranslateService
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import com.gartevia.apptranslate.databinding.FloatResultBinding
import com.gartevia.apptranslate.ext.fillTranslation
import com.gartevia.apptranslate.ext.toContentList
import com.gartevia.apptranslate.ext.toStringList
import com.gartevia.apptranslate.widget.LoadingTextView
import com.gartevia.apptranslate.widget.SwipeBackLayout
import com.gartevia.foundation.ext.toPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@SuppressLint("ViewConstructor")
class FloatResult : FloatingView {

    /**
     * Every constructor goes through initWith, so the binding, the listeners and the broadcast
     * receiver exist however the view is built.
     */
    constructor(context: Context) : super(context) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initWith(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initWith(context)
    }

    /**
     * Set to true once any language group returns a non-empty translation.
     */
    private var translateSuccess = false
    private lateinit var binding: FloatResultBinding

    /**
     * Translation runs on the IO dispatcher; its children are cancelled in onDetachedFromWindow.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private var receiver: BroadcastReceiver? = null

    var floatResultListener: FloatResultListener? = null

    /**
     * Holds one view per shown block, tagged with the block id, so showResult can find the view
     * for a block by that id.
     */
    private val textViewList = mutableListOf<LoadingTextView>()

    @SuppressLint("ClickableViewAccessibility")
    private fun initWith(context: Context) {
        binding = FloatResultBinding.inflate(LayoutInflater.from(context),this, true)
        // Pressing the content makes it fully transparent until the finger lifts or the gesture is
        // cancelled. Returning true consumes every touch event here.
        binding.contentLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.contentLayout.alpha = 0F
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    binding.contentLayout.alpha = 1F
                }
            }
            true
        }

        binding.swipeBackLayout.setSwipeBackListener(object :
            SwipeBackLayout.OnSwipeBackListener {
            override fun onViewPositionChanged(
                mView: View?,
                swipeBackFraction: Float,
                swipeBackFactor: Float,
            ) {}

            // A finished swipe tells the listener first and then dismisses.
            override fun onViewSwipeFinished(mView: View?, isEnd: Boolean) {
                floatResultListener?.onDismiss()
                dismiss()
            }

        })

        // Tapping the popup hides it
        binding.popupLayout.setOnClickListener {
            binding.popupLayout.visibility = View.GONE
        }

        // Registered once per view; onDetachedFromWindow unregisters it.
        registerReceiver()
    }

    override fun flags(): Int {
        return WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    }

    override fun fullscreen() = true

    /**
     * The tag links this view to its block id; showResult depends on it to match results.
     */
    private fun originText(aiTextBlock: AITextBlock): LoadingTextView {
        return LoadingTextView(context).apply {
            tag = aiTextBlock.id
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Reacts only while the window is showing, so a broadcast after it is hidden does
                // nothing.
                if (intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS && showing) {
                    floatResultListener?.onDismiss()
                    dismiss()
                }
            }
        }
        // From Android 13 this call takes an explicit export flag; older releases use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, intentFilter)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration made in initWith.
        receiver?.let {
            context.unregisterReceiver(it)
        }
        // Translations still in flight stop with the view.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Block positions are fixed pixel margins, so the window dismisses when the screen size
     * changes.
     */
    override fun onScreenSizeChanged() {
        super.onScreenSizeChanged()
        dismiss()
        floatResultListener?.onDismiss()
    }

    fun showOrigin(textBlockList: List<AITextBlock>) {
        // An empty list closes the window at once and starts no translation.
        if (textBlockList.isEmpty()) {
            floatResultListener?.onDismiss()
            dismiss()
            return
        }

        textBlockList.forEach { tb ->
            val lp = FrameLayout.LayoutParams(tb.rect.width(), tb.rect.height()).apply {
                marginStart = tb.rect.left
                topMargin = tb.rect.top
            }

            val originText = originText(tb)
            binding.contentLayout.addView(originText, lp)
            originText.startAnimation()
            textViewList.add(originText)
        }
        // Called after every view is added, so each result can find its target view by tag.
        translate(textBlockList)
    }

    private fun translate(textBlockList: List<AITextBlock>) {
        scope.launch {
            val identifier = LanguageIdentifier()
            // Returns the block contents grouped under each detected language code.
            val originLanguageMap = identifier.identifyLanguages(textBlockList.toContentList())
            val translateServerContent = mutableMapOf<String, ContentWithLNGCode>()

            // The separator used to join each group's strings depends on the target language code.
            val delimiter = if (localConfig.languageTo.code == "la") {
                "\nQWERTY\n"
            }else {
                "\n723416\n"
            }

            originLanguageMap.forEach {
                // Each map key is a language code. It names the group and also tags its content,
                // giving one request per language.
                translateServerContent[it.key] = ContentWithLNGCode(it.value.toStringList()
                    .joinToString(separator = delimiter), it.key)
            }
            translateServerContent.forEach {
                // The language groups are translated concurrently inside the launched coroutine,
                // and each group's result is shown as soon as it arrives.
                async {
                    val translated = TranslateService(localConfig).translate(it.value)
                    if (translated.isNotEmpty()) {
                        translateSuccess = true
                    }
                    // The whole block list is filled with this group's result; showResult then
                    // updates only the views whose tag matches a block.
                    val finalTextBlockList = textBlockList.fillTranslation(translated)
                    finalTextBlockList.forEach { Timber.d("finalTextBlockList = ${it.translateText}") }

                    showResult(finalTextBlockList)
                }
            }
        }
    }

    private suspend fun showResult(textBlockList: List<AITextBlock>) {
        // The views are changed on the main thread, since the translation runs on IO.
        withContext(Dispatchers.Main) {
            textBlockList.forEach { tb ->
                textViewList.firstOrNull { it.tag == tb.id }?.let { view ->
                    view.text = tb.translateText
                    // Starts at 12sp, then uniform auto-size fits the text between 6sp and 20sp in
                    // 1sp steps.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        view, 6, 20, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                    view.setTextColor(Color(0xFF1B1C15).toArgb())
                    view.setBackgroundResource(R.drawable.bg_translation)
                    // Ends the loading animation that showOrigin started.
                    view.stopAnimation()
                    view.setPadding(
                        2.toPx(context).toInt(),
                        2.toPx(context).toInt(),
                        2.toPx(context).toInt(),
                        2.toPx(context).toInt()
                    )
                    // The click listener captures this block, so the popup shows its source text
                    // and translation.
                    view.setOnClickListener {
                        showPopup(tb)
                    }
                }
            }
        }
    }

    private fun showPopup(aiTextBlock: AITextBlock) {
        binding.origin.text = aiTextBlock.text
        binding.translation.text = aiTextBlock.translateText
        binding.popupLayout.visibility = View.VISIBLE

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // The first down press is tracked and consumed; key repeats fall through to the
            // superclass.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                keyDispatcherState.startTracking(event, this)
                return true
            } else if (event.action == KeyEvent.ACTION_UP) {
                keyDispatcherState.handleUpEvent(event)
                // Only a tracked, uncancelled release acts. A visible popup is closed first, and a
                // later back press dismisses the window.
                if (event.isTracking && !event.isCanceled) {
                    if (binding.popupLayout.visibility == View.VISIBLE) {
                        binding.popupLayout.visibility = View.GONE
                    }else {
                        floatResultListener?.onDismiss()
                        dismiss()
                    }
                }
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Lets the owner learn when the overlay closes by swipe, back key, system broadcast, screen
     * change or empty input.
     */
    interface FloatResultListener {
        fun onDismiss()
    }

}
