/*
 * Supplies RemoteConfig objects, which need no dependencies. Because the factory holds no state,
 * create() hands out one shared factory, while get() still builds a new RemoteConfig on every
 * call.
 */
package com.gartevia.apptranslate.core.config;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  @Override
  public RemoteConfig get() {
    return newInstance();
  }

  public static RemoteConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfig newInstance() {
    return new RemoteConfig();
  }

  // The JVM initializes this holder once, the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final RemoteConfig_Factory INSTANCE = new RemoteConfig_Factory();
  }
}
