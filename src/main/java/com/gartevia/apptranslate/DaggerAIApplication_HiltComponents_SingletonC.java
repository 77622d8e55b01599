/*
 * Builds the application's dependency graph. SingletonCImpl creates each app-wide object at most
 * once through DoubleCheck providers. The activity-retained, activity, view model and service
 * components keep a reference to it and read those same providers. Hilt_AIApplication builds the
 * singleton component from the application context, and Hilt's managers then ask it for the
 * retained and service component builders. The activity component hands out the view model keys
 * and a builder whose component maps each view model class to a factory. Activities and
 * CaptureService get their fields through members injectors fed from the singleton providers, so
 * they share one instance of each manager and config.
 */
package com.gartevia.apptranslate;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.gartevia.apptranslate.core.ads.AdsManager;
import com.gartevia.apptranslate.core.ads.AdsManager_Factory;
import com.gartevia.apptranslate.core.capture.ScreenCapture;
import com.gartevia.apptranslate.core.capture.ScreenCapture_Factory;
import com.gartevia.apptranslate.core.config.LocalConfig;
import com.gartevia.apptranslate.core.config.LocalConfig_Factory;
import com.gartevia.apptranslate.core.config.RemoteConfig;
import com.gartevia.apptranslate.core.config.RemoteConfig_Factory;
import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager;
import com.gartevia.apptranslate.core.floatstatus.FloatStatusManager_Factory;
import com.gartevia.apptranslate.core.inject.AppModule_ProvideBillingConfigFactory;
import com.gartevia.apptranslate.core.inject.AppModule_ProvideBillingServiceFactory;
import com.gartevia.apptranslate.core.language.LanguageManager;
import com.gartevia.apptranslate.core.language.LanguageManager_Factory;
import com.gartevia.apptranslate.core.reward.RewardStatusManager;
import com.gartevia.apptranslate.core.reward.RewardStatusManager_Factory;
import com.gartevia.apptranslate.presentation.AIViewModel_Factory;
import com.gartevia.apptranslate.presentation.AIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gartevia.apptranslate.presentation.MainActivity;
import com.gartevia.apptranslate.presentation.MainActivity_GeneratedInjector;
import com.gartevia.apptranslate.presentation.RewardActivity;
import com.gartevia.apptranslate.presentation.RewardActivity_GeneratedInjector;
import com.gartevia.apptranslate.presentation.RewardActivity_MembersInjector;
import com.gartevia.apptranslate.presentation.RewardViewModel_Factory;
import com.gartevia.apptranslate.presentation.RewardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gartevia.apptranslate.presentation.UpgradeActivity;
import com.gartevia.apptranslate.presentation.UpgradeActivity_GeneratedInjector;
import com.gartevia.apptranslate.presentation.UpgradeActivity_MembersInjector;
import com.gartevia.apptranslate.presentation.home.HomeViewModel_Factory;
import com.gartevia.apptranslate.presentation.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gartevia.apptranslate.presentation.language.LanguageViewModel_Factory;
import com.gartevia.apptranslate.presentation.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gartevia.apptranslate.presentation.upgrade.UpgradeViewModel_Factory;
import com.gartevia.apptranslate.presentation.upgrade.UpgradeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.gartevia.apptranslate.service.CaptureService;
import com.gartevia.apptranslate.service.CaptureService_GeneratedInjector;
import com.gartevia.apptranslate.service.CaptureService_MembersInjector;
import com.gartevia.apptranslate.usecase.InitAppUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.GetPurchaseStatusUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.InitBillingUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.PurchaseUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.QueryProductDetailUseCase_Factory;
import com.gartevia.apptranslate.usecase.billing.RestorePurchaseUseCase_Factory;
import com.gartevia.apptranslate.usecase.floatstatus.GetFloatStatusUseCase_Factory;
import com.gartevia.apptranslate.usecase.floatstatus.UpdateFloatStatusUseCase_Factory;
import com.gartevia.apptranslate.usecase.language.GetFromLanguageUseCase_Factory;
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase_Factory;
import com.gartevia.apptranslate.usecase.language.UpdateFromLanguageUseCase_Factory;
import com.gartevia.apptranslate.usecase.language.UpdateToLanguageUseCase_Factory;
import com.gartevia.billing.BillingConfig;
import com.gartevia.billing.BillingService;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application's components, as Hilt's processor would generate them from the committed
 * factories, members injectors and view model modules: the singleton component (scoped bindings
 * held in DoubleCheck), the activity-retained, activity and view model components that
 * hilt-android's view model factories read, and the service component of CaptureService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAIApplication_HiltComponents_SingletonC {
  // Not instantiable; builder() is the only way in.
  private DaggerAIApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here, at the call, rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Object build() {
      // Throws if applicationContextModule was never set, since every context-taking binding needs
      // it. The Object return type is what Hilt's component supplier expects; callers cast it to
      // the entry-point interfaces SingletonCImpl implements.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
      AIApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    /**
     * Unscoped: each get() returns the module's application context, which every context-taking
     * binding below is given.
     */
    private final Provider<Context> contextProvider;

    private final Provider<LocalConfig> localConfigProvider;

    private final Provider<RemoteConfig> remoteConfigProvider;

    private final Provider<BillingConfig> billingConfigProvider;

    private final Provider<BillingService> billingServiceProvider;

    private final Provider<ScreenCapture> screenCaptureProvider;

    private final Provider<AdsManager> adsManagerProvider;

    private final Provider<FloatStatusManager> floatStatusManagerProvider;

    private final Provider<RewardStatusManager> rewardStatusManagerProvider;

    private final Provider<LanguageManager> languageManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // Creating a provider builds nothing yet. DoubleCheck creates the object on its first get()
      // and returns that same instance on every later get(). The order of these assignments
      // matters: each provider passed in must already be assigned, so moving a line above one of
      // its dependencies fails to compile.
      this.localConfigProvider = DoubleCheck.provider(LocalConfig_Factory.create(contextProvider));
      this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig_Factory.create());
      this.billingConfigProvider = DoubleCheck.provider(AppModule_ProvideBillingConfigFactory.create(contextProvider));
      // BillingService receives the same DoubleCheck'd BillingConfig provider that AdsManager and
      // the view models use, so all of them see one config object.
      this.billingServiceProvider = DoubleCheck.provider(AppModule_ProvideBillingServiceFactory.create(contextProvider, billingConfigProvider));
      this.screenCaptureProvider = DoubleCheck.provider(ScreenCapture_Factory.create(contextProvider, localConfigProvider));
      this.adsManagerProvider = DoubleCheck.provider(AdsManager_Factory.create(contextProvider, remoteConfigProvider, billingConfigProvider));
      this.floatStatusManagerProvider = DoubleCheck.provider(FloatStatusManager_Factory.create());
      this.rewardStatusManagerProvider = DoubleCheck.provider(RewardStatusManager_Factory.create());
      // LanguageManager and ScreenCapture share the one LocalConfig instance.
      this.languageManagerProvider = DoubleCheck.provider(LanguageManager_Factory.create(localConfigProvider));
    }

    /**
     * AIApplication declares no injected members, so nothing is set here.
     */
    @Override
    public void injectAIApplication(AIApplication aIApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton component.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(this);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if the holder was not set before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Scoped with DoubleCheck, so getActivityRetainedLifecycle returns the same object on every
      // call to this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity builder is given only the singleton component, so activity injections read
      // app-wide instances.
      return new ActivityCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws if activity() was not called first.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      RewardActivity_GeneratedInjector, UpgradeActivity_GeneratedInjector,
      MainActivity_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set below with a fresh view model component builder; Hilt's default
      // factories use the pair when an activity asks for a view model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map is rebuilt on each call from class-name strings, and LazyClassKeyMap matches them
      // to classes on lookup. The same five name strings appear in getHiltViewModelMap, so
      // renaming or moving a view model class changes both.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(5)
          .put("com.gartevia.apptranslate.presentation.AIViewModel", AIViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put("com.gartevia.apptranslate.presentation.home.HomeViewModel", HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put("com.gartevia.apptranslate.presentation.language.LanguageViewModel", LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put("com.gartevia.apptranslate.presentation.RewardViewModel", RewardViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .put("com.gartevia.apptranslate.presentation.upgrade.UpgradeViewModel", UpgradeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, bound to the same singleton component.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public void injectRewardActivity(RewardActivity rewardActivity) {
      // The first RewardActivity injection creates LocalConfig, RemoteConfig and
      // RewardStatusManager through their DoubleCheck providers, then AdsManager. AdsManager in
      // turn forces BillingConfig if nothing has created it yet. A second RewardActivity receives
      // those same four instances.
      RewardActivity_MembersInjector.injectLocalConfig(rewardActivity, singletonCImpl.localConfigProvider.get());
      RewardActivity_MembersInjector.injectRemoteConfig(rewardActivity, singletonCImpl.remoteConfigProvider.get());
      RewardActivity_MembersInjector.injectRewardStatusManager(rewardActivity, singletonCImpl.rewardStatusManagerProvider.get());
      RewardActivity_MembersInjector.injectAdsManager(rewardActivity, singletonCImpl.adsManagerProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectUpgradeActivity(UpgradeActivity upgradeActivity) {
      // The same RewardStatusManager instance that RewardActivity and CaptureService receive.
      UpgradeActivity_MembersInjector.injectRewardStatusManager(upgradeActivity, singletonCImpl.rewardStatusManagerProvider.get());
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() along with the handle; only the handle is passed on to the component.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each view model creation gets its own component, carrying that view model's
      // SavedStateHandle.
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      // Stored so that LanguageViewModel's factory can hand out this particular handle.
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each entry is an unscoped factory, so every get() builds a new view model. The use-case
      // factories are also unscoped, so each view model gets new use-case objects that wrap the
      // shared singleton managers and billing service. The raw Provider casts let factories typed
      // to specific view models sit in one map of Provider<ViewModel>. InstanceFactory returns the
      // same handle on every get(). Building the map creates factory objects only, not view
      // models.
      SingletonCImpl s = singletonCImpl;
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(5)
          .put("com.gartevia.apptranslate.presentation.AIViewModel", (Provider) AIViewModel_Factory.create(
              InitAppUseCase_Factory.create(InitBillingUseCase_Factory.create(s.billingServiceProvider), s.remoteConfigProvider)))
          .put("com.gartevia.apptranslate.presentation.home.HomeViewModel", (Provider) HomeViewModel_Factory.create(
              s.localConfigProvider, s.remoteConfigProvider, s.billingConfigProvider,
              GetBillingStatusUseCase_Factory.create(s.billingServiceProvider),
              GetFromLanguageUseCase_Factory.create(s.languageManagerProvider),
              GetToLanguageUseCase_Factory.create(s.languageManagerProvider),
              GetFloatStatusUseCase_Factory.create(s.floatStatusManagerProvider)))
          .put("com.gartevia.apptranslate.presentation.language.LanguageViewModel", (Provider) LanguageViewModel_Factory.create(
              InstanceFactory.create(savedStateHandle), s.localConfigProvider,
              GetToLanguageUseCase_Factory.create(s.languageManagerProvider),
              UpdateToLanguageUseCase_Factory.create(s.languageManagerProvider),
              GetFromLanguageUseCase_Factory.create(s.languageManagerProvider),
              UpdateFromLanguageUseCase_Factory.create(s.languageManagerProvider)))
          .put("com.gartevia.apptranslate.presentation.RewardViewModel", (Provider) RewardViewModel_Factory.create())
          .put("com.gartevia.apptranslate.presentation.upgrade.UpgradeViewModel", (Provider) UpgradeViewModel_Factory.create(
              s.localConfigProvider, s.billingConfigProvider,
              GetPurchaseStatusUseCase_Factory.create(s.billingServiceProvider),
              PurchaseUseCase_Factory.create(s.billingServiceProvider),
              QueryProductDetailUseCase_Factory.create(s.billingServiceProvider),
              s.remoteConfigProvider,
              GetBillingStatusUseCase_Factory.create(s.billingServiceProvider),
              RestorePurchaseUseCase_Factory.create(s.billingServiceProvider)))
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the assisted map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected at the call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws if service() was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
      CaptureService_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectCaptureService(CaptureService captureService) {
      // A new members injector is built on each injection and then sets CaptureService's fields
      // from the singleton providers. UpdateFloatStatusUseCase wraps the same DoubleCheck'd
      // FloatStatusManager that HomeViewModel's GetFloatStatusUseCase reads. A float status the
      // service writes therefore reaches the home screen through one shared producer.
      SingletonCImpl s = singletonCImpl;
      CaptureService_MembersInjector.create(s.screenCaptureProvider,
          UpdateFloatStatusUseCase_Factory.create(s.floatStatusManagerProvider),
          s.billingConfigProvider, s.localConfigProvider, s.rewardStatusManagerProvider,
          s.remoteConfigProvider, s.adsManagerProvider).injectMembers(captureService);
    }
  }
}
