/*
 * Declares the hook through which a Dagger component fills a CaptureService instance's fields.
 */
package com.gartevia.apptranslate.service;

public interface CaptureService_GeneratedInjector {
  void injectCaptureService(CaptureService captureService);
}
