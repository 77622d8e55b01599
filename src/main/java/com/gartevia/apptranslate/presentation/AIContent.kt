/*
 * Composes the app's root UI: it requests AIViewModel so its initialization runs, makes the status
 * bar visible and transparent with dark icons, and fills the screen with a navigation host that
 * starts at "home". The home screen's three callbacks push either the language screen or the
 * upgrade screen. The language screen is opened with true for the source language and false for
 * the target. Both of those screens return by popping the back stack.
 */
package com.gartevia.apptranslate.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.gartevia.apptranslate.presentation.home.navigation.homeScreen
import com.gartevia.apptranslate.presentation.language.navigation.languageScreen
import com.gartevia.apptranslate.presentation.language.navigation.navigateToLanguage
import com.gartevia.apptranslate.presentation.upgrade.navigation.navigateToUpgrade
import com.gartevia.apptranslate.presentation.upgrade.navigation.upgradeScreen

@Composable
fun AIContent() {
    val navHostController = rememberNavController()
    // Obtaining the view model triggers app initialization in its constructor
    hiltViewModel<AIViewModel>()
    rememberSystemUiController().isStatusBarVisible = true
    rememberSystemUiController().setStatusBarColor(
        color = Color.Transparent,
        darkIcons = true
    )
    // The background is applied before navigationBarsPadding, so the colour also fills the area
    // behind the navigation bar while the content is inset above it.
    val defaultModifier = Modifier
        .fillMaxSize()
        .background(color = MaterialTheme.colorScheme.inverseSurface)
        .navigationBarsPadding()
    Box(
        modifier = defaultModifier,
    ) {
        NavHost(
            navController = navHostController,
            startDestination = "home",
            modifier = Modifier.fillMaxSize()
        ) {
            homeScreen(
                navToFromLanguage = {
                    navigateToLanguage(navHostController, true)
                },
                navToToLanguage = {
                    navigateToLanguage(navHostController, false)
                }, navToUpgrade = {
                    navigateToUpgrade(navHostController)
                })
            // Popping returns to the destination that pushed this one, which here is home.
            languageScreen(navBack = { navHostController.popBackStack() })
            upgradeScreen(navBack = { navHostController.popBackStack() })
        }
    }
}
