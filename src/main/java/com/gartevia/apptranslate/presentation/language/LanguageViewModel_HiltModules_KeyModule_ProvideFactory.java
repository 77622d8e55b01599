/*
 * Supplies the boolean from KeyModule.provide to Dagger. create always returns one shared
 * instance, which the nested holder class builds lazily on first use, and get() simply delegates
 * to provide.
 */
package com.gartevia.apptranslate.presentation.language;

import dagger.internal.Factory;

public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
