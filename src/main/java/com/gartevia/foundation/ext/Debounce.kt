/*
 * Wraps action so the first call runs at once and later calls are dropped until delayMillis after
 * it.
 */
package com.gartevia.foundation.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> debounce(
    delayMillis: Long = 300L,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // Shared across calls of the returned lambda; non-null during a run and its cooldown.
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            debounceJob = scope.launch {
                // Run once, then ignore further calls until the delay has passed
                action(param)
                delay(delayMillis)
                debounceJob = null
            }
        }
    }
}
