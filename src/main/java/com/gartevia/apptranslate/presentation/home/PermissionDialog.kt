/*
 * Shows a modal consent prompt with a title, explanatory text and two full-width pill buttons, and
 * reports the user's choice through two callbacks. It holds no visibility state, so the caller
 * decides when it appears and must stop composing it for it to close. Dismissing it by back press
 * or an outside tap is routed to onDisagree, so a dismissal counts as a refusal.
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

/**
 * The callbacks run on every tap and do not close the dialog themselves, so repeated taps before
 * the caller hides it call them again.
 */
@Composable
fun PermissionDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
) {
    // Turning off the platform default width lets the fixed 360.dp width apply instead of the
    // system dialog width.
    BasicAlertDialog(
        onDismissRequest = onDisagree,
        modifier = Modifier.width(360.dp),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        ),
    ) {
        // Clip comes before background so the fill follows the rounded corners, and padding comes
        // after background so the inset stays inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(30.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(
                    horizontal = 24.dp,
                    vertical = 30.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.home_permission_dialog_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                modifier = Modifier.padding(top = 18.dp),
                text = stringResource(R.string.home_permission_dialog_content),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodyMedium
            )
            // Padding comes first so the 30.dp gap sits outside the button, and clip comes before
            // clickable so the ripple stays inside the pill. A 60.dp radius on a 60.dp height
            // rounds the ends fully.
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(60.dp))
                    .background(MaterialTheme.colorScheme.primary)
                    .clickable { onAgree() },
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(R.string.home_permission_dialog_agree),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // This button has a border and no fill, so it reads as the secondary choice, and its
            // text uses the primary colour instead of onPrimary.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(RoundedCornerShape(60.dp))
                    .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(60.dp))
                    .clickable { onDisagree() },
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = stringResource(R.string.home_permission_dialog_disagree),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
