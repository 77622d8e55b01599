/*
 * Supplies the Boolean entry stored under the RewardViewModel class key by delegating to
 * RewardViewModel_HiltModules.KeyModule.provide, which returns true. Because the factory has no
 * fields, create() reuses a single instance.
 */
package com.gartevia.apptranslate.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches this holder, and the JVM's class initialization makes
     * that thread-safe.
     */
    private static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
