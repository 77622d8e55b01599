package com.gartevia.apptranslate.presentation.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.gartevia.apptranslate.presentation.home.HomeRoute

fun NavGraphBuilder.homeScreen(navToLanguage: () -> Unit, navToTranslate: () -> Unit, navToUpgrade: () -> Unit) {
    composable("home") {
        HomeRoute(onChangeFromLanguage = navToLanguage, onChangeToLanguage = navToTranslate, onUpgrade = navToUpgrade)
    }
}
