/*
 * Registers the upgrade screen under one fixed route and navigates to it; the screen gets the
 * caller's back callback.
 */
package com.gartevia.apptranslate.presentation.upgrade.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.gartevia.apptranslate.presentation.upgrade.UpgradeScreen

const val UPGRADE_ROUTE = "upgrade"

fun NavGraphBuilder.upgradeScreen(navBack: () -> Unit) {
    composable(UPGRADE_ROUTE) { UpgradeScreen(navBack) }
}

/**
 * Pushes the upgrade route onto the given controller's back stack.
 */
fun navigateToUpgrade(navController: NavController) {
    navController.navigate(UPGRADE_ROUTE)
}
