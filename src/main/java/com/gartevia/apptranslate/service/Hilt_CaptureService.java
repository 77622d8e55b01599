/*
 * Base class for CaptureService as an accessibility service that has Hilt fill its fields on
 * creation. onCreate calls inject, which casts the lazily built component to
 * CaptureService_GeneratedInjector and hands it this instance.
 */
package com.gartevia.apptranslate.service;

import android.accessibilityservice.AccessibilityService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaptureService extends AccessibilityService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CaptureService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field lets later callers skip the lock, and the second null check stops two
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag limits injection to one run even if inject is called again.
    if (!injected) {
      injected = true;
      ((CaptureService_GeneratedInjector) generatedComponent()).injectCaptureService(UnsafeCasts.<CaptureService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before the platform's create
    // handling.
    inject();
    super.onCreate();
  }
}
