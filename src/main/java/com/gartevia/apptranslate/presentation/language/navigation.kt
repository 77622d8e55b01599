/*
 * Registers the language list route with an integer isFrom argument and builds matching routes
 * from a Boolean.
 */
package com.gartevia.apptranslate.presentation.language.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.gartevia.apptranslate.presentation.language.LanguageRoute

private const val languageRoute = "language/{isFrom}"

// isFrom: 1 lists the source languages, 0 the target languages (LanguageViewModel reads it).
fun NavGraphBuilder.languageScreen(navBack: () -> Unit) {
    composable(languageRoute, arguments = listOf(navArgument("isFrom") { type = NavType.IntType })) {
        LanguageRoute(onBack = navBack)
    }
}

fun navigateToLanguage(navController: NavController, isFrom: Boolean) {
    // The argument is IntType, so the Boolean goes in as 1 or 0: isFrom = false navigates to
    // language/0.
    navController.navigate("language/${if (isFrom) 1 else 0}")
}
