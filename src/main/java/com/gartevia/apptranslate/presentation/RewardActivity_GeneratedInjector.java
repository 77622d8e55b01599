/*
 * Declares one method that takes a RewardActivity whose fields are to be injected.
 */
package com.gartevia.apptranslate.presentation;

public interface RewardActivity_GeneratedInjector {
  void injectRewardActivity(RewardActivity rewardActivity);
}
