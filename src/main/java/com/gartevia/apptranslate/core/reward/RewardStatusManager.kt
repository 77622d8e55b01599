package com.gartevia.apptranslate.core.reward

import com.gartevia.foundation.core.producer.MutableProducer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the reward flow (reward dialog, RewardActivity, UpgradeActivity) stands; CaptureService
 * follows it.
 */
@Singleton
class RewardStatusManager @Inject constructor() {

    private val rewardStatus = MutableProducer(RewardStatus.DISMISSED)

    fun getRewardStatusProducer(): MutableProducer<RewardStatus> = rewardStatus

    fun updateRewardStatus(status: RewardStatus) {
        rewardStatus.update(status)
    }
}
