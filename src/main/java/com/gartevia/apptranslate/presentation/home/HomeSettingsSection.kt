/*
 * Builds the home screen's settings block in Compose: a heading, a rounded group of four tappable
 * rows, and a footer line of text. HomeSettingsSection keeps no state. It passes each of its four
 * callbacks to one private HomeSettingsItem, so a tap goes straight back to the caller. Each row
 * draws a leading icon, a title that fills the width left over, and a trailing arrow.
 */
package com.gartevia.apptranslate.presentation.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartevia.apptranslate.R

@Composable
private fun HomeSettingsItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    onClick: () -> Unit
) {
    // The chain is appended to the caller's modifier. Background and clickable come before
    // padding, so the tint and the touch area cover the full 72 dp row, including its 30 dp side
    // insets. The tint is the text colour (surface) at 10% alpha.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = .1f))
            .clickable(onClick = onClick)
            .padding(horizontal = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons have a null description, so only the title describes the row to accessibility
        // services.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primaryContainer
        )
        // weight(1f) gives the title all the width between the two 24 dp icons. This keeps the
        // arrow at the far end whatever the title's length.
        Text(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            text = title,
            color = MaterialTheme.colorScheme.surface,
            style = MaterialTheme.typography.bodyLarge
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

@Composable
fun HomeSettingsSection(
    modifier: Modifier = Modifier,
    onManageSubscription: () -> Unit,
    onFeedback: () -> Unit,
    onRate: () -> Unit,
    onPrivacyPolicy: () -> Unit
) {
    // This 30 dp inset adds to each row's own 30 dp padding, so an icon sits 60 dp in from the
    // section's edge.
    Column(
        modifier = modifier.padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.home_settings),
            color = MaterialTheme.colorScheme.surface,
            style = MaterialTheme.typography.titleMedium
        )

        // Clipping after padding rounds only the group's outer corners by 18 dp. The first row's
        // top corners and the last row's bottom corners are cut, and the middle rows stay square.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rows appear as subscription, feedback, privacy, rate. This differs from the
            // parameter order, where onRate comes before onPrivacyPolicy.
            HomeSettingsItem(
                icon = R.drawable.ic_sub,
                title = stringResource(R.string.home_settings_subscription),
                onClick = onManageSubscription
            )

            // This Column has no background, so each 6 dp gap shows whatever lies behind it and
            // separates the rows.
            Spacer(modifier = Modifier.height(6.dp))

            HomeSettingsItem(
                icon = R.drawable.ic_feedback,
                title = stringResource(R.string.home_settings_feedback),
                onClick = onFeedback
            )

            Spacer(modifier = Modifier.height(6.dp))

            HomeSettingsItem(
                icon = R.drawable.ic_privacy,
                title = stringResource(R.string.home_settings_privacy),
                onClick = onPrivacyPolicy
            )

            Spacer(modifier = Modifier.height(6.dp))

            HomeSettingsItem(
                icon = R.drawable.ic_rate_us,
                title = stringResource(R.string.home_settings_rate_us),
                onClick = onRate
            )
        }

        // Footer Telegram
        Text(
            modifier = Modifier.padding(vertical = 24.dp),
            text = "Join Telegram: @SampleChannel 👻",
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
