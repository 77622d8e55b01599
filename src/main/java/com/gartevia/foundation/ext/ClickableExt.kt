/*
 * Compose click modifiers that each remember their own interaction source per call site, one
 * showing no indication and one showing a ripple.
 */
package com.gartevia.foundation.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit) = composed(factory = {
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
})

/**
 * The ripple is unbounded by default, so it can spread past the element's bounds unless bounded is
 * true.
 */
@Suppress("DEPRECATION_ERROR")
fun Modifier.rippleClickable(bounded: Boolean = false, onClick: () -> Unit) =
    composed(
        factory = {
            this.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = bounded),
                onClick = onClick
            )
        }
    )
