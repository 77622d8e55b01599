/*
 * Shows a modal error dialog with a title, a hint and two full-width pill-shaped buttons. OK calls
 * onOk, while Cancel and any dismiss request call onCancel. The dialog keeps no state of its own
 * and never hides itself, so the caller must stop composing it from within these callbacks.
 */
package com.gartevia.apptranslate.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.gartevia.apptranslate.R

@Composable
fun ErrorDialog(
    onOk: () -> Unit,
    onCancel: () -> Unit
) {
    // Turning off the platform default width lets the 360.dp width set on the dialog take effect.
    val dialogProperties = DialogProperties(
        usePlatformDefaultWidth = false
    )

    // A back press or a tap outside the dialog goes to onCancel, so dismissing acts the same as
    // the Cancel button.
    BasicAlertDialog(onDismissRequest = onCancel, modifier = Modifier.width(360.dp), properties = dialogProperties) {
        // The clip comes before the background so the surface colour fills only the 30.dp rounded
        // shape, and the padding comes after it so the spacing sits inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(size = 30.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(horizontal = 24.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.home_unexpected_error_title),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                modifier = Modifier.padding(top = 18.dp),
                text = stringResource(R.string.home_unexpected_error_hint),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.outline,
            )
            // On a 60.dp-high button, the 60.dp corner radius is clamped to half the height, which
            // gives fully round ends; the clip also bounds the click ripple.
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(60.dp))
                    .background(MaterialTheme.colorScheme.primary)
                    .clickable {
                        // Only the callback runs here; closing the dialog is left to the caller.
                        onOk()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.home_unexpected_error_ok),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onPrimary,
                )
            }
            // This outlined button uses a border with the same shape as its clip, so the outline
            // matches the clipped ripple.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(60.dp))
                    .border(width = 1.dp, color = MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(60.dp))
                    .clickable {
                        // This is the same callback as onDismissRequest above.
                        onCancel()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.home_unexpected_error_cancel),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
