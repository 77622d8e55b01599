/*
 * Two states of the reward flow that RewardStatusManager publishes.
 */
package com.gartevia.apptranslate.core.reward

enum class RewardStatus {
    SHOWING,
    DISMISSED,
}
