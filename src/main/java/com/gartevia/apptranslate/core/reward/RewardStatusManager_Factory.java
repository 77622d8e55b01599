/*
 * Supplies RewardStatusManager objects, which need no dependencies. The factory is stateless, so
 * create() returns one shared factory from the holder class, while each get() still builds a new
 * RewardStatusManager.
 */
package com.gartevia.apptranslate.core.reward;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RewardStatusManager_Factory implements Factory<RewardStatusManager> {
  @Override
  public RewardStatusManager get() {
    return newInstance();
  }

  public static RewardStatusManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardStatusManager newInstance() {
    return new RewardStatusManager();
  }

  // The JVM initializes this class once, on its first use from create(), so INSTANCE is created
  // lazily.
  private static final class InstanceHolder {
    private static final RewardStatusManager_Factory INSTANCE = new RewardStatusManager_Factory();
  }
}
