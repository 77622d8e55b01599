/*
 * Renders the home screen, where the user turns the floating capture overlay on and off, picks
 * languages and a translation mode, and reaches upgrade and settings actions. HomeRoute passes its
 * navigation callbacks to HomeScreen, which reads billing, language and float state from
 * HomeViewModel as lifecycle-aware state and recomposes when it changes. Turning the float on
 * walks a permission chain: accessibility service first, behind a consent dialog until the user
 * agrees, then overlay permission through a settings launcher. Only then is CaptureService started
 * with START_FLOAT and goHome called. Pro status decides whether ads and the upgrade section are
 * shown.
 */
package com.gartevia.apptranslate.presentation.home

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.analytics.Analytics
import com.gartevia.apptranslate.ext.isAccessibilityServiceEnabled
import com.gartevia.apptranslate.ext.startCaptureServiceFor
import com.gartevia.apptranslate.service.CaptureService
import com.gartevia.apptranslate.widget.RateUsDialog
import com.gartevia.apptranslate.widget.ads.HomeAdsComposeLayout
import com.gartevia.foundation.ext.goHome
import timber.log.Timber

/**
 * Thin entry point that forwards the three callbacks, so HomeScreen gets its Hilt-provided view
 * model from its default argument.
 */
@Composable
fun HomeRoute(
    onChangeFromLanguage: () -> Unit,
    onChangeToLanguage: () -> Unit,
    onUpgrade: () -> Unit,
) {
    HomeScreen(
        onChangeFromLanguage = onChangeFromLanguage,
        onChangeToLanguage = onChangeToLanguage,
        onUpgrade = onUpgrade,
    )
}

