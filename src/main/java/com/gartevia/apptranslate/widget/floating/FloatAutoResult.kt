package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.graphics.RectF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.widget.TextViewCompat
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.translate.LanguageIdentifier
import com.gartevia.apptranslate.core.translate.TranslateService
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.data.vo.ContentWithLNGCode
import com.gartevia.apptranslate.databinding.FloatAutoResultBinding
import com.gartevia.apptranslate.ext.fillTranslation
import com.gartevia.apptranslate.ext.toContentList
import com.gartevia.apptranslate.ext.toStringList
import com.gartevia.foundation.ext.toPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The auto-translation result: a border around the auto area and the translation of each block
 * captured in it. It takes no touches, so the app underneath stays usable.
 */
class FloatAutoResult(context: Context) : FloatingView(context) {

    private val binding = FloatAutoResultBinding.inflate(LayoutInflater.from(context), this, true)
    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null

    override fun fullscreen() = true

    override fun flags() = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

    fun setArea(area: RectF) {
        binding.background.updateArea(area, true)
    }

    /**
     * Translates the blocks, then replaces the shown translations with theirs. The border is dimmed
     * while a translation runs; a newer list cancels an unfinished one.
     */
    fun setBlockList(blocks: List<AITextBlock>) {
        job?.cancel()
        binding.background.setBorderAlpha(0.5f)
        job = scope.launch {
            binding.contentLayout.showTranslations(translateBlocks(localConfig, blocks))
            binding.background.setBorderAlpha(1f)
        }
    }

    override fun onDismiss() {
        scope.cancel()
    }
}

/**
 * Translates as FloatResult does: the blocks of each identified language are joined with the
 * delimiter into one request; each block's translateText is filled from the results.
 */
internal suspend fun translateBlocks(localConfig: LocalConfig, blocks: List<AITextBlock>) =
    withContext(Dispatchers.IO) {
        val delimiter = if (localConfig.languageTo.code == "la") "\nQWERTY\n" else "\n723416\n"
        LanguageIdentifier().identifyLanguages(blocks.toContentList()).forEach {
            val content = ContentWithLNGCode(it.value.toStringList().joinToString(separator = delimiter), it.key)
            blocks.fillTranslation(TranslateService(localConfig).translate(content))
        }
        blocks
    }

/**
 * One text view per translated block, at the block's rect, styled as FloatResult's results.
 */
internal fun FrameLayout.showTranslations(blocks: List<AITextBlock>) {
    removeAllViews()
    val padding = 2.toPx(context).toInt()
    blocks.filter { it.translateText.isNotEmpty() }.forEach { tb ->
        val view = TextView(context).apply {
            text = tb.translateText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 6, 20, 1, TypedValue.COMPLEX_UNIT_SP)
            setTextColor(Color(0xFF1B1C15).toArgb())
            setBackgroundResource(R.drawable.bg_translation)
            setPadding(padding, padding, padding, padding)
        }
        addView(view, FrameLayout.LayoutParams(tb.rect.width(), tb.rect.height()).apply {
            marginStart = tb.rect.left
            topMargin = tb.rect.top
        })
    }
}
