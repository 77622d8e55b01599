/*
 * Draws one tappable language row as a rounded pill across the width, with the primary container
 * colour when selected and a transparent background otherwise. The caller owns the selection: it
 * passes the current state in as selected and is told about taps through onSelect.
 */
package com.gartevia.apptranslate.presentation.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.gartevia.apptranslate.data.vo.LanguageVO

@Composable
fun LanguageItem(
    languageVO: LanguageVO,
    selected: Boolean,
    onSelect: () -> Unit
) {

    val boxBackgroundColor = if (selected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent

    // The modifier order matters: the first padding sets the pill in from the screen edges, and
    // clip comes before background and clickable so the fill and the touch ripple both take the
    // rounded shape. The last padding only indents the text inside the pill.
    Row(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(color = boxBackgroundColor)
            .clickable { onSelect() }
            .padding(horizontal = 30.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A language with name "French" and nameInCountry "Français" shows as "French - Français".
        Text(
            text = "${languageVO.name} - ${languageVO.nameInCountry}",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
