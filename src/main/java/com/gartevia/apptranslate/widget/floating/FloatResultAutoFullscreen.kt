/*
 * Lays translated text blocks over the full screen without taking focus or touches. setBlockList
 * cancels any running job, then launches translateBlocks and showTranslations on the main-thread
 * scope. onDismiss cancels that scope, and once the scope is cancelled, later launches on it do
 * not run their bodies.
 */
package com.gartevia.apptranslate.widget.floating

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import com.gartevia.apptranslate.data.vo.AITextBlock
import com.gartevia.apptranslate.databinding.FloatResultAutoFullscreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The auto-translation result over the whole screen (manga modes): the translation of each block,
 * translated as FloatAutoResult does. It takes no touches.
 */
class FloatResultAutoFullscreen(context: Context) : FloatingView(context) {

    private val binding = FloatResultAutoFullscreenBinding.inflate(LayoutInflater.from(context), this, true)
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Only the newest translation job, kept so that the next list can cancel it.
     */
    private var job: Job? = null

    override fun fullscreen() = true

    override fun flags() = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

    fun setBlockList(blocks: List<AITextBlock>) {
        job?.cancel()
        // Cancelling first stops an older, slower translation from overwriting a newer result.
        // Unlike FloatAutoResult, no border is dimmed while it runs.
        job = scope.launch { binding.contentLayout.showTranslations(translateBlocks(localConfig, blocks)) }
    }

    override fun onDismiss() {
        scope.cancel()
    }
}
