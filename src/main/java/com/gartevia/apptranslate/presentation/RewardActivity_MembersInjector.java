/*
 * Fills the four dependency fields of a RewardActivity. injectMembers asks each stored provider
 * for a value and writes it through a matching static setter, and each setter assigns the field
 * directly. The setters are public and static, so they can also be called on their own with a
 * value already in hand. The providers are read again on every injectMembers call, so whether two
 * activities share an instance depends on each provider's binding.
 */
package com.gartevia.apptranslate.presentation;

import com.gartevia.apptranslate.core.ads.AdsManager;
import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.core.reward.RewardStatusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardActivity_MembersInjector implements MembersInjector<RewardActivity> {
  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<RewardStatusManager> rewardStatusManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public RewardActivity_MembersInjector(Provider<LocalConfig> localConfigProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<RewardStatusManager> rewardStatusManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.localConfigProvider = localConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.rewardStatusManagerProvider = rewardStatusManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<RewardActivity> create(
      Provider<LocalConfig> localConfigProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<RewardStatusManager> rewardStatusManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new RewardActivity_MembersInjector(localConfigProvider, remoteConfigProvider, rewardStatusManagerProvider, adsManagerProvider);
  }

  // Fields are set in a fixed order: local config, remote config, reward status manager, ads
  // manager. Each provider's get() runs just before its field is set, so if one provider throws,
  // the fields after it stay unset.
  @Override
  public void injectMembers(RewardActivity instance) {
    injectLocalConfig(instance, localConfigProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectRewardStatusManager(instance, rewardStatusManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectLocalConfig(RewardActivity instance, LocalConfig localConfig) {
    // Assigns the activity field directly from this package, so the field cannot be private. No
    // null check is made, and a null argument is stored as is.
    instance.localConfig = localConfig;
  }

  public static void injectRemoteConfig(RewardActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRewardStatusManager(RewardActivity instance,
      RewardStatusManager rewardStatusManager) {
    instance.rewardStatusManager = rewardStatusManager;
  }

  public static void injectAdsManager(RewardActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
