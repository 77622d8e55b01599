/*
 * Creates RewardViewModel objects, which take no dependencies. get() returns a new view model on
 * each call, while create() always returns one shared factory kept in a lazily loaded holder
 * class.
 */
package com.gartevia.apptranslate.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  @Override
  public RewardViewModel get() {
    return newInstance();
  }

  public static RewardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardViewModel newInstance() {
    return new RewardViewModel();
  }

  private static final class InstanceHolder {
    private static final RewardViewModel_Factory INSTANCE = new RewardViewModel_Factory();
  }
}
