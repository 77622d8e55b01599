package com.gartevia.apptranslate.presentation;

public interface MainActivity_GeneratedInjector {
  /**
   * Takes an already created MainActivity and fills its injected fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}
