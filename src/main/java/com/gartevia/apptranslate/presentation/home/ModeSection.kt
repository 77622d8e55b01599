/*
 * Renders the home screen's translation-mode picker: a heading above a rounded list of four fixed
 * rows, one for each TranslationMode value. ModeSection keeps no state of its own. It receives the
 * current mode from the caller and sets each row's selected flag by comparing that mode, so the
 * row matching the current mode is highlighted. Tapping a row passes that row's mode to
 * onModeSelected, and the highlight moves only when the caller recomposes with the new mode.
 * ModeItem turns a mode into its title, hint and icon resources, and chooses its colors from the
 * selected flag.
 */
package com.gartevia.apptranslate.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.data.vo.TranslationMode

/**
 * Draws one tappable row. Every color, the icon alpha and the trailing check drawable are chosen
 * from the selected flag, and the row itself holds no state.
 */
@Composable
private fun ModeItem(
    mode: TranslationMode, selected: Boolean, onModeSelected: (TranslationMode) -> Unit
) {
    // These three when expressions have no else branch, so they must cover every mode. A new
    // TranslationMode value stops compilation here until each map gets a branch, and the new row
    // also has to be added to ModeSection by hand.
    val modeText = when (mode) {
        TranslationMode.READ_MODE -> R.string.home_translation_mode_read_mode
        TranslationMode.GAME_MODE -> R.string.home_translation_mode_game_mode
        TranslationMode.MANGA_MODE_HORIZONTAL -> R.string.home_translation_mode_comic_mode_horizontal
        TranslationMode.MANGA_MODE_VERTICAL -> R.string.home_translation_mode_comic_mode_vertical
    }
    val modeHint = when (mode) {
        TranslationMode.READ_MODE -> R.string.home_translation_mode_read_mode_hint
        TranslationMode.GAME_MODE -> R.string.home_translation_mode_game_mode_hint
        TranslationMode.MANGA_MODE_HORIZONTAL -> R.string.home_translation_mode_comic_mode_horizontal_hint
        TranslationMode.MANGA_MODE_VERTICAL -> R.string.home_translation_mode_comic_mode_vertical_hint
    }
    val modeIcon = when (mode) {
        TranslationMode.READ_MODE -> R.drawable.ic_home_read_mode
        TranslationMode.GAME_MODE -> R.drawable.ic_home_game_mode
        TranslationMode.MANGA_MODE_HORIZONTAL -> R.drawable.ic_home_comic_mode_horizontal
        TranslationMode.MANGA_MODE_VERTICAL -> R.drawable.ic_home_comic_mode_vertical
    }
    // The background and clickable modifiers come before padding, so the tint and the tap target
    // cover the full 84dp row, including its 18dp and 30dp side insets. An unselected row is
    // tinted with surface at 10% alpha.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .background(
                if (selected) MaterialTheme.colorScheme.primaryContainer
                else MaterialTheme.colorScheme.surface.copy(alpha = 0.1f)
            )
            .clickable { onModeSelected(mode) }
            .padding(start = 18.dp, end = 30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 24dp corner radius on a 48dp box gives a full circle behind the 24dp icon.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.inverseSurface),
            contentAlignment = Alignment.Center
        ) {
            // An unselected icon is drawn at 60% alpha on top of its inverseOnSurface tint, so it
            // looks dimmer than the title text.
            Icon(
                painter = painterResource(id = modeIcon), contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .alpha(if (selected) 1f else 0.6f),
                tint = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.inverseOnSurface
            )
        }
        // weight(1f) gives the text column all the width left over between the circular badge and
        // the check icon, so the check icon stays pinned to the row's end.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, end = 18.dp)
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = modeText),
                color = if (selected) MaterialTheme.colorScheme.onSecondaryContainer
                else MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(id = modeHint),
                modifier = Modifier.padding(top = 4.dp),
                color = if (selected) MaterialTheme.colorScheme.outline
                else MaterialTheme.colorScheme.inverseOnSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The drawable itself changes between the checked and unchecked images, and the tint
        // changes along with it.
        Icon(
            painter = painterResource(id = if (selected) R.drawable.ic_home_checked else R.drawable.ic_home_unchecked),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.inverseOnSurface
        )
    }
}

/**
 * The caller owns the selected mode and must feed the mode reported by onModeSelected back in as
 * mode for the selection to change.
 */
@Composable
fun ModeSection(
    modifier: Modifier = Modifier,
    mode: TranslationMode,
    onModeSelected: (TranslationMode) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.home_translation_mode),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
            style = MaterialTheme.typography.titleMedium
        )
        // The clip rounds only the outer corners of the whole list, so the first and last rows get
        // rounded corners and the inner rows stay square.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
        ) {
            ModeItem(
                mode = TranslationMode.READ_MODE,
                selected = mode == TranslationMode.READ_MODE, onModeSelected
            )
            // The 6dp spacers have no background, so whatever lies behind the list shows through
            // as gaps between the rows.
            Spacer(modifier = Modifier.height(6.dp))
            ModeItem(
                mode = TranslationMode.GAME_MODE,
                selected = mode == TranslationMode.GAME_MODE, onModeSelected
            )
            Spacer(modifier = Modifier.height(6.dp))
            ModeItem(
                mode = TranslationMode.MANGA_MODE_HORIZONTAL,
                selected = mode == TranslationMode.MANGA_MODE_HORIZONTAL,
                onModeSelected
            )
            Spacer(modifier = Modifier.height(6.dp))
            ModeItem(
                mode = TranslationMode.MANGA_MODE_VERTICAL,
                selected = mode == TranslationMode.MANGA_MODE_VERTICAL,
                onModeSelected
            )
        }
    }
}
