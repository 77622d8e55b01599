/*
 * Supplies FloatStatusManager objects, which take no constructor arguments. The factory has no
 * fields, so create() returns one shared factory from the holder class, and each get() still
 * returns a new FloatStatusManager.
 */
package com.gartevia.apptranslate.core.floatstatus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FloatStatusManager_Factory implements Factory<FloatStatusManager> {
  @Override
  public FloatStatusManager get() {
    return newInstance();
  }

  public static FloatStatusManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatStatusManager newInstance() {
    return new FloatStatusManager();
  }

  // The class is initialized on first access, so INSTANCE is built lazily and exactly once.
  private static final class InstanceHolder {
    private static final FloatStatusManager_Factory INSTANCE = new FloatStatusManager_Factory();
  }
}
