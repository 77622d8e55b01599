/*
 * Builds the screen from UpgradeViewModel's state. billingStatus chooses between the current-plan
 * note and the upgrade button, and skus gives one card per plan. productDetails supplies the
 * prices, and selectedSku decides which card is highlighted. Tapping a card writes selectedSku,
 * the upgrade button hands the hosting Activity to purchase, and restore answers through a
 * callback that shows a toast.
 */
package com.gartevia.apptranslate.presentation.upgrade

import android.app.Activity
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gartevia.apptranslate.R

/**
 * The upgrade screen: what Pro gives, the three plans, upgrade and restore; a pro user sees the
 * current plan instead of the upgrade button.
 */
@Composable
fun UpgradeScreen(navBack: () -> Unit, viewModel: UpgradeViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes the screen when the billing status changes.
    val billingStatus by viewModel.billingStatus.collectAsStateWithLifecycle()
    // Titles are matched to skus by position: card 0 is monthly, 1 yearly and 2 lifelong, so skus
    // must hold at most three entries in that order.
    val plans = listOf(R.string.upgrade_monthly, R.string.upgrade_yearly, R.string.upgrade_lifelong)
    Surface(modifier = Modifier.fillMaxSize()) {
        // verticalScroll before padding lets the 16dp margin scroll with the content; spacedBy
        // puts 12dp between every child.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The back button only calls navBack, which UpgradeActivity turns into finish().
            IconButton(onClick = navBack) {
                Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
            }
            Icon(painterResource(R.drawable.ic_upgrade_crown), contentDescription = null, modifier = Modifier.size(48.dp))
            Text(stringResource(R.string.upgrade_title), style = MaterialTheme.typography.headlineSmall)
            UpgradeHint(R.drawable.ic_upgrade_unlimited_usage, R.string.upgrade_hint_1)
            UpgradeHint(R.drawable.ic_upgrade_no_ads, R.string.upgrade_hint_2)
            UpgradeHint(R.drawable.ic_upgrade_auto, R.string.upgrade_hint_3)
            viewModel.skus.forEachIndexed { index, sku ->
                val selected = viewModel.selectedSku == sku
                // Only the card whose sku equals selectedSku gets the 3dp primary border; the
                // others get a 1dp outline.
                OutlinedCard(
                    onClick = { viewModel.selectedSku = sku },
                    border = BorderStroke(if (selected) 3.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(stringResource(plans[index]), style = MaterialTheme.typography.titleMedium)
                        // When productDetails has no entry for the sku, the card shows the sku
                        // itself in place of a price.
                        Text(viewModel.productDetails[sku]?.formattedPrice ?: sku)
                        // Only the third card, the lifelong plan of plans[2], carries the extra
                        // hint.
                        if (index == 2) Text(stringResource(R.string.upgrade_lifelong_hint))
                    }
                }
            }
            Text(stringResource(R.string.upgrade_subscribe_hint), style = MaterialTheme.typography.bodySmall)
            if (billingStatus.isPro) {
                Text(stringResource(R.string.upgrade_current_plan), style = MaterialTheme.typography.titleMedium)
            } else {
                // The cast needs LocalContext to be the Activity itself, as with UpgradeActivity's
                // setContent; a context that wraps it would throw ClassCastException.
                Button(onClick = { viewModel.purchase(context as Activity) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.upgrade))
                }
            }
            // restore reports a Boolean: true shows settings_restore_hint and false shows
            // settings_restore_empty_hint, each as a short toast.
            TextButton(
                onClick = {
                    viewModel.restore { restored ->
                        val hint = if (restored) R.string.settings_restore_hint else R.string.settings_restore_empty_hint
                        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show()
                    }
                },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text(stringResource(R.string.upgrade_restore_purchase))
            }
        }
    }
}

/**
 * One benefit line: a 24dp decorative icon, an 8dp gap, then its text.
 */
@Composable
private fun UpgradeHint(@DrawableRes icon: Int, @StringRes text: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(stringResource(text))
    }
}
