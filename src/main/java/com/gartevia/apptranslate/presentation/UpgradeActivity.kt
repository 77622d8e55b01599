/*
 * Shows UpgradeScreen and finishes when its back action fires. DISMISSED is posted from onDestroy
 * only when isFinishing holds, so a destroy for a configuration change leaves the reward status
 * alone.
 */
package com.gartevia.apptranslate.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import com.gartevia.apptranslate.core.reward.RewardStatus
import com.gartevia.apptranslate.core.reward.RewardStatusManager
import com.gartevia.apptranslate.presentation.upgrade.UpgradeScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The upgrade screen opened from the floating reward dialog; closing it brings the tap ball back.
 */
@AndroidEntryPoint
class UpgradeActivity : Hilt_UpgradeActivity() {

    @Inject
    lateinit var rewardStatusManager: RewardStatusManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navBack finishing here is what leads onDestroy to post DISMISSED.
        setContent { UpgradeScreen(navBack = { finish() }) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            rewardStatusManager.updateRewardStatus(RewardStatus.DISMISSED)
        }
    }
}
