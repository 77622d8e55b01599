/*
 * Builds the top panel of the home screen: a header with the app name and an optional round badge,
 * two side-by-side pickers for the source and target language, and a full-width start/stop button.
 * LanguageSection stacks Header, Language and the button in a column and hands every tap back to
 * the caller through callbacks. Header's blink timer is the only state held here. The isOn flag
 * picks the button's colors, label and callback, so the caller must update isOn after a tap for
 * the next tap to do the opposite.
 */
package com.gartevia.apptranslate.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.data.vo.LanguageVO
import kotlinx.coroutines.delay

@Composable
private fun Header(isPro: Boolean, onUpgrade: () -> Unit) {
    // Kept in remember so the toggled value survives recomposition; it only ever holds 0.dp or
    // 1.dp.
    var paddingEnd by remember { mutableStateOf(0.dp) }
    // Keyed on Unit, so the loop starts once when Header enters composition and is cancelled when
    // it leaves, never restarting on recomposition.
    LaunchedEffect(Unit) {
        while (true) {
            // Each pass flips the title's end padding (0 to 1 to 0 dp), so the title row
            // recomposes about once per second for as long as Header is shown.
            paddingEnd = if (paddingEnd == 0.dp) 1.dp else 0.dp
            // The delay is the loop's only suspension point, which is where cancellation takes
            // effect; without it the loop would spin and never stop.
            delay(1000L)
        }
    }

    Row(
        modifier = Modifier
            .padding(top = 66.dp)
            .fillMaxWidth()
            .height(42.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width the badge does not use, which pushes the badge to
        // the row's end.
        Text(
            text = stringResource(R.string.app_name),
            modifier = Modifier
                .weight(1f)
                .padding(end = paddingEnd),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineMedium.copy(fontSize = 24.sp),
        )

        // The badge appears only when isPro is true; otherwise the title fills the whole row.
        if (isPro) {
            // A 21.dp radius is half the 42.dp size, so the clip makes a circle. Clip comes before
            // background and clickable so both the fill and the ripple stay inside it.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(21.dp))
                    .background(MaterialTheme.colorScheme.secondary)
                    .clickable { onUpgrade() }
            ) {
                // A null contentDescription gives the icon no spoken label; the clickable Box is
                // the tap target.
                Icon(
                    painter = painterResource(R.drawable.ic_pro),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onTertiary
                )
            }
        }
    }
}

/**
 * Lays out two equal-width columns, each a label over a pill showing a language name, and calls
 * onChangeFrom or onChangeTo when a pill is tapped; it keeps no state.
 */
@Composable
private fun Language(
    modifier: Modifier = Modifier,
    languageFrom: LanguageVO,
    languageTo: LanguageVO,
    onChangeFrom: () -> Unit,
    onChangeTo: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.home_language_from),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // The 30.dp radius is half the 60.dp height, giving a stadium shape. The trailing
            // horizontal padding sits inside the clickable area, so the margins are tappable too.
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(60.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(30.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable { onChangeFrom() }
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted Box centers the name in the space left beside the 24.dp arrow; long
                // names are cut to one line with an ellipsis.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = languageFrom.name,
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_drop_down),
                    contentDescription = "drop down",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // Fixed 18.dp gap; both columns have weight 1f, so they split the remaining width evenly.
        Spacer(modifier = Modifier.width(18.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.home_language_to),
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // Mirrors the source pill but is bound to languageTo and onChangeTo; a layout change
            // to one pill needs the same change here.
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .height(60.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(30.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .clickable { onChangeTo() }
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = languageTo.name,
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_drop_down),
                    contentDescription = "drop down",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

@Composable
fun LanguageSection(
    modifier: Modifier = Modifier,
    isOn: Boolean,
    isPro: Boolean,
    languageFrom: LanguageVO,
    languageTo: LanguageVO,
    onChangeFrom: () -> Unit,
    onChangeTo: () -> Unit,
    onShowFloat: () -> Unit,
    onDismissFloat: () -> Unit,
    onUpgrade: () -> Unit
) {
    // Only the bottom corners are rounded (40.dp), so the panel reads as attached to the screen
    // top. Padding follows background, so it lies inside the colored area. There is no top padding
    // here because Header adds its own 66.dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 40.dp,
                    bottomStart = 40.dp,
                )
            )
            .background(MaterialTheme.colorScheme.primaryContainer)
            .padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Order in the column is fixed: header, language pickers, then the start/stop button.
        Header(isPro, onUpgrade)

        Language(
            modifier = Modifier.padding(top = 24.dp),
            languageFrom = languageFrom,
            languageTo = languageTo,
            onChangeFrom = onChangeFrom,
            onChangeTo = onChangeTo
        )

        // The button's fill depends on isOn: surface while on, primary while off.
        Box(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .height(64.dp)
                .clip(RoundedCornerShape(40.dp))
                .background(
                    if (isOn) MaterialTheme.colorScheme.surface
                    else MaterialTheme.colorScheme.primary
                )
                .clickable {
                    // isOn is read at tap time. A tap while on calls onDismissFloat, and a tap
                    // while off calls onShowFloat.
                    if (isOn) onDismissFloat()
                    else onShowFloat()
                },
            contentAlignment = Alignment.Center
        ) {
            // While on, the label is the stop string in the error color. While off, it is the
            // start string in onPrimary.
            Text(
                text = if (isOn) stringResource(R.string.home_stop) else stringResource(R.string.home_start),
                color = if (isOn) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}
