/*
 * Sets the single RewardStatusManager field of an UpgradeActivity. injectMembers fetches a value
 * from the stored provider each time it runs and passes it to the static setter, which assigns the
 * field directly with no checks.
 */
package com.gartevia.apptranslate.presentation;

import com.gartevia.apptranslate.core.reward.RewardStatusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<RewardStatusManager> rewardStatusManagerProvider;

  public UpgradeActivity_MembersInjector(
      Provider<RewardStatusManager> rewardStatusManagerProvider) {
    this.rewardStatusManagerProvider = rewardStatusManagerProvider;
  }

  public static MembersInjector<UpgradeActivity> create(
      Provider<RewardStatusManager> rewardStatusManagerProvider) {
    return new UpgradeActivity_MembersInjector(rewardStatusManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectRewardStatusManager(instance, rewardStatusManagerProvider.get());
  }

  public static void injectRewardStatusManager(UpgradeActivity instance,
      RewardStatusManager rewardStatusManager) {
    // Also callable on its own when a manager is already at hand. A null argument is stored
    // without complaint.
    instance.rewardStatusManager = rewardStatusManager;
  }
}
