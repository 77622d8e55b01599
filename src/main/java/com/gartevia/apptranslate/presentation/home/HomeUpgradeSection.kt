/*
 * A tappable banner inviting the upgrade: the pro icon sits beside a title and a hint, all tinted
 * onSecondary over the secondary colour so they stay readable on it.
 */
package com.gartevia.apptranslate.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
fun HomeUpgradeSection(modifier: Modifier = Modifier, onUpgrade: () -> Unit) {
    // Order matters here. clip comes before background so the fill is rounded, and clickable comes
    // before padding, so the whole banner, including its 18dp inner margin, reacts to taps and its
    // ripple stays inside the rounded corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.secondary)
            .clickable { onUpgrade() }
            .padding(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative, so it has no content description; the texts beside it carry the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_pro),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.colorScheme.onSecondary
        )
        // Start padding keeps the texts 18dp clear of the 36dp icon.
        Column(modifier = Modifier.padding(start = 18.dp)) {
            Text(
                text = stringResource(R.string.home_upgrade_to_pro),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.titleMedium
            )
            // The hint sits under the title in a smaller style.
            Text(
                text = stringResource(R.string.home_upgrade_to_pro_hint),
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