@Composable
fun HomeScreen(
    onChangeFromLanguage: () -> Unit,
    onChangeToLanguage: () -> Unit,
    onUpgrade: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val billingStatus by viewModel.billingStatus.collectAsStateWithLifecycle()
    val langFrom by viewModel.languageFrom.collectAsStateWithLifecycle()
    val langTo by viewModel.languageTo.collectAsStateWithLifecycle()
    val isFloatShowing by viewModel.isFloatShowing.collectAsStateWithLifecycle()
    // Dialog flags are plain remembered state owned by this composable, so they reset if it leaves
    // composition; the view model does not see them.
    var showPermissionDialog by remember { mutableStateOf(false) }
    var showErrorDialog by remember { mutableStateOf(false) }

    // The activity result code is ignored because the overlay permission is read directly from
    // Settings; if it is still denied, nothing happens and no message is shown.
    val overlayResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            // Check the overlay permission shortly after returning from the settings screen
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (Settings.canDrawOverlays(context)) {
                    context.startCaptureServiceFor(CaptureService.START_FLOAT)
                    context.goHome()
                }
            }, 500)
        },
    )

    // Keyed on Unit, so it runs once each time the screen enters composition; the inited flag
    // keeps the rate-us calculation from being repeated.
    LaunchedEffect(Unit) {
        if (!viewModel.inited) {
            viewModel.calculateShowRateUs()
        }
    }
    // Pro status is read only when this effect first runs; because the key is Unit, a later change
    // in billingStatus does not rerun it.
    LaunchedEffect(Unit) {
        if (!billingStatus.isPro) {
            viewModel.loadAds(context)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.inverseSurface)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val isPro = billingStatus.isPro
            LanguageSection(
                isOn = isFloatShowing,
                isPro = isPro,
                languageFrom = langFrom,
                languageTo = langTo,
                onChangeFrom = onChangeFromLanguage,
                onChangeTo = onChangeToLanguage,
                onShowFloat = {
                    if (context.isAccessibilityServiceEnabled()) {
                        // Milliseconds since the accessibility service last recorded an event: if
                        // the last event was 7,000 ms ago, the gap is 7,000 and the error dialog
                        // opens; at 3,000 ms the flow goes on to the overlay check.
                        val eventTimeGap =
                            System.currentTimeMillis() - viewModel.localConfig.lastEventTime
                        Timber.d("eventTimeGap: $eventTimeGap")
                        // The service is enabled but has not reported an event for a while
                        if (viewModel.localConfig.lastEventTime != 0L && eventTimeGap >  5_000L) {
                            showErrorDialog = true
                            Analytics.logUnexpectedError()
                        } else {
                            if (!Settings.canDrawOverlays(context)) {
                                // The package URI makes the settings screen open on this app's
                                // overlay permission entry instead of the general list.
                                val intent = android.content.Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    android.net.Uri.parse("package:" + context.packageName))
                                overlayResultLauncher.launch(intent)
                                // The toast is shown right after launching, so it appears over the
                                // settings screen to guide the user.
                                Toast.makeText(context, R.string.home_overlay_permission_hint, Toast.LENGTH_LONG).show()
                            } else {
                                // This matches the path taken after returning from the overlay
                                // settings screen: start capture with START_FLOAT, then leave for
                                // the home screen.
                                context.startCaptureServiceFor(CaptureService.START_FLOAT)
                                context.goHome()
                            }
                        }
                    } else {
                        // Once the user has agreed, the consent dialog is skipped and
                        // accessibility settings open directly.
                        if (viewModel.userAgreeToAccessibility()) {
                            val intent = android.content.Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                            context.startActivity(intent)
                            Toast.makeText(context, R.string.home_accessibility_permission_hint, Toast.LENGTH_LONG).show()
                        } else {
                            showPermissionDialog = true
                        }
                    }
                },
                onDismissFloat = {
                    context.startCaptureServiceFor(CaptureService.STOP_FLOAT)
                },
                onUpgrade = onUpgrade,
            )
            // Non-pro users get a leading spacer and, if the view model holds a native ad, the ad
            // with its own trailing spacer; pro users get only the spacer.
            if (!billingStatus.isPro) {
                Spacer(modifier = Modifier.height(30.dp))
                // When no ad is loaded, only the leading spacer is shown. The close callback
                // drops the held ad.
                viewModel.homeAds?.let { homeAds ->
                    HomeAdsComposeLayout(
                        modifier = Modifier.padding(horizontal = 30.dp),
                        nativeAd = homeAds,
                        onCloseAds = {
                            homeAds.destroy()
                            viewModel.homeAds = null
                        })
                    Spacer(modifier = Modifier.height(30.dp))
                }
            } else {
                Spacer(modifier = Modifier.height(30.dp))
            }
            // The selected mode is read straight from the view model rather than from a collected
            // flow; the selection is passed back to it unchanged.
            ModeSection(
                mode = viewModel.translationMode,
                onModeSelected = {
                    viewModel.updateTranslationMode(it)
                }
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Upgrade entry appears only for non-pro users and calls the route's onUpgrade.
            if (!billingStatus.isPro) {
                HomeUpgradeSection(modifier = Modifier.padding(horizontal = 30.dp), onUpgrade = { onUpgrade() })
                Spacer(modifier = Modifier.height(30.dp))
            }
            // Each settings action is handed to the view model with the current context, which it
            // needs to start the matching screen or flow.
            HomeSettingsSection(
                onManageSubscription = {
                    viewModel.manageSubscription(context)
                },
                onFeedback = {
                    viewModel.feedback(context)
                },
                onRate = {
                    viewModel.rateUs(context)
                },
                onPrivacyPolicy = {
                    viewModel.privacyPolicy(context)
                },
            )
        }
        // RateUsDialog is drawn over the column while showRateUs is set; onShowed stores through
        // the view model that the dialog was shown.
        if (viewModel.showRateUs) {
            RateUsDialog(
                limit = viewModel.goodRateLimit,
                onShowed = {
                    viewModel.saveRateUsShowed()
                },
            )
        }
        // Agreeing stores consent first, so the next tap on the float toggle goes straight to
        // accessibility settings; disagreeing only closes the dialog.
        if (showPermissionDialog) {
            PermissionDialog(
                onAgree = {
                    viewModel.setUserAgreeToAccessibility(true)
                    showPermissionDialog = false
                    val intent = android.content.Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    context.startActivity(intent)
                    Toast.makeText(context, R.string.home_accessibility_permission_hint, Toast.LENGTH_LONG).show()
                },
                onDisagree = {
                    showPermissionDialog = false
                }
            )
        }
        // Shown when the service is enabled but stale; OK sends the user to accessibility
        // settings, and cancel only closes the dialog.
        if (showErrorDialog) {
            ErrorDialog(
                onOk = {
                    showErrorDialog = false
                    val intent = android.content.Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    context.startActivity(intent)
                },
                onCancel = {
                    showErrorDialog = false
                }
            )
        }
    }
}
