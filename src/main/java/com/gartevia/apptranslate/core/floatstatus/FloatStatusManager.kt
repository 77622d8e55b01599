package com.gartevia.apptranslate.core.floatstatus

import com.gartevia.foundation.core.producer.MutableProducer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the floating translator is showing; CaptureService publishes it, the home screen follows it.
 */
@Singleton
class FloatStatusManager @Inject constructor() {

    private val floatShowing = MutableProducer(false)

    fun getFloatShowingProducer(): MutableProducer<Boolean> = floatShowing

    fun updateFloatStatus(show: Boolean) {
        floatShowing.update(show)
    }
}
