/*
 * Walks through UpgradeActivity's Compose screen: the three plans with their SKUs, the Upgrade
 * click, and the toast for restoring with nothing bought. It then checks that turning Pro on
 * changes the plan label, and that closing the activity moves the reward status it holds from
 * SHOWING to DISMISSED.
 */
package com.gartevia.apptranslate.presentation

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.core.reward.RewardStatus
import com.gartevia.apptranslate.core.reward.RewardStatusManager
import com.gartevia.billing.BillingConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpgradeActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun plansPurchaseRestoreAndClose() {
        // Remote config is initialised before launch so that the SKUs shown, such as pro_monthly,
        // come from its defaults.
        RemoteConfig().init()
        val scenario = ActivityScenario.launch(UpgradeActivity::class.java)
        // onNodeWithText fails when no node matches, so each scroll also checks that the node
        // exists.
        listOf("Monthly", "pro_monthly", "Yearly", "pro_yearly", "Lifelong", "pro_lifelong").forEach {
            rule.onNodeWithText(it).performScrollTo()
        }
        rule.onNodeWithText("Upgrade").performScrollTo().performClick()
        // The screen stays open after the Upgrade click.
        rule.onNodeWithText("Upgrade").assertExists()
        rule.onNodeWithText("Restore purchase").performScrollTo().performClick()
        rule.waitUntil { ShadowToast.getTextOfLatestToast() == "There is no purchase to restore." }

        lateinit var statusManager: RewardStatusManager
        scenario.onActivity {
            statusManager = it.rewardStatusManager
            // SHOWING is set on the activity's own manager, so a later DISMISSED can only come
            // from the activity closing.
            statusManager.updateRewardStatus(RewardStatus.SHOWING)
            BillingConfig(it).setProForTest(true)
        }
        rule.onNodeWithText("Current plan: Pro").performScrollTo()
        rule.onNodeWithContentDescription("Back").performClick()
        // The activity is destroyed before the check, and the status is expected to read DISMISSED
        // afterwards.
        scenario.moveToState(Lifecycle.State.DESTROYED)
        assertEquals(RewardStatus.DISMISSED, statusManager.getRewardStatusProducer().value)
    }
}
