package com.gartevia.apptranslate.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A class containing {@link Module @Module} classes for the
 * {@link com.gartevia.apptranslate.presentation.RewardViewModel} binding.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_HiltModules {
  // The private constructor means this outer class only groups the two modules and cannot be
  // created from outside.
  private RewardViewModel_HiltModules() {
  }

  /**
   * A module that binds {@link com.gartevia.apptranslate.presentation.RewardViewModel} into the map of
   * {@link androidx.lifecycle.ViewModel} values, keyed by its class.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by class name, so RewardViewModel is not loaded just to fill
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RewardViewModel.class)
    public abstract ViewModel binds(RewardViewModel vm);
  }

  /**
   * A module that provides the key of {@link com.gartevia.apptranslate.presentation.RewardViewModel} that is used in Dagger's map multibindings.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RewardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
