/*
 * Shows a rating dialog that has two faces. The star face sends high ratings to the store page and
 * low ones to the feedback face, and the feedback face collects checked reasons before thanking
 * the user. The stars, the face switch and the checked options live in remembered Compose state
 * inside the dialog, and each way out calls onShowed.
 */
package com.gartevia.apptranslate.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.gartevia.apptranslate.R

/**
 * String ids of the feedback checkboxes, shown in this order.
 */
private val feedbackOptions = listOf(
    R.string.rate_us_feedback_option_translation,
    R.string.rate_us_feedback_option_not_working,
    R.string.rate_us_feedback_option_ads,
    R.string.rate_us_feedback_option_price,
)

/**
 * A full-width pill button; when disabled it takes the outline color and ignores clicks.
 */
@Composable
private fun RateUsButton(text: Int, enabled: Boolean = true, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 18.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(60.dp))
            .background(if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline)
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(text),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Asks for a star rating. At least [limit] stars opens the store page, fewer opens the feedback
 * options. [onShowed] is called whenever the dialog closes.
 */
@Composable
fun RateUsDialog(limit: Int, onShowed: () -> Unit) {
    val context = LocalContext.current
    // 0 means no star is chosen yet, which keeps the rate button disabled.
    var stars by remember { mutableIntStateOf(0) }
    // Flips to true once a low rating is submitted, swapping the whole content to the feedback
    // face; there is no way back.
    var feedback by remember { mutableStateOf(false) }
    // The checked option ids, compared by value.
    val options = remember { mutableStateListOf<Int>() }
    // The dialog stays on screen until the caller stops composing it; onShowed, also used for
    // dismiss requests, is the signal to do so.
    BasicAlertDialog(
        onDismissRequest = onShowed,
        modifier = Modifier.width(360.dp),
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(30.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(horizontal = 24.dp, vertical = 30.dp),
        ) {
            if (!feedback) {
                Text(
                    text = stringResource(R.string.rate_us_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    modifier = Modifier.padding(top = 18.dp),
                    text = stringResource(R.string.rate_us_des_prefix) + stringResource(R.string.app_name) +
                            stringResource(R.string.rate_us_des_postfix),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodyMedium
                )
                Row(modifier = Modifier.padding(top = 18.dp)) {
                    // Stars 1 to 5 are filled up to the chosen count; tapping star i sets the
                    // count to i, and tapping it again keeps it.
                    for (i in 1..5) {
                        Icon(
                            painter = painterResource(if (i <= stars) R.drawable.ic_rate_star_fill else R.drawable.ic_rate_star_empty),
                            contentDescription = "$i",
                            modifier = Modifier
                                .size(48.dp)
                                .clickable { stars = i }
                                .padding(6.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
                RateUsButton(R.string.rate_us_rate_now, enabled = stars > 0) {
                    // Example: with limit 4, a choice of 4 or 5 stars opens the store page and 3
                    // opens the feedback face.
                    if (stars >= limit) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")
                        )
                        // If no app can open the page, a toast appears instead; onShowed runs
                        // either way.
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, R.string.rate_us_no_browser_hint, Toast.LENGTH_LONG).show()
                        }
                        onShowed()
                    } else {
                        feedback = true
                    }
                }
                // "Later" closes the dialog without a rating.
                Text(
                    text = stringResource(R.string.rate_us_later),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 18.dp)
                        .clickable { onShowed() },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium
                )
            } else {
                Text(
                    text = stringResource(R.string.rate_us_feedback_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleLarge
                )
                feedbackOptions.forEach { option ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { if (!options.remove(option)) options.add(option) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null onCheckedChange leaves clicks to the row, so the box and its text
                        // toggle together.
                        Checkbox(checked = option in options, onCheckedChange = null)
                        Text(
                            text = stringResource(option),
                            modifier = Modifier.padding(start = 12.dp),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // Enabled once at least one option is checked; submitting shows the thank-you
                // toast and closes the dialog.
                RateUsButton(R.string.rate_us_submit, enabled = options.isNotEmpty()) {
                    Toast.makeText(context, R.string.rate_us_thank_you, Toast.LENGTH_LONG).show()
                    onShowed()
                }
            }
        }
    }
}
