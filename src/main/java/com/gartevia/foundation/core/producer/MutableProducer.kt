package com.gartevia.foundation.core.producer

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * Holds a value and hands each update on to its collectors.
 */
class MutableProducer<T>(initial: T) {

    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Volatile
    var value: T = initial
        private set

    fun update(value: T) {
        this.value = value
        flow.tryEmit(value)
    }

    /**
     * The updates from now on; with [withCurrent] the current value comes first.
     */
    fun asFlow(withCurrent: Boolean): Flow<T> =
        if (withCurrent) flow.onSubscription { emit(value) } else flow
}
