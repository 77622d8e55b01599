/*
 * The top row of the language list: a back button and a title that names the source or target
 * side, chosen by isFrom.
 */
package com.gartevia.apptranslate.presentation.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartevia.apptranslate.R

@Composable
fun LanguageHeader(isFrom: Boolean, onBack: () -> Unit) {
    // The row fills the width so the title can use all the space after the icon.
    Row(
        modifier = Modifier
            .padding(start = 18.dp, top = 48.dp, end = 30.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // size(42) before clickable and padding(9) gives a 42dp touch target around a 24dp icon,
        // since 42 − 2 × 9 = 24.
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .size(42.dp)
                .clickable { onBack() }
                .padding(9.dp),
            tint = MaterialTheme.colorScheme.onBackground
        )
        // isFrom true shows the from title, false the to title.
        Text(
            text = stringResource(if (isFrom) R.string.language_title_from else R.string.language_title_to),
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
