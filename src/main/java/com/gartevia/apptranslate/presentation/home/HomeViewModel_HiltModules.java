package com.gartevia.apptranslate.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A class containing {@link Module @Module} classes for the
 * {@link com.gartevia.apptranslate.presentation.home.HomeViewModel} binding.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_HiltModules {
  // The private constructor means this outer class only groups the two modules and cannot be
  // created from outside.
  private HomeViewModel_HiltModules() {
  }

  /**
   * A module that binds {@link com.gartevia.apptranslate.presentation.home.HomeViewModel} into the map of
   * {@link androidx.lifecycle.ViewModel} values, keyed by its class.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by class name, so HomeViewModel is not loaded just to fill
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  /**
   * A module that provides the key of {@link com.gartevia.apptranslate.presentation.home.HomeViewModel} that is used in Dagger's map multibindings.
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
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
