/*
 * Fills the injectable fields of a CaptureService that already exists. injectMembers pulls one
 * value from each of seven providers and passes it to a matching static setter, which assigns the
 * field directly. The static setters can also be called on their own, so a single field can be set
 * without going through the providers. Because this runs after construction, the service's fields
 * stay unset until injectMembers is called, and any service code that runs earlier cannot rely on
 * them.
 */
package com.gartevia.apptranslate.service;

import com.gartevia.apptranslate.core.ads.AdsManager;
import com.gartevia.apptranslate.core.capture.ScreenCapture;
import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.core.reward.RewardStatusManager;
import com.gartevia.apptranslate.usecase.floatstatus.UpdateFloatStatusUseCase;
import com.gartevia.billing.BillingConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureService_MembersInjector implements MembersInjector<CaptureService> {
  private final Provider<ScreenCapture> screenCaptureProvider;

  private final Provider<UpdateFloatStatusUseCase> updateFloatStatusUseCaseProvider;

  private final Provider<BillingConfig> billingConfigProvider;

  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<RewardStatusManager> rewardStatusManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Providers are kept as given and not called here, so no dependency is created until
   * injectMembers runs.
   */
  public CaptureService_MembersInjector(Provider<ScreenCapture> screenCaptureProvider,
      Provider<UpdateFloatStatusUseCase> updateFloatStatusUseCaseProvider,
      Provider<BillingConfig> billingConfigProvider, Provider<LocalConfig> localConfigProvider,
      Provider<RewardStatusManager> rewardStatusManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AdsManager> adsManagerProvider) {
    this.screenCaptureProvider = screenCaptureProvider;
    this.updateFloatStatusUseCaseProvider = updateFloatStatusUseCaseProvider;
    this.billingConfigProvider = billingConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.rewardStatusManagerProvider = rewardStatusManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Returns the injector under the MembersInjector interface type, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<CaptureService> create(
      Provider<ScreenCapture> screenCaptureProvider,
      Provider<UpdateFloatStatusUseCase> updateFloatStatusUseCaseProvider,
      Provider<BillingConfig> billingConfigProvider, Provider<LocalConfig> localConfigProvider,
      Provider<RewardStatusManager> rewardStatusManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AdsManager> adsManagerProvider) {
    return new CaptureService_MembersInjector(screenCaptureProvider, updateFloatStatusUseCaseProvider, billingConfigProvider, localConfigProvider, rewardStatusManagerProvider, remoteConfigProvider, adsManagerProvider);
  }

  @Override
  public void injectMembers(CaptureService instance) {
    injectScreenCapture(instance, screenCaptureProvider.get());
    injectUpdateFloatStatusUseCase(instance, updateFloatStatusUseCaseProvider.get());
    injectBillingConfig(instance, billingConfigProvider.get());
    injectLocalConfig(instance, localConfigProvider.get());
    injectRewardStatusManager(instance, rewardStatusManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as is. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectScreenCapture(CaptureService instance, ScreenCapture screenCapture) {
    instance.screenCapture = screenCapture;
  }

  public static void injectUpdateFloatStatusUseCase(CaptureService instance,
      UpdateFloatStatusUseCase updateFloatStatusUseCase) {
    instance.updateFloatStatusUseCase = updateFloatStatusUseCase;
  }

  public static void injectBillingConfig(CaptureService instance, BillingConfig billingConfig) {
    instance.billingConfig = billingConfig;
  }

  public static void injectLocalConfig(CaptureService instance, LocalConfig localConfig) {
    instance.localConfig = localConfig;
  }

  public static void injectRewardStatusManager(CaptureService instance,
      RewardStatusManager rewardStatusManager) {
    instance.rewardStatusManager = rewardStatusManager;
  }

  public static void injectRemoteConfig(CaptureService instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectAdsManager(CaptureService instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
