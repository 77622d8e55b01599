/*
 * Drives MainActivity's home screen through a Compose rule on a fixed-size screen. It checks the
 * listed entries and init, the mode and language pickers, and starting and stopping the capture
 * service with its permission steps. It also checks the ad and upgrade card for free and Pro
 * users, and the rate-us dialog and feedback mail. The singletons are read by reflection from the
 * app's component, so assertions see the same LocalConfig, RemoteConfig and FloatStatusManager the
 * activity uses. Started activities and services are read from the application's shadow.
 */
package com.gartevia.apptranslate.presentation.home

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.AIApplication
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.presentation.MainActivity
import com.gartevia.billing.BillingConfig
import com.gartevia.foundation.vo.RemoteConfigFetchStatus
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<AIApplication>()
    private val shadowApp = shadowOf(app)

    /** The app's singleton of that name, from the hand-written component. */
    private fun <T> single(name: String) = ReflectionHelpers.getField<Provider<T>>(app.generatedComponent(), name).get()
    /**
     * This is a getter, so each access asks the provider again and gets the singleton the activity
     * uses.
     */
    private val config get() = single<LocalConfig>("localConfigProvider")

    private fun launch() = ActivityScenario.launch(MainActivity::class.java)
    /**
     * Scrolls before clicking because home entries may lie below the visible area.
     */
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    private fun press(text: String) = rule.onNodeWithText(text).performClick()  // in a dialog: nothing scrolls
    /**
     * Waits up to 5000 ms for at least one node with the text. Using onAllNodes means zero matches
     * keeps waiting instead of failing.
     */
    private fun waitForText(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun startShowsTheHomeScreenAndRunsInit() {
        launch()
        listOf("Screen Translator", "Chinese", "English", "Start", "Read mode", "Game mode", "Manga mode (horizontal)",
            "Manga mode (vertical)", "Manage subscription", "Feedback", "Privacy policy", "Rate us")
            .forEach { rule.onNodeWithText(it).assertExists() }
        // Launching the activity has started the remote config fetch, so its status has left IDLE.
        assertNotEquals(RemoteConfigFetchStatus.IDLE, single<RemoteConfig>("remoteConfigProvider").status.value)
        tap("Game mode")
        assertEquals(TranslationMode.GAME_MODE, config.translationMode)
    }

    @Test
    fun pickingTheLanguagesUpdatesHomeAndConfig() {
        launch()
        tap("Chinese")
        rule.onNodeWithText("Translate from").assertExists()
        // In the picker, the first node containing " - " is the current source language shown with
        // its native name.
        rule.onAllNodes(hasText(" - ", substring = true))[0].assertTextEquals("Chinese - 简体中文")
        // Picking a language returns to home, where the English chip opens the target picker.
        tap("Afrikaans - Afrikaans")
        tap("English")
        rule.onNodeWithText("Translate to").assertExists()
        tap("Albanian - Shqip")
        rule.onNodeWithText("Afrikaans").assertExists()
        rule.onNodeWithText("Albanian").assertExists()
        assertEquals("af" to "sq", config.languageFrom.code to config.languageTo.code)
    }

    @Test
    fun startAsksForTheServiceThenStartsItAndStopStopsIt() {
        launch()
        // The first Start, without the accessibility service, asks for agreement. Agree records it
        // and opens the accessibility settings.
        tap("Start")
        press("Agree")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowApp.nextStartedActivity.action)
        assertTrue(config.userAgreeToAccessibility)
        // Enabling the CaptureService component and the overlay permission lets the next Start
        // launch the service.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.gartevia.apptranslate/com.gartevia.apptranslate.service.CaptureService")
        ShadowSettings.setCanDrawOverlays(true)
        tap("Start")
        // start_for 1 starts the service, and the app then sends the user to the home screen.
        // start_for 2 below stops it.
        assertEquals(1, shadowApp.nextStartedService.getIntExtra("start_for", 0))
        assertTrue(shadowApp.nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        // With lastEventTime set 6 000 ms back, the next Start raises a dialog, which is dismissed
        // here with Cancel.
        config.lastEventTime = System.currentTimeMillis() - 6_000
        tap("Start")
        press("Cancel")
        // Marking the float as showing turns the home button into Stop.
        single<FloatStatusManager>("floatStatusManagerProvider").updateFloatStatus(true)
        tap("Stop")
        assertEquals(2, shadowApp.nextStartedService.getIntExtra("start_for", 0))
    }

    @Test
    fun aFreeUserSeesTheAdAndTheUpgradeCardAProUserNeither() {
        val scenario = launch()
        // Looks up the ad's close_ads view from the activity while idle. A non-null result means
        // the ad is on screen.
        fun adShown() = rule.runOnIdle { var v: View? = null; scenario.onActivity { v = it.findViewById(R.id.close_ads) }; v }
        rule.waitUntil { adShown() != null }
        rule.onNodeWithText("Upgrade to Pro").assertExists()
        rule.runOnIdle { adShown()!!.performClick() }
        rule.waitUntil { adShown() == null }
        // Turning Pro on hides the upgrade card without a relaunch.
        BillingConfig(app).setProForTest(true)
        rule.onNodeWithText("Upgrade to Pro").assertDoesNotExist()
    }

    @Test
    fun rateUsWithFiveStarsOpensTheStoreAndFeedbackSendsAnEmail() {
        // One counted translation makes the rate-us dialog due at launch.
        config.addTranslateCount()
        launch()
        waitForText("Rate the app")
        // Stars are found by their content description, and five stars lead to the store page.
        rule.onNodeWithContentDescription("5").performClick()
        press("Rate now")
        assertEquals("http://play.google.com/store/apps/details?id=${app.packageName}", shadowApp.nextStartedActivity.dataString)
        rule.onNodeWithText("Rate the app").assertDoesNotExist()
        tap("Feedback")
        val mail = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Screen Translator Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The mail body carries device details, including the API level line.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("API Level-----------35"))
    }

    @Test
    fun rateUsWithTwoStarsAsksForFeedbackAndShowsOnce() {
        config.addTranslateCount()
        launch()
        waitForText("Rate the app")
        // Two stars lead to the feedback form instead of the store.
        rule.onNodeWithContentDescription("2").performClick()
        press("Rate now")
        press("Too many ads")
        press("Submit")
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        // The flag is stored in LocalConfig, so the relaunch below must not show the dialog again.
        assertTrue(config.rateUsShowed)
        launch()
        // A fixed 2 s wait gives the dialog the chance to appear before its absence is asserted.
        Thread.sleep(2_000)
        rule.onNodeWithText("Rate the app").assertDoesNotExist()
    }
}
