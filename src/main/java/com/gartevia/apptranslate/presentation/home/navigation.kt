/*
 * Registers the "home" route, handing the three navigation callbacks unchanged to HomeRoute, which
 * decides when to call them.
 */
package com.gartevia.apptranslate.presentation.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.gartevia.apptranslate.presentation.home.HomeRoute

fun NavGraphBuilder.homeScreen(navToFromLanguage: () -> Unit, navToToLanguage: () -> Unit, navToUpgrade: () -> Unit) {
    composable("home") {
        HomeRoute(onChangeFromLanguage = navToFromLanguage, onChangeToLanguage = navToToLanguage, onUpgrade = navToUpgrade)
    }
}
