/*
 * Declares one method that takes an UpgradeActivity whose fields are to be injected.
 */
package com.gartevia.apptranslate.presentation;

public interface UpgradeActivity_GeneratedInjector {
  void injectUpgradeActivity(UpgradeActivity upgradeActivity);
}
