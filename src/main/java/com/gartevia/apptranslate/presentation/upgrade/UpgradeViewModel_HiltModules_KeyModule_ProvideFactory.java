/*
 * Supplies the boolean from KeyModule.provide to Dagger. create always returns one shared
 * instance, which the nested holder class builds lazily on first use, and get() simply delegates
 * to provide.
 */
package com.gartevia.apptranslate.presentation.upgrade;

import dagger.internal.Factory;

public final class UpgradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpgradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpgradeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpgradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpgradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
