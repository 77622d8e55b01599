/*
 * Shows a full-screen list of languages for picking either the source or the target language, with
 * the mode and both current choices collected from a Hilt-provided LanguageViewModel in a
 * lifecycle-aware way. Tapping a row stores that language through the view model and then calls
 * onBack.
 */
package com.gartevia.apptranslate.presentation.language

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LanguageRoute(onBack: () -> Unit) {
    LanguageScreen(onBack = onBack)
}

@Composable
fun LanguageScreen(viewModel: LanguageViewModel = hiltViewModel(), onBack: () -> Unit) {
    // Every branch below checks isFrom == 1 for source mode, so any other value shows the target
    // list and updates the target language.
    val isFrom by viewModel.isFrom.collectAsStateWithLifecycle()
    val fromLanguage by viewModel.fromLanguage.collectAsStateWithLifecycle()
    val toLanguage by viewModel.toLanguage.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        LanguageHeader(isFrom == 1, onBack)


        val dataList =
            if (isFrom == 1) viewModel.fromLanguageList else viewModel.toLanguageList

        LazyColumn(
            modifier = Modifier
                .padding(top = 21.dp)
                .fillMaxSize(),
            contentPadding = PaddingValues(vertical = 9.dp),
        ) {
            itemsIndexed(dataList) { _, data ->
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Rows are matched by code, not by object equality, so an entry with the same
                    // code as the current choice is still highlighted.
                    val isSelected = if (isFrom == 1) data.code == fromLanguage.code
                    else data.code == toLanguage.code

                    //语言列表item
                    LanguageItem(data, isSelected) {
                        if (isFrom == 1)
                            viewModel.updateFromLanguage(data)
                        else viewModel.updateToLanguage(data)
                        // The update runs before onBack, so the choice is stored before the screen
                        // is left.
                        onBack()
                    }

                }
            }
        }

    }

}
